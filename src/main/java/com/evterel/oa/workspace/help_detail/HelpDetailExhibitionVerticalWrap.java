/*
 * Inherits the display row's null-skipping setter and trimmed getter, and swaps in the layout
 * named by EXHIBITIONVERTICALWRAP.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;

/**
 * 展示：标题在上，内容在下，内容按自身宽度显示
 */
public class HelpDetailExhibitionVerticalWrap extends HelpDetailExhibition {

    public HelpDetailExhibitionVerticalWrap(Activity context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return ItemType.EXHIBITIONVERTICALWRAP.getLayout();
    }
}
