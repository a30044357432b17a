/*
 * Creates the saved-puzzle schema on first open: one puzzle row per game and word rows tied to it
 * through puzzle_id, which SqliteGameRoundDataSource reads and writes.
 */
package com.alrevex.wordsearch.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of saved puzzles: one puzzle table and one word table.
 */
public class GameDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "puzzles.db";
    /**
     * onUpgrade is empty, so a higher version would leave the existing tables as they are.
     */
    private static final int DATABASE_VERSION = 1;

    public GameDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // grid holds the letter rows joined by commas, as WordPlacer reads them back.
        db.execSQL("CREATE TABLE puzzle (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
                + " row_count INTEGER, column_count INTEGER, grid TEXT, duration INTEGER)");
        // Locations are kept in Word.Location's text form, e.g. "1,2:1,6".
        db.execSQL("CREATE TABLE word (id INTEGER PRIMARY KEY AUTOINCREMENT, puzzle_id INTEGER,"
                + " text TEXT, placement TEXT, found_location TEXT, found_color INTEGER,"
                + " found INTEGER, hidden INTEGER, hint_count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
