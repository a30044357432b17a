/*
 * Round-trips a puzzle through PuzzleMapper's toDto and map, and checks that the grid cells come
 * back unchanged.
 */
package com.alrevex.wordsearch.commons.generator;

import com.alrevex.wordsearch.domain.model.CharGrid;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.dto.mapper.PuzzleMapper;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class WordPlacerTest {

    @Test
    public void savedGridTextReadsBackIntoTheSameCells() {
        CharGrid grid = new CharGrid(2, 3);
        char[][] cells = grid.getCells();
        cells[0] = new char[]{'a', 'b', 'c'};
        // The accented and sharp-s letters check that the saved grid text keeps characters outside
        // plain ASCII.
        cells[1] = new char[]{'d', 'é', 'ß'};
        Puzzle puzzle = new Puzzle();
        puzzle.setGrid(grid);
        PuzzleMapper mapper = new PuzzleMapper();

        Puzzle loaded = mapper.map(mapper.toDto(puzzle));

        assertArrayEquals(cells, loaded.getGrid().getCells());
    }
}
