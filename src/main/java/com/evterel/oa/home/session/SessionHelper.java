package com.evterel.oa.home.session;

import android.content.Context;
import android.widget.Toast;

/**
 * 云信会话入口。本工程不包含云信聊天界面（NIM UIKit 的会话页），所以这里是一个替身：
 * init() 不注册任何会话定制，startP2PSession 只提示聊天功能不可用。
 */
public class SessionHelper {

    public static void init() {
        // 没有聊天界面可定制
    }

    /**
     * 打开与 account 的单聊；聊天界面不在本工程中，只提示不可用
     */
    public static void startP2PSession(Context context, String account) {
        Toast.makeText(context, "聊天功能暂不可用", Toast.LENGTH_SHORT).show();
    }
}
