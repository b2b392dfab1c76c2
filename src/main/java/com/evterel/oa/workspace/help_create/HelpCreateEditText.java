/*
 * Single-line text row. The constructor loads the EDITTEXT layout into itemView, and the title
 * setter turns the title into an input prompt. The value is read live from the edit field.
 * verification shows a toast when the trimmed text is empty and reports whether input is present.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;

/**
 * 仅支持单行输入
 */

public class HelpCreateEditText extends HelpCreate {
    public HelpCreateEditText(Context context) {
        super(context);
        itemView = getItemView(ItemType.EDITTEXT.getLayout());
    }

    @Override
    public String getSaveBeanType() {
        return "EditText";
    }

    @Override
    public String getContentValue() {
        return ((EditText) getContentView()).getText().toString().trim();
    }

    @Override
    public HelpCreate setItemTitle(final String title) {
        ((EditText) itemView.findViewById(R.id.content)).setHint("请输入" + title);
        ((EditText) itemView.findViewById(R.id.content)).setSingleLine();
        // Re-applies the same prompt whenever focus changes. Everything in this setter uses
        // itemView, so call it only after construction.
        itemView.findViewById(R.id.content).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ((EditText) v).setHint("请输入" + title);
            }
        });
        return super.setItemTitle(title);
    }

    @Override
    public boolean verification() {
        // Whitespace-only text counts as empty.
        boolean result = !StringUtil.isEmpty(((EditText) itemView.findViewById(R.id.content)).getText().toString().trim());
        if (!result) {
            // Message order: a custom myVerificationTitle is shown as-is; otherwise the prompt
            // plus the title; otherwise a generic required-field notice.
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
     * Shows String.valueOf(value) and places the cursor after it. The base result field is left
     * untouched, because getResult reads the field's text directly.
     */
    @Override
    public HelpCreate setContentValue(Object value) {
        ((EditText) itemView.findViewById(R.id.content)).setText(String.valueOf(value));
        ((EditText) itemView.findViewById(R.id.content)).setSelection(String.valueOf(value).length());
        return this;
    }

    @Override
    public Object getResult() {
        // Returns the live trimmed text rather than the stored result.
        return getContentValue();
    }

    /**
     * Changes the edit field's input type and returns the subclass type for chaining.
     */
    public HelpCreateEditText setInputType(int inputType) {
        ((EditText) itemView.findViewById(R.id.content)).setInputType(inputType);
        return this;
    }
}
