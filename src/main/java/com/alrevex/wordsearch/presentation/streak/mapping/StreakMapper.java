package com.alrevex.wordsearch.presentation.streak.mapping;

import com.alrevex.wordsearch.commons.Mapper;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.presentation.custom.StreakView;

/**
 * Converts word locations to streaks and back, field by field. map followed by unmap yields the
 * same rows, columns and color.
 */
public class StreakMapper extends Mapper<Word.Location, StreakView.StreakState> {
    /**
     * Converts a domain {@link Word.Location}
     * into a view {@link StreakView.StreakState}
     *
     * @param location the domain location
     * @return streak
     */
    @Override
    public StreakView.StreakState map(Word.Location location) {
        StreakView.StreakState streak = new StreakView.StreakState();
        // Sets the point objects returned by getStart and getEnd instead of assigning new ones.
        streak.getStart().set(location.startRow, location.startColumn);
        streak.getEnd().set(location.endRow, location.endColumn);
        streak.setColor(location.color);
        return streak;
    }

    /**
     * Converts a view {@link StreakView.StreakState}
     * into a domain {@link Word.Location}
     *
     * @param streak the view streak
     * @return location
     */
    public Word.Location unmap(StreakView.StreakState streak) {
        // Builds a new Location on every call. The streak is only read.
        Word.Location location = new Word.Location();
        location.startRow = streak.getStart().row;
        location.startColumn = streak.getStart().column;
        location.endRow = streak.getEnd().row;
        location.endColumn = streak.getEnd().column;
        location.color = streak.getColor();
        return location;
    }
}
