package com.alrevex.wordsearch.presentation.custom;

import java.util.Observable;

/**
 * Source of the letters shown by a {@link LetterBoard}. Observers are notified when the cells change.
 */
public abstract class GridObservable extends Observable {
    public abstract int getColCount();

    public abstract int getRowCount();

    public abstract char getLetterAt(int row, int col);
}
