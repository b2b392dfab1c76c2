/*
 * Tints the image while it is pressed and removes the tint when released, following the view's
 * drawable state.
 */
package com.evterel.oa.base.view.eight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 九宫格里的一张图：按下时变暗
 */
public class EightGridViewWrapper extends ImageView {

    public EightGridViewWrapper(Context context) {
        super(context);
    }

    public EightGridViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) {
            // Lays about 40% black over the image; SRC_ATOP darkens only the pixels the image
            // paints.
            setColorFilter(Color.argb(0x66, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
