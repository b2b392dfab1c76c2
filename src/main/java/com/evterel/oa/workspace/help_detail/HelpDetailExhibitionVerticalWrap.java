package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * 展示：标题在上，内容在下，内容按自身宽度显示
 */
public class HelpDetailExhibitionVerticalWrap extends HelpDetail {

    public HelpDetailExhibitionVerticalWrap(Activity context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return ItemType.EXHIBITIONVERTICALWRAP.getLayout();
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
