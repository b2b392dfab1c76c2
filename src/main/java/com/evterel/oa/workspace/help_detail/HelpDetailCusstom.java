/*
 * Row whose empty LinearLayout container the caller fills with its own views; the row has no value
 * of its own.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.widget.LinearLayout;

import com.evterel.oa.R;

/**
 * 自定义类型
 */

public abstract class HelpDetailCusstom extends HelpDetail {
    public LinearLayout container;

    public HelpDetailCusstom(Activity context) {
        super(context);
        container = (LinearLayout) itemView.findViewById(R.id.container);
    }

    @Override
    public int getLayout() {
        return R.layout.help_detail_item_custom;
    }

    @Override
    public Object getContentValue() {
        return null;
    }

    /**
     * Returns null rather than this, so it cannot be chained the way other setters are.
     */
    @Override
    public HelpDetail setContentValue(Object object) {
        return null;
    }
}
