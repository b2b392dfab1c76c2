/*
 * Reuses the display row's text handling and changes only the layout, to one with the title above
 * the content.
 */
package com.evterel.oa.workspace.help_detail;

import android.app.Activity;

/**
 * 展示：标题在上，内容在下
 */
public class HelpDetailExhibitionVertical extends HelpDetailExhibition {

    public HelpDetailExhibitionVertical(Activity context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return ItemType.EXHIBITIONVERTICAL.getLayout();
    }
}
