/*
 * A small read-only 3x3 dot grid that lights the dots a pattern passes through. setIndicator and
 * setDefaultIndicator fill the selected flags. onDraw paints a filled blue dot for each set flag
 * and a grey ring for each other dot.
 */
package com.evterel.oa.base.wight.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 手势设置页上方的小九宫格：把第一次画出的图案的点标亮
 */
public class LockPatternIndicator extends View {

    private static final int COLOR_NORMAL = 0xFFA5A5A5;
    private static final int COLOR_SELECTED = 0xFF3F8CF0;

    /**
     * Indexed by Cell.getIndex, 0 to 8, so dot i sits in row i / 3 and column i % 3.
     */
    private final boolean[] selected = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Lights the dots of pattern.
     */
    public void setIndicator(List<LockPatternView.Cell> pattern) {
        // Clearing first keeps the dots of an earlier pattern from staying lit. Only which dots
        // the pattern holds matters here, not their order.
        setDefaultIndicator();
        if (pattern != null) {
            for (LockPatternView.Cell cell : pattern) {
                selected[cell.getIndex()] = true;
            }
        }
        invalidate();
    }

    /**
     * All dots unlit.
     */
    public void setDefaultIndicator() {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 40dp square; resolveSize lets an exact or smaller parent size win.
        int size = (int) (getResources().getDisplayMetrics().density * 40);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grid is the largest square that fits, centred. Example: a 120x80 view gives cell
        // 26.67, left 20, top 0 and radius 6.67, and dot 4 is centred at (60, 40).
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - cell * 3) / 2f;
        float top = (getHeight() - cell * 3) / 2f;
        float radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            float cx = left + cell * (i % 3 + 0.5f);
            float cy = top + cell * (i / 3 + 0.5f);
            if (selected[i]) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(COLOR_SELECTED);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(COLOR_NORMAL);
            }
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
