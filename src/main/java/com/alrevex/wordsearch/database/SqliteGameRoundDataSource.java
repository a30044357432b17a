/*
 * Saves generated puzzles and reads them back, keeping play state current as the game goes on.
 * savePuzzle writes a puzzle and its words in one transaction; loadPuzzle rebuilds a PuzzleDto
 * with the words in the order they were inserted; markWordFound and saveProgress each update one
 * row. Every header read uses the column layout of HEADER_QUERY, so readHeader and the loaders
 * pick columns by position. Words are addressed by their row id, which loadWords stores as the
 * Word's index.
 */
package com.alrevex.wordsearch.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alrevex.wordsearch.domain.data.dto.PuzzleDto;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.domain.model.WordPlacement;
import com.alrevex.wordsearch.view.contract.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps saved puzzles, their words and played time in the SQLite database. Callbacks run on the
 * calling thread before each method returns.
 */
public class SqliteGameRoundDataSource implements PuzzleView {
    // The word count is not stored; it is counted from the word table.
    private static final String HEADER_QUERY = "SELECT id, title, duration, row_count, column_count, grid,"
            + " (SELECT COUNT(*) FROM word WHERE word.puzzle_id = puzzle.id) FROM puzzle";

    /**
     * Each method asks the helper for a readable or writable database at the time of the call.
     */
    private GameDatabaseHelper helper;

    public SqliteGameRoundDataSource(GameDatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void saveProgress(int levelId, int elapsed) {
        ContentValues values = new ContentValues();
        values.put("duration", elapsed);
        // Only the duration column changes; when no puzzle has this id, update matches no row and
        // nothing is stored.
        helper.getWritableDatabase().update("puzzle", values, "id = ?", args(levelId));
    }

    /**
     * Removes the puzzle with this id and its words.
     */
    @Override
    public void deletePuzzle(int level) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Word rows are matched by puzzle_id, the same id as the puzzle row removed next.
        db.delete("word", "puzzle_id = ?", args(level));
        db.delete("puzzle", "id = ?", args(level));
    }

