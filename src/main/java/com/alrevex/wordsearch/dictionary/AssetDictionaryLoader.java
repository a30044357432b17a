/*
 * Supplies dictionary words for one difficulty. loadWords asks the DictionaryHelper from
 * getInstance, obtained with the application context, to fill a list using "DICT2_" plus the
 * difficulty as the name (for example "easy" gives "DICT2_easy"), then passes that list to the
 * callback. If loading throws, the exception is printed and the callback is not called.
 */
package com.alrevex.wordsearch.dictionary;

import android.content.Context;
import android.content.res.AssetManager;

import com.alrevex.wordsearch.database.DictionaryHelper;
import com.alrevex.wordsearch.domain.model.WordEntry;
import com.alrevex.wordsearch.view.contract.WordSource;

import java.util.ArrayList;

public class AssetDictionaryLoader implements WordSource {
    private AssetManager assets;
    private Context context;

    public AssetDictionaryLoader(Context context) {
        this.assets = context.getAssets();
        this.context = context;
    }

    @Override
    public void loadWords(WordSourceCallback callback, String difficulty) {
        try {
            ArrayList<WordEntry> words = new ArrayList<>();
            DictionaryHelper.getInstance(context.getApplicationContext()).loadWords("DICT2_" + difficulty, words);
            callback.onWords(words);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
