package com.alrevex.wordsearch.presentation.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Observable;
import java.util.Observer;

/**
 * Game board: the letters of a {@link GridObservable} in square cells, with grid lines and a
 * {@link StreakView} below them for selecting words.
 */
public class LetterBoard extends FrameLayout {
    private static final float DEFAULT_CELL_SIZE_DP = 40;

    /**
     * Receives the selection being dragged and the letters under it, from start to end cell.
     */
    public interface OnLetterSelectionListener {
        void onSelectionStarted(StreakView.StreakState selection, String text);

        void onSelectionChanged(StreakView.StreakState selection, String text);

        void onSelectionEnded(StreakView.StreakState selection, String text);
    }

    private final StreakView streakView;
    private final View gridLineBackground;
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridLinePaint = new Paint();
    private float cellWidth;
    private float cellHeight;
    private int rows;
    private int cols;
    private GridObservable adapter;
    private OnLetterSelectionListener selectionListener;

    public LetterBoard(Context context) {
        this(context, null);
    }

    public LetterBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellWidth = cellHeight = DEFAULT_CELL_SIZE_DP * getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
        letterPaint.setColor(Color.DKGRAY);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        gridLinePaint.setColor(Color.LTGRAY);

        gridLineBackground = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                for (int c = 1; c < cols; c++) {
                    canvas.drawLine(c * cellWidth, 0, c * cellWidth, getHeight(), gridLinePaint);
                }
                for (int r = 1; r < rows; r++) {
                    canvas.drawLine(0, r * cellHeight, getWidth(), r * cellHeight, gridLinePaint);
                }
            }
        };
        streakView = new StreakView(context);
        streakView.setDragListener(new StreakView.DragListener() {
            @Override
            public void onDragStarted(StreakView.StreakState line) {
                selectionListener.onSelectionStarted(line, textOf(line));
            }

            @Override
            public void onDragMoved(StreakView.StreakState line) {
                selectionListener.onSelectionChanged(line, textOf(line));
            }

            @Override
            public void onDragEnded(StreakView.StreakState line) {
                selectionListener.onSelectionEnded(line, textOf(line));
            }
        });
        addView(gridLineBackground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(streakView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the letters of the adapter, and again each time it notifies a change.
     */
    public void setDataAdapter(GridObservable adapter) {
        this.adapter = adapter;
        adapter.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object arg) {
                readGridSize();
            }
        });
        readGridSize();
    }

    private void readGridSize() {
        rows = adapter.getRowCount();
        cols = adapter.getColCount();
        streakView.setGridSize(rows, cols);
        gridLineBackground.invalidate();
        requestLayout();
        invalidate();
    }

    public StreakView getStreakView() {
        return streakView;
    }

    public View getGridLineBackground() {
        return gridLineBackground;
    }

    public void setOnLetterSelectionListener(OnLetterSelectionListener listener) {
        selectionListener = listener;
    }

    /** Adds a line for a word found earlier. */
    public void addStreakLine(StreakView.StreakState line) {
        streakView.addStreakLine(line);
    }

    /** Replaces the selection just drawn with the line of the word it found, so it stays. */
    public void addFoundStreakLine(StreakView.StreakState line) {
        streakView.popStreakLine();
        streakView.addStreakLine(line);
    }

    /** Removes the last line, the selection just drawn. */
    public void popStreakLine() {
        streakView.popStreakLine();
    }

    /** Removes all lines and the hint. */
    public void clearStreakLines() {
        streakView.clearStreakLines();
    }

    /** Shows a hint line until the next selection starts or the lines are cleared. */
    public void highlight(StreakView.StreakState line) {
        streakView.setHint(line);
    }

    /** Multiplies the cell size by the given factors and lays the board out again. */
    public void scale(float scaleX, float scaleY) {
        cellWidth *= scaleX;
        cellHeight *= scaleY;
        requestLayout();
        invalidate();
    }

    /** Returns the letters under the line, from its start cell to its end cell. */
    private String textOf(StreakView.StreakState line) {
        StreakView.GridIndex start = line.getStart();
        StreakView.GridIndex end = line.getEnd();
        int dr = Integer.signum(end.row - start.row);
        int dc = Integer.signum(end.column - start.column);
        int length = Math.max(Math.abs(end.row - start.row), Math.abs(end.column - start.column));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= length; i++) {
            text.append(adapter.getLetterAt(start.row + i * dr, start.column + i * dc));
        }
        return text.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.round(cols * cellWidth), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(rows * cellHeight), MeasureSpec.EXACTLY));
    }

    /** Draws the letters on top of the grid lines and streaks. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        letterPaint.setTextSize(Math.min(cellWidth, cellHeight) * 0.6f);
        float baselineOffset = (letterPaint.ascent() + letterPaint.descent()) / 2;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                canvas.drawText(String.valueOf(adapter.getLetterAt(r, c)),
                        (c + 0.5f) * cellWidth, (r + 0.5f) * cellHeight - baselineOffset, letterPaint);
            }
        }
    }
}
