/*
 * Draws nine dots in a square whose side is min(width, height), anchored at the top-left, and
 * turns touches into an ordered list of cells. A down clears the old pattern and starts a new one;
 * moves, including the batched history points, add every dot the finger comes within 35% of a cell
 * of its centre; an up reports the finished pattern, or a clear when no dot was hit; a cancel
 * clears. Lines are drawn in blue, or in red after setWrong, with a trailing segment to the
 * finger; stealth mode hides the lines unless the pattern is wrong. Listeners always get copies of
 * the list.
 */
package com.ixdedor.android.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots on which the user draws a pattern with a finger: the cells are taken in the order the finger
 * passes them (a cell skipped over between two taken ones is taken too), and the listener hears when the pattern
 * starts, grows and is finished.
 */
public class PatternView extends View {

    /** A dot of the grid. */
    public static final class Cell {
        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Makes a new Cell on every call with no range check; since equality is by row and column,
         * contains still finds a cell added earlier.
         */
        public static Cell of(int row, int column) {
            return new Cell(row, column);
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Cell && ((Cell) other).row == row && ((Cell) other).column == column;
        }

        @Override
        public int hashCode() {
            // Gives 0..8, one value per grid cell, which agrees with equals.
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean inStealthMode;
    private boolean wrong;
    /**
     * -1 means there is no finger position to draw toward; onDraw tests touchX >= 0.
     */
    private float touchX = -1;
    private float touchY = -1;

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(12f);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
    }

    /** Shows the drawn pattern as wrong (red) until it is cleared. */
    public void setWrong(boolean wrong) {
        this.wrong = wrong;
        invalidate();
    }

    public List<Cell> getPattern() {
        // A copy, so a listener holding the list sees no later touches and cannot change the
        // view's own list.
        return new ArrayList<>(pattern);
    }

    public void clearPattern() {
        pattern.clear();
        wrong = false;
        touchX = touchY = -1;
        invalidate();
    }

    private float cellSize() {
        // A 300x450 view gives cells of 100, with centres at 50, 150 and 250; the grid fills only
        // the top 300x300.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        return (column + 0.5f) * cellSize();
    }

    private float centerY(int row) {
        return (row + 0.5f) * cellSize();
    }

    /** The cell whose dot the point hits, or null. */
    private Cell hit(float x, float y) {
        float size = cellSize();
        // Before layout the size is 0, so no touch can hit a dot.
        if (size <= 0) {
            return null;
        }
        // The int cast truncates toward zero, so x just left of the view still gives column 0; the
        // distance test below rejects it because it is more than half a cell from the centre.
        int column = (int) (x / size);
        int row = (int) (y / size);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        // The hit radius is 0.35 of a cell: with cells of 100, the point (80, 50) is 30 from the
        // centre of (0,0) and hits, while (90, 50) is 40 away and misses.
        return dx * dx + dy * dy <= (size * 0.35f) * (size * 0.35f) ? Cell.of(row, column) : null;
    }

    private void add(Cell cell) {
        // A dot already in the pattern is ignored, so each dot appears at most once.
        if (cell == null || pattern.contains(cell)) {
            return;
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // The dot halfway between the last and this one, when they are two apart in a line.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                // Both differences are even here, so halving them is exact.
                Cell middle = Cell.of(last.row + dRow / 2, last.column + dColumn / 2);
                if (!pattern.contains(middle)) {
                    pattern.add(middle);
                }
            }
        }
        pattern.add(cell);
        if (listener != null) {
            // The listener is called once per add, so a filled-in middle dot and the new dot reach
            // it together in one call.
            listener.onPatternCellAdded(getPattern());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            // clearPattern also resets wrong, so a red pattern disappears as soon as the user
            // touches again; a down that misses every dot still starts a pattern.
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                if (listener != null) {
                    listener.onPatternStart();
                }
                add(hit(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                // Stepping through the history points in order catches dots a fast swipe passes
                // between two move events.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    add(hit(event.getHistoricalX(i), event.getHistoricalY(i)));
                }
                add(hit(event.getX(), event.getY()));
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                add(hit(event.getX(), event.getY()));
                touchX = touchY = -1;
                if (listener != null) {
                    // An up with no dot hit reports a clear rather than an empty detected pattern.
                    if (pattern.isEmpty()) {
                        listener.onPatternCleared();
                    } else {
                        listener.onPatternDetected(getPattern());
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                break;
            default:
                // Other actions, such as a second finger, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot is drawn at 8% of a cell, well inside the 35% hit radius.
        float radius = cellSize() * 0.08f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                canvas.drawCircle(centerX(column), centerY(row), radius, dotPaint);
            }
        }
        // Stealth mode hides only a pattern that is not wrong, so a wrong one is shown in red even
        // then.
        if (inStealthMode && !wrong) {
            return;
        }
        linePaint.setColor(wrong ? Color.RED : Color.rgb(0x1F, 0x5F, 0xBF));
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1);
            Cell to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), linePaint);
        }
        // The trailing segment shows only while the finger is down, since up and cancel set touchX
        // back to -1.
        if (!pattern.isEmpty() && touchX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, linePaint);
        }
    }
}
