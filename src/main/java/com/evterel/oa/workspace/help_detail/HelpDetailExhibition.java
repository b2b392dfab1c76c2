package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * 展示一行：标题与内容左右排列
 */
public class HelpDetailExhibition extends HelpDetail {

    public HelpDetailExhibition(Activity context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return ItemType.EXHIBITION.getLayout();
    }

    /**
     * Null changes nothing. Any other value is shown as text and makes the row visible.
     */
    @Override
    public HelpDetail setContentValue(Object obj) {
        if (obj != null) {
            ((TextView) content).setText("" + obj);
            itemView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public String getContentValue() {
        return ((TextView) content).getText().toString().trim();
    }
}
