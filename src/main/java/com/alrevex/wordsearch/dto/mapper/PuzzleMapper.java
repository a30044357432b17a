/*
 * Converts between the stored PuzzleDto and the Puzzle model. The grid travels as the comma-joined
 * row string from CharGrid.toString, and WordPlacer rebuilds the cells from that string.
 */
package com.alrevex.wordsearch.dto.mapper;

import com.alrevex.wordsearch.commons.Mapper;
import com.alrevex.wordsearch.commons.generator.WordPlacer;
import com.alrevex.wordsearch.domain.data.dto.PuzzleDto;
import com.alrevex.wordsearch.domain.model.CharGrid;
import com.alrevex.wordsearch.domain.model.Puzzle;

public class PuzzleMapper extends Mapper<PuzzleDto, Puzzle> {

    @Override
    public Puzzle map(PuzzleDto source) {
        if (source == null)
            return null;
        Puzzle puzzle = new Puzzle();
        puzzle.setHeader(source.getHeader());
        // The grid is sized from the stored rows and columns, and it stays zero-filled when the
        // grid text is null or empty. Sizes of 0 or less make CharGrid throw.
        CharGrid grid = new CharGrid(source.getRows(), source.getColumns());
        puzzle.setGrid(grid);
        if (source.getGrid() != null && source.getGrid().length() > 0) {
            new WordPlacer().place(source.getGrid(), null, grid.getCells(), null);
        }
        puzzle.addWords(source.getWords());
        return puzzle;
    }

    public PuzzleDto toDto(Puzzle model) {
        if (model == null)
            return null;
        PuzzleDto dto = new PuzzleDto();
        dto.setHeader(model.getHeader());
        // Without a grid, the rows, columns and grid text are left unset on the DTO.
        if (model.getGrid() != null) {
            dto.setRows(model.getGrid().getRowCount());
            dto.setColumns(model.getGrid().getColumnCount());
            dto.setGrid(model.getGrid().toString());
        }
        dto.setWords(model.getWords());
        return dto;
    }
}
