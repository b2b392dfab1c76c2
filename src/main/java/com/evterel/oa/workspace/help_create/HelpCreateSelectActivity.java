/*
 * Builds a form row that opens another activity to pick a value and shows the picked text. Callers
 * add extras to the shared intent with putSerializable, then call startActivityResult, which sets
 * the target and request code and makes a click launch it. The text is written by setContentValue
 * and read back by getContentValue, and verification checks that text together with the stored
 * result.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;

import java.io.Serializable;

public class HelpCreateSelectActivity extends HelpCreate {
    /**
     * Reused for every launch, so extras added by putSerializable stay on it across clicks; adding
     * the same key twice keeps only the later value.
     */
    public Intent intent = new Intent();

    public HelpCreateSelectActivity(Context context) {
        super(context);
        itemView = getItemView(ItemType.SELECT_ACTIVITY.getLayout());
    }

    public Pair<String, Object>[] pairs;

    /**
     * 减少冗余，空参数
     */
    public HelpCreateSelectActivity putSerializable() {

        return this;
    }


    /**
     * Set only by startActivityResult, so getRequestCode gives 0 before that call.
     */
    private int requestCode;

    /**
     * 减少冗余
     *
     * @param key
     * @param value
     * @return
     */
    public HelpCreateSelectActivity putSerializable(String key, Serializable value) {
        // The field is public and can be replaced, so a null intent makes this call do nothing
        // instead of failing.
        if (intent != null)
            intent.putExtra(key, value);
        return this;
    }

    /**
     * 获取返回请求码
     *
     * @return
     */
    public int getRequestCode() {
        return this.requestCode;
    }

    /**
     * 跳转获取数据使用
     *
     * @param targetActivity 目标Activity
     * @return
     */
    public HelpCreateSelectActivity startActivityResult(final Class targetActivity, final int requestCode) {
        this.requestCode = requestCode;
        intent.setClass(rootActivity, targetActivity);
        // Each call replaces the click listener, so only the most recent target and request code
        // are launched.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 添加额外的回调，适应业务
                 */
                if (getBack() != null)
                    getBack().callBack();
                putSerializable();

                // Started from the host activity, so its result comes back there under
                // requestCode.
                rootActivity.startActivityForResult(intent, requestCode);
            }
        });
        return this;
    }

    @Override
    public boolean verification() {
        boolean flag;
        // The row fails when either the shown text or the stored result is empty. The toast uses
        // the custom message first, then a select prompt with the row title, then the generic
        // required-field notice.
        if (StringUtil.isEmpty(((TextView) itemView.findViewById(R.id.content)).getText().toString().trim()) ||
                StringUtil.isEmpty(getResult().toString())) {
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
    public String getSaveBeanType() {
        return "TextView";
    }

    @Override
    public HelpCreate setContentValue(Object content) {
        ((TextView) itemView.findViewById(R.id.content)).setText(String.valueOf(content));
        return this;
    }

    @Override
    public String getContentValue() {
        return ((TextView) itemView.findViewById(R.id.content)).getText().toString().trim();
    }

}
