/*
 * Adds no behaviour of its own: every constructor passes straight to FlowLayout, which places
 * children left to right from the left padding.
 */
package com.evterel.oa.base.wight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 左对齐的流式布局（会议参会人标签），排列方式同 FlowLayout
 */
public class Flow2LeftLayout extends FlowLayout {

    public Flow2LeftLayout(Context context) {
        super(context);
    }

    public Flow2LeftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Flow2LeftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
