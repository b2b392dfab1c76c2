package com.evterel.oa.workspace.help_detail;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * 多行输入：标题在上，可编辑的内容在下（是否可编辑由调用方 getContentView().setEnabled 决定）
 */
public class HelpDetailEditMult extends HelpDetail {

    public HelpDetailEditMult(Activity context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return ItemType.EDIT.getLayout();
    }

    /**
     * Null changes nothing. Any other value is shown as text and makes the row visible.
     */
    @Override
    public HelpDetail setContentValue(Object obj) {
        if (obj != null) {
            ((EditText) content).setText("" + obj);
            itemView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public String getContentValue() {
        return ((EditText) content).getText().toString().trim();
    }
}
