/*
 * A custom view that turns touches into an ordered list of Cells on a 3x3 grid and draws that
 * list. onTouchEvent hit-tests each finger position with hitCell and records new dots through
 * addCell into pattern and drawn, which must stay in step. onDraw paints from those two, plus
 * displayMode, inProgress and the last finger position. When the finger lifts, the listener gets a
 * copy of the pattern, and the host decides how it is shown next through setPattern and the
 * delayed clear.
 */
package com.evterel.oa.base.wight.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势图案输入控件。
 * A finger drawn across the 3x3 dots selects them in order (a dot passed over between two
 * selected ones is selected too); lifting the finger hands the pattern to OnPatternListener.
 * setPattern(ERROR) shows the drawn pattern in red, setPattern(DEFAULT) clears it.
 */
public class LockPatternView extends View {

    private static final int COLOR_NORMAL = 0xFFA5A5A5;
    private static final int COLOR_SELECTED = 0xFF3F8CF0;
    private static final int COLOR_ERROR = 0xFFF4333C;

    /**
     * 图案的显示状态
     */
    public enum DisplayMode {
        DEFAULT,
        ERROR
    }

    /**
     * 手势输入回调
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    /**
     * One of the nine dots; Cell.of returns the same instance for the same place.
     */
    public static class Cell {
        /**
         * All nine Cells are built once, so Cell.of returns shared instances that compare
         * correctly by identity. A row or column outside 0 to 2 throws
         * ArrayIndexOutOfBoundsException.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * 0 to 8, row by row.
         */
        public int getIndex() {
            // Example: row 2, column 1 gives 7.
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    private OnPatternListener onPatternListener;
    /**
     * Holds the dots in the order drawn. drawn marks the same dots by position, for membership
     * checks and for onDraw.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>();
    private final boolean[][] drawn = new boolean[3][3];
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    /**
     * True from ACTION_DOWN until ACTION_UP; only then does onDraw draw the line from the last dot
     * to the finger.
     */
    private boolean inProgress;
    private boolean mEnable = true;
    private float fingerX;
    private float fingerY;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Kept as a single instance so removeCallbacks can find and drop the posted copy.
     */
    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /**
     * DEFAULT wipes the pattern, not just its colour. ERROR keeps the dots and only turns them red
     * on the next draw.
     */
    public void setPattern(DisplayMode mode) {
        if (mode == DisplayMode.DEFAULT) {
            clearPattern();
        } else {
            displayMode = mode;
            invalidate();
        }
    }

    public void clearPattern() {
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                drawn[i][j] = false;
            }
        }
        displayMode = DisplayMode.DEFAULT;
        inProgress = false;
        invalidate();
    }

    /**
     * Clears the pattern after delay milliseconds, unless removePostClearPatternRunnable comes
     * first.
     */
    public void postClearPatternRunnable(long delay) {
        // Removing first leaves only the latest request pending, so repeated errors do not stack
        // clears.
        removeCallbacks(clearPatternRunnable);
        postDelayed(clearPatternRunnable, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPatternRunnable);
    }

    /**
     * false ignores touches, e.g. during a lockout.
     */
    public void setmEnable(boolean enable) {
        this.mEnable = enable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // Makes the view square: with an unbounded height it takes the width, with an unbounded
        // width it takes the height, otherwise the smaller of the two. For example, 1080 wide and
        // 1500 high gives 1080 x 1080.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = height;
        } else {
            size = Math.min(width, height);
        }
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private float cellSize() {
        // A third of the smaller content side, so the grid stays square even when the view is not.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        float side = cellSize() * 3;
        // Centres the grid inside the padding. Example: a 400x300 view with no padding has
        // cellSize 100 and left 50, so column 1 is centred at x 200.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2f;
        return left + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        float side = cellSize() * 3;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2f;
        return top + cellSize() * (row + 0.5f);
    }

    /**
     * The dot whose hit circle (radius a third of a cell) holds the point, or null.
     */
    private Cell hitCell(float x, float y) {
        // The hit radius, a third of a cell, is less than half a cell, so hit circles never
        // overlap and a finger between two dots selects neither.
        float radius = cellSize() / 3f;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float dx = x - centerX(j);
                float dy = y - centerY(i);
                if (dx * dx + dy * dy <= radius * radius) {
                    return Cell.of(i, j);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!pattern.isEmpty()) {
            // A dot lying straight between the last one and this one is taken on the way.
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.getRow() - last.getRow();
            int dCol = cell.getColumn() - last.getColumn();
            // Here both offsets are 0 or ±2, so the two dots share a row, column or diagonal with
            // one dot between them. For example, (0,0) to (2,2) also takes (1,1), while (0,0) to
            // (2,1) takes nothing. A middle dot that is already drawn is not repeated. The middle
            // dot is added before the new one, which keeps the drawing order.
            if (Math.abs(dRow) != 1 && Math.abs(dCol) != 1) {
                int midRow = last.getRow() + dRow / 2;
                int midCol = last.getColumn() + dCol / 2;
                if (!drawn[midRow][midCol]) {
                    drawn[midRow][midCol] = true;
                    pattern.add(Cell.of(midRow, midCol));
                }
            }
        }
        drawn[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so no further events of that gesture reach
        // this view.
        if (!mEnable || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        Cell cell;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching down starts a fresh pattern: any pending clear and the previous,
                // possibly red, pattern are dropped, and the listener hears of the start before
                // the first dot is taken.
                removePostClearPatternRunnable();
                clearPattern();
                inProgress = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                cell = hitCell(x, y);
                if (cell != null) {
                    addCell(cell);
                }
                fingerX = x;
                fingerY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                cell = hitCell(x, y);
                // Dots already in the pattern are skipped, so each dot appears at most once.
                if (cell != null && !drawn[cell.getRow()][cell.getColumn()]) {
                    addCell(cell);
                }
                fingerX = x;
                fingerY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The pattern stays on screen after the finger lifts. It goes only through
                // setPattern(DEFAULT), the posted clear, a new touch or a cancel. The listener
                // gets a copy, so a later clear cannot empty the list it holds, and it is not
                // called when no dot was hit.
                inProgress = false;
                invalidate();
                if (!pattern.isEmpty() && onPatternListener != null) {
                    onPatternListener.onPatternComplete(new ArrayList<>(pattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellSize = cellSize();
        float dotRadius = cellSize / 4f;
        // Lines and touched dots share one colour, red in ERROR mode; untouched dots are always
        // grey.
        int activeColor = displayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_SELECTED;

        linePaint.setColor(activeColor);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), linePaint);
        }
        if (inProgress && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), fingerX, fingerY, linePaint);
        }

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float cx = centerX(j);
                float cy = centerY(i);
                // A touched dot is a ring plus a filled centre one third of the ring's radius. The
                // ring radius, a quarter cell, lies inside the hit radius of a third.
                if (drawn[i][j]) {
                    circlePaint.setStyle(Paint.Style.STROKE);
                    circlePaint.setColor(activeColor);
                    canvas.drawCircle(cx, cy, dotRadius, circlePaint);
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cx, cy, dotRadius / 3f, circlePaint);
                } else {
                    circlePaint.setStyle(Paint.Style.STROKE);
                    circlePaint.setColor(COLOR_NORMAL);
                    canvas.drawCircle(cx, cy, dotRadius, circlePaint);
                }
            }
        }
    }
}
