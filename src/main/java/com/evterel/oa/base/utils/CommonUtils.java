/*
 * Sets a count badge on a TextView and hides it for a count of zero or less.
 */
package com.evterel.oa.base.utils;

import android.view.View;
import android.widget.TextView;

/**
 * 通用界面工具
 */
public class CommonUtils {

    /**
     * 角标：0 及以下隐藏，1~99 显示数字，超过 99 显示 "•••"
     */
    public static void setCornerMarkNum(TextView textView, int num) {
        if (num <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            // Visibility is set on every call, so a badge hidden by an earlier zero shows again.
            textView.setText(num > 99 ? "•••" : String.valueOf(num));
            textView.setVisibility(View.VISIBLE);
        }
    }
}