    @Override
    public void clearPuzzle() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null where clause deletes every row, so this empties both tables.
        db.delete("word", null, null);
        db.delete("puzzle", null, null);
    }

    /**
     * Delivers the puzzle's stats as GamePlayActivity.showResult reads them: start row is the
     * played time, start column the word count, end row and end column the grid size.
     */
    @Override
    public void loadWordPlacement(int puzzleId, WordPlacementCallback callback) {
        // Columns follow HEADER_QUERY: 1 title, 2 duration, 6 word count, 3 and 4 the grid size.
        // Without a match the callback is never called, unlike loadPuzzle.
        Cursor c = helper.getReadableDatabase().rawQuery(HEADER_QUERY + " WHERE id = ?", args(puzzleId));
        try {
            if (c.moveToFirst())
                callback.onWordPlacement(new WordPlacement(c.getString(1), c.getInt(2), c.getInt(6),
                        c.getInt(3), c.getInt(4)));
        } finally {
            c.close();
        }
    }

    /**
     * Delivers null when no puzzle has this id.
     */
    @Override
    public void loadPuzzle(int puzzleId, PuzzleCallback callback) {
        SQLiteDatabase db = helper.getReadableDatabase();
        PuzzleDto dto = null;
        // Column 5, the grid text, is read only here.
        Cursor c = db.rawQuery(HEADER_QUERY + " WHERE id = ?", args(puzzleId));
        try {
            if (c.moveToFirst()) {
                dto = new PuzzleDto();
                dto.setHeader(readHeader(c));
                dto.setRows(c.getInt(3));
                dto.setColumns(c.getInt(4));
                dto.setGrid(c.getString(5));
                // Reads the words on the same database while the header cursor is still open.
                dto.setWords(loadWords(db, puzzleId));
            }
        } finally {
            c.close();
        }
        // Called with null too, after the cursor is closed.
        callback.onPuzzle(dto);
    }

    /**
     * Stores the puzzle and its words in one transaction and gives the DTO's header the new id.
     */
    @Override
    public void savePuzzle(PuzzleDto puzzle) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // insertOrThrow throws SQLException on a failed insert; that skips
        // setTransactionSuccessful, so endTransaction rolls back the puzzle and any words already
        // written.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("title", puzzle.getHeader().getTitle());
            values.put("row_count", puzzle.getRows());
            values.put("column_count", puzzle.getColumns());
            values.put("grid", puzzle.getGrid());
            values.put("duration", puzzle.getHeader().getDuration());
            // The new row id, cast from long; each word points to it through puzzle_id.
            int puzzleId = (int) db.insertOrThrow("puzzle", null, values);

            for (Word word : puzzle.getWords()) {
                values = new ContentValues();
                values.put("puzzle_id", puzzleId);
                values.put("text", word.getText());
                // Locations go in as their text form, which parseLocation reads back.
                values.put("placement", word.getPlacement().toString());
                // ContentValues stores booleans as 1 or 0, which loadWords turns back with != 0.
                values.put("found", word.isSelected());
                values.put("hidden", word.isHidden());
                values.put("hint_count", word.getHintCount());
                // A word with no found location leaves found_location and found_color NULL.
                if (word.getFound() != null)
                    putFound(values, word.getFound());
                db.insertOrThrow("word", null, values);
            }
            db.setTransactionSuccessful();
            // Set only after success is marked, so a failed save leaves the header's id unchanged.
            puzzle.getHeader().setPuzzleId(puzzleId);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void loadPuzzleList(PuzzleListCallback callback) {
        List<Puzzle.PuzzleHeader> headers = new ArrayList<>();
        // Headers come in id order, the order the puzzles were saved in.
        Cursor c = helper.getReadableDatabase().rawQuery(HEADER_QUERY + " ORDER BY id", null);
        try {
            while (c.moveToNext())
                headers.add(readHeader(c));
        } finally {
            c.close();
        }
        callback.onPuzzleList(headers);
    }

    /**
     * Stores, by the word's index (its row id), that the word is found and where.
     */
    @Override
    public void markWordFound(Word foundWord) {
        ContentValues values = new ContentValues();
        values.put("found", true);
        putFound(values, foundWord.getFound());
        // The index must be the word's row id, as loadWords sets it; a word read from row 12
        // updates row 12 only.
        helper.getWritableDatabase().update("word", values, "id = ?", args(foundWord.getIndex()));
    }

    private static Puzzle.PuzzleHeader readHeader(Cursor c) {
        // Column 6 is the counted word total and column 2 the played time.
        Puzzle.PuzzleHeader header = new Puzzle.PuzzleHeader(c.getInt(0), c.getString(1), c.getInt(6));
        header.setDuration(c.getInt(2));
        return header;
    }

    private static List<Word> loadWords(SQLiteDatabase db, int puzzleId) {
        List<Word> words = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT id, text, placement, found, hidden, hint_count, found_location,"
                + " found_color FROM word WHERE puzzle_id = ? ORDER BY id", args(puzzleId));
        try {
            while (c.moveToNext()) {
                Word word = new Word();
                word.setIndex(c.getInt(0));
                word.setText(c.getString(1));
                word.setPlacement(parseLocation(c.getString(2)));
                word.setSelected(c.getInt(3) != 0);
                word.setHidden(c.getInt(4) != 0);
                word.setHintCount(c.getInt(5));
                // Found location and colour are read only for words marked found; the others get
                // no found location.
                if (word.isSelected()) {
                    Word.Location found = parseLocation(c.getString(6));
                    // The colour is stored apart from the location text, so it is set on the
                    // parsed location here.
                    found.color = c.getInt(7);
                    word.setFound(found);
                }
                words.add(word);
            }
        } finally {
            c.close();
        }
        return words;
    }

    private static Word.Location parseLocation(String text) {
        Word.Location location = new Word.Location();
        location.parse(text);
        return location;
    }

    private static void putFound(ContentValues values, Word.Location found) {
        values.put("found_location", found.toString());
        values.put("found_color", found.color);
    }

    private static String[] args(int id) {
        // The SQLite calls take their arguments as strings: id 42 is passed as {"42"}.
        return new String[]{String.valueOf(id)};
    }
}
