/*
 * Keeps a list of lines between grid cells and draws each one as a rounded bar sized to the cells,
 * with an optional hint drawn last. A touch-down appends a new line at the touched cell. Moves
 * send its end through selectEnd, and up or cancel ends the drag. Each phase hands the same
 * StreakState to the DragListener. rows and cols start at 0, so setGridSize comes before the cell
 * sizes mean anything, and a listener must be set before an interactive view is touched.
 */
package com.alrevex.wordsearch.presentation.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the streak lines over the letter grid and lets the player drag a new one.
 */
public class StreakView extends View {

    /**
     * Cell position on the grid.
     */
    public static class GridIndex {
        public int row;
        public int column;

        public void set(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    /**
     * A line from a start cell to an end cell. A highlighted line is a hint and is drawn as an outline.
     */
    public static class StreakState {
        /**
         * Both ends are final objects handed out by reference, so callers change a line through
         * GridIndex.set and never replace an end.
         */
        private final GridIndex start = new GridIndex();
        private final GridIndex end = new GridIndex();
        private int color;
        private boolean highlighted;

        public GridIndex getStart() {
            return start;
        }

        public GridIndex getEnd() {
            return end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }
    }

    /**
     * Receives the drag of a new line, which is passed as the line being drawn.
     */
    interface DragListener {
        void onDragStarted(StreakState line);

        void onDragMoved(StreakState line);

        void onDragEnded(StreakState line);
    }

    private final List<StreakState> lines = new ArrayList<>();
    /** Hint line, shown until the next drag starts or the lines are cleared. */
    private StreakState hint;
    /** Line being dragged, null between drags. */
    private StreakState current;
    /**
     * The last touch point in view pixels. selectEnd reads it, and so does the unsnapped end of
     * the dragged line in drawLine.
     */
    private float fingerX;
    private float fingerY;
    private int rows;
    private int cols;
    /**
     * When false, the dragged line is drawn to the finger, though its end cell still snaps.
     */
    private boolean snapToGrid = true;
    private boolean interactive = true;
    /**
     * When on, every line and the hint are drawn in overrideColor instead of their own colour.
     */
    private boolean overrideColorEnabled;
    private int overrideColor;
    private DragListener dragListener;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public StreakView(Context context) {
        this(context, null);
    }

    public StreakView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // 3 dp turned into pixels by the screen density.
        outlinePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setSnapToGrid(boolean snapToGrid) {
        this.snapToGrid = snapToGrid;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setEnableOverrideStreakLineColor(boolean enabled) {
        overrideColorEnabled = enabled;
        invalidate();
    }

    public void setOverrideStreakLineColor(int color) {
        overrideColor = color;
        invalidate();
    }

    void setDragListener(DragListener listener) {
        dragListener = listener;
    }

    void setGridSize(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        invalidate();
    }

    void addStreakLine(StreakState line) {
        lines.add(line);
        invalidate();
    }

    void popStreakLine() {
        if (!lines.isEmpty()) {
            lines.remove(lines.size() - 1);
            invalidate();
        }
    }

    void clearStreakLines() {
        lines.clear();
        hint = null;
        invalidate();
    }

    void setHint(StreakState hint) {
        this.hint = hint;
        invalidate();
    }

    private float cellWidth() {
        // A float division, so a width of 800 over 10 columns gives 80 per cell.
        return (float) getWidth() / cols;
    }

    private float cellHeight() {
        return (float) getHeight() / rows;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so the view gets no later events of it.
        if (!interactive) return false;

        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hint = null;
                current = new StreakState();
                // Clamped so an edge touch stays on the grid: a height of 800 over 10 rows puts y
                // = 805 at row 10, which becomes 9, and y = -5 becomes row 0.
                int row = Math.min(Math.max((int) (fingerY / cellHeight()), 0), rows - 1);
                int col = Math.min(Math.max((int) (fingerX / cellWidth()), 0), cols - 1);
                current.start.set(row, col);
                current.end.set(row, col);
                // The line joins the list right away so it is drawn while dragging; the listener
                // gets it and may pop it again.
                lines.add(current);
                dragListener.onDragStarted(current);
                break;
            case MotionEvent.ACTION_MOVE:
                selectEnd();
                dragListener.onDragMoved(current);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // current is cleared only after the listener has seen the final line.
                dragListener.onDragEnded(current);
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Puts the end of the dragged line on the nearest of the 8 directions from its start, as many
     * cells as the finger went along that direction, inside the grid.
     */
    private void selectEnd() {
        GridIndex start = current.start;
        // dx and dy are the finger's offset from the start cell's centre, measured in cells.
        float dx = fingerX / cellWidth() - (start.column + 0.5f);
        float dy = fingerY / cellHeight() - (start.row + 0.5f);
        // Rounds the angle to a multiple of 45°: dx = 2.8 and dy = 1.1 give about 21°, and 21/45
        // rounds to 0, so dc = 1 and dr = 0.
        double angle = Math.round(Math.atan2(dy, dx) / (Math.PI / 4)) * (Math.PI / 4);
        int dc = (int) Math.round(Math.cos(angle));
        int dr = (int) Math.round(Math.sin(angle));
        // Projects the offset on the direction and divides by its squared length, 1 straight or 2
        // diagonal. dx = 2.2 and dy = 1.9 on a diagonal give 4.1 / 2, which rounds to 2 steps. A
        // finger behind the start gives 0.
        int steps = Math.max(0, Math.round((dx * dc + dy * dr) / (dc * dc + dr * dr)));
        steps = Math.min(steps, maxSteps(start.column, dc, cols));
        steps = Math.min(steps, maxSteps(start.row, dr, rows));
        current.end.set(start.row + steps * dr, start.column + steps * dc);
    }

    /**
     * Free cells from `from` in direction `step` among `count`: from 7 of 10 going +1 gives 2. A
     * zero step gives MAX_VALUE, so the other axis decides.
     */
    private static int maxSteps(int from, int step, int count) {
        if (step > 0) return count - 1 - from;
        if (step < 0) return from;
        return Integer.MAX_VALUE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines are drawn in the order they were added, and the hint comes on top.
        for (StreakState line : lines) {
            drawLine(canvas, line);
        }
        if (hint != null) {
            drawLine(canvas, hint);
        }
    }

    /** Draws the line as a round-capped bar from the start cell centre to the end cell centre. */
    private void drawLine(Canvas canvas, StreakState line) {
        float cw = cellWidth();
        float ch = cellHeight();
        float sx = (line.start.column + 0.5f) * cw;
        float sy = (line.start.row + 0.5f) * ch;
        float ex = (line.end.column + 0.5f) * cw;
        float ey = (line.end.row + 0.5f) * ch;
        if (line == current && !snapToGrid) {
            ex = fingerX;
            ey = fingerY;
        }
        // The radius is 0.4 of the smaller cell side, so bars are 0.8 cells thick.
        float r = Math.min(cw, ch) * 0.4f;

        Paint paint = line.highlighted ? outlinePaint : fillPaint;
        // Both paints are shared, so the colour is set again for each line.
        paint.setColor(overrideColorEnabled ? overrideColor : line.color);
        canvas.save();
        canvas.translate(sx, sy);
        canvas.rotate((float) Math.toDegrees(Math.atan2(ey - sy, ex - sx)));
        // After the translate and rotate, the bar lies along the x axis from the start centre. It
        // reaches r past both centres, which makes round caps, and a zero-length line becomes a
        // circle.
        rect.set(-r, -r, (float) Math.hypot(ex - sx, ey - sy) + r, r);
        canvas.drawRoundRect(rect, r, r, paint);
        // Undoes the transform before the next line.
        canvas.restore();
    }
}
