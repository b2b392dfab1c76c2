/*
 * Maps each kind of form item to the layout resource it inflates. getLayout supplies the resource.
 * setLayout replaces it on the single enum instance, so the change affects every later use of that
 * constant.
 */
package com.evterel.oa.workspace.help_create;

import android.support.annotation.LayoutRes;

import com.evterel.oa.R;

/**
 * Item 的类型
 */
public enum ItemType {
    EXHIBITION(R.layout.help_create_item_exhibition),
    SELECT_ACTIVITY(R.layout.help_create_item_select_activity),
    SELECT_DIALOG(R.layout.help_create_item_select_dialog),
    EDITTEXT(R.layout.help_create_item_edittext),
    EDITTEXT_MULT(R.layout.help_create_item_edittext_mult),
    SWITCH(R.layout.help_create_item_switch),
    FILE(R.layout.help_detail_item_file),
    LEVEL(R.layout.help_create_item_level),
    UPLOADIMAGE(R.layout.help_create_item_uploadimage);

    private int layout;

    ItemType(@LayoutRes int layout) {
        this.layout = layout;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }
}
