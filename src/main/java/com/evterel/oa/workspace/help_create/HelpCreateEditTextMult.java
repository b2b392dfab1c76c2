/*
 * Multi-line variant of the text row. It loads the EDITTEXT_MULT layout, uses the same empty check
 * and toast order as the single-line row, and builds its prompt from a string resource plus the
 * title.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.widget.EditText;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;

public class HelpCreateEditTextMult extends HelpCreate {
    public HelpCreateEditTextMult(Context rootActivity) {
        super(rootActivity);
        itemView = getItemView(ItemType.EDITTEXT_MULT.getLayout());
    }

    @Override
    public String getContentValue() {
        return ((EditText) itemView.findViewById(R.id.content)).getText().toString().trim();
    }

    @Override
    public Object getResult() {
        return getContentValue();
    }

    @Override
    public boolean verification() {
        // Trimmed, so spaces or blank lines alone fail the check.
        boolean result = !StringUtil.isEmpty(((EditText) itemView.findViewById(R.id.content)).getText().toString().trim());
        if (!result) {
            if (!StringUtil.isEmpty(myVerificationTitle())) {
                rootActivity.toast(myVerificationTitle());
            } else if (!StringUtil.isEmpty(verificationTitle())) {
                rootActivity.toast("请输入" + verificationTitle());
            } else {
                rootActivity.toast("带*为必填项");
            }

        }
        return result;
    }

    /**
     * Unlike the single-line row, this also stores value as the result, so isEmpty reflects what
     * was filled in.
     */
    @Override
    public HelpCreate setContentValue(Object value) {
        ((EditText) getContentView()).setText(String.valueOf(value));
        ((EditText) itemView.findViewById(R.id.content)).setSelection(String.valueOf(value).length());
        setResult(value);
        return this;
    }

    @Override
    public String getSaveBeanType() {
        return "EditText";
    }

    /**
     * Uses itemView, so call it after construction. No single-line limit is applied here.
     */
    @Override
    public HelpCreate setItemTitle(String title) {
        ((EditText) itemView.findViewById(R.id.content)).setHint(rootActivity.getResources().getString(R.string.activity_create_input) + title);
        return super.setItemTitle(title);
    }

}
