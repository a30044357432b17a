package com.alrevex.wordsearch.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.alrevex.wordsearch.domain.model.WordEntry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * The dictionary database: one table of words per word-list file in assets/dict, named after the
 * file without ".txt".
 */
public class DictionaryHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dictionary.db";
    private static final int DATABASE_VERSION = 1;
    private static final String ASSET_DIR = "dict";

    private static DictionaryHelper instance;

    private final Context context;

    private DictionaryHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Returns the one helper of this process, building the database from the assets on first use.
     */
    public static synchronized DictionaryHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DictionaryHelper(context.getApplicationContext());
            instance.getReadableDatabase();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            for (String file : context.getAssets().list(ASSET_DIR)) {
                String table = file.replace(".txt", "");
                db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT)");
                SQLiteStatement insert = db.compileStatement("INSERT INTO " + table + " (word) VALUES (?)");
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(context.getAssets().open(ASSET_DIR + "/" + file), "UTF-8"));
                try {
                    String word;
                    while ((word = reader.readLine()) != null) {
                        insert.bindString(1, word);
                        insert.executeInsert();
                    }
                } finally {
                    reader.close();
                    insert.close();
                }
            }
        } catch (IOException e) {
            // Rolls back onCreate, so the next open builds the database again.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Appends the words of the table. A table that does not exist throws SQLiteException.
     */
    public void loadWords(String table, List<WordEntry> words) {
        Cursor c = getReadableDatabase().rawQuery("SELECT id, word FROM " + table + " ORDER BY id", null);
        try {
            while (c.moveToNext())
                words.add(new WordEntry(c.getInt(0), c.getString(1)));
        } finally {
            c.close();
        }
    }
}
