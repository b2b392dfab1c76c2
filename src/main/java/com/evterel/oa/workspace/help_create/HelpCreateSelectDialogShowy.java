/*
 * Builds a form row whose click behaviour comes entirely from the caller, for example a custom
 * selection dialog. The row only holds the text placed in it and returns it.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;

public class HelpCreateSelectDialogShowy extends HelpCreate {

    public HelpCreateSelectDialogShowy(Context context) {
        super(context);
        itemView = getItemView(ItemType.SELECT_DIALOG.getLayout());

    }

    /**
     * Replaces any earlier listener; until this is called, clicking the row does nothing.
     */
    public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener onClickListener) {
        itemView.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public String getContentValue() {
        return ((TextView) itemView.findViewById(R.id.content)).getText().toString().trim();
    }

    @Override
    public boolean verification() {
        boolean flag;
        // Only the visible text is checked here, not a stored result. If it is empty, the toast
        // uses the custom message first, then the titled prompt, then the generic notice.
        if (StringUtil.isEmpty(((TextView) itemView.findViewById(R.id.content)).getText().toString().trim())) {
            if (!StringUtil.isEmpty(myVerificationTitle())) {
                rootActivity.toast(myVerificationTitle());
            } else {
                if (!StringUtil.isEmpty(verificationTitle())) {
                    rootActivity.toast("请选择" + verificationTitle());
                } else {
                    rootActivity.toast("带*为必填项");
                }
            }
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public HelpCreate setContentValue(Object content) {
        ((TextView) itemView.findViewById(R.id.content)).setText(String.valueOf(content));
        return this;
    }

    @Override
    public String getSaveBeanType() {
        return "TextView";
    }
}
