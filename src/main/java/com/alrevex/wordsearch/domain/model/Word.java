/*
 * Models one word of a puzzle: its text, where it was placed, where the player found it, and flags
 * for being found and hidden, plus a hint count. The nested Location stores a start and end cell
 * and converts to and from a "row,column:row,column" string.
 */
package com.alrevex.wordsearch.domain.model;

public class Word {

    /**
     * direction and color are kept alongside the cells, but neither appears in toString or is read
     * by parse.
     */
    public static final class Location {
        public int startRow;
        public int startColumn;
        public int direction;
        public int endRow;
        public int endColumn;
        public int color;

        /**
         * color is not among the constructor's arguments and stays 0.
         */
        public Location() {
            this(0, 0, 0, 0, 0);
        }

        public Location(int startRow, int startColumn, int endRow, int endColumn, int direction) {
            this.startRow = startRow;
            this.startColumn = startColumn;
            this.endRow = endRow;
            this.endColumn = endColumn;
            this.direction = direction;
        }

        @Override
        public String toString() {
            return startRow + "," + startColumn + ":" + endRow + "," + endColumn;
        }

        /**
         * Reads the format that toString writes, e.g. "1,2:3,4" sets start 1,2 and end 3,4. A null
         * string, or one missing the ':' or either ',', leaves every field unchanged. A
         * non-numeric part makes parseInt throw NumberFormatException; with "1,2:x,4" this happens
         * after startRow and startColumn were already set.
         */
        public void parse(String s) {
            if (s == null)
                return;
            String[] parts = s.split(":", 2);
            if (parts.length >= 2) {
                String[] p1 = parts[0].split(",", 2);
                String[] p2 = parts[1].split(",", 2);
                if (p1.length >= 2 && p2.length >= 2) {
                    startRow = Integer.parseInt(p1[0]);
                    startColumn = Integer.parseInt(p1[1]);
                    endRow = Integer.parseInt(p2[0]);
                    endColumn = Integer.parseInt(p2[1]);
                }
            }
        }
    }

    private int index;
    private String text;
    /**
     * Null until setPlacement; GeneratePuzzleUseCase fills it from the selector's location for the
     * same text.
     */
    private Location placement;
    private Location found;
    private boolean selected;
    private boolean hidden;
    private int hintCount;

    public Word() {
        this.index = -1;
        this.text = "";
        this.found = null;
        this.selected = false;
        this.hidden = false;
        this.hintCount = 0;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Location getFound() {
        return found;
    }

    public void setFound(Location found) {
        this.found = found;
    }

    public Location getPlacement() {
        return placement;
    }

    public void setPlacement(Location placement) {
        this.placement = placement;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getHintCount() {
        return hintCount;
    }

    public void setHintCount(int hintCount) {
        this.hintCount = hintCount;
    }
}
