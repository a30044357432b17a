package com.alrevex.wordsearch.module;

import android.content.Context;

import com.alrevex.wordsearch.database.GameDatabaseHelper;
import com.alrevex.wordsearch.database.SqliteGameRoundDataSource;
import com.alrevex.wordsearch.dictionary.AssetDictionaryLoader;
import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.view.contract.WordSource;

/**
 * Dagger module used for creating objects that should be application
 * scoped such as repositories and other data backed singletons
 *
 * @see com.alrevex.wordsearch.component.AppComponent
 */
public class DataModule {

    /**
     * Builds a new helper on every call.
     */
    GameDatabaseHelper provideGameDatabaseHelper(Context context){
        return new GameDatabaseHelper(context);
    }

    /**
     * Builds a new SqliteGameRoundDataSource on each call, backed by whichever helper is passed
     * in.
     */
    PuzzleView provideWordRepository(GameDatabaseHelper gameDatabaseHelper) {
        return new SqliteGameRoundDataSource(gameDatabaseHelper);
    }

    /**
     * The loader keeps this context. When it comes from AppModule, it is the Application.
     */
    WordSource provideWordListSource(Context context){
        return new AssetDictionaryLoader(context);
    }
}
