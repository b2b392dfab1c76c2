/*
 * Reads text values from one app-private preferences file. Only reading is offered here.
 */
package com.evterel.oa.workspace.document.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 签章设置的本地存储
 */
public class ClfUtil {

    /**
     * Code that stores these values must use this same file name, or getSPString returns defValue.
     */
    public static final String SP_NAME = "clf";

    /**
     * 取出 key 对应的文字，未存过时返回 defValue
     */
    public static String getSPString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }
}
