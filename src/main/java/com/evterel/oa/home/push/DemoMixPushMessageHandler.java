/*
 * Handles a tap on a mix-push notification by checking its payload for the two session keys. When
 * both are present it brings up MainHomeActivity and reports the tap as handled; otherwise it
 * returns false. The session values are only checked for presence and are not passed to the
 * activity.
 */
package com.evterel.oa.home.push;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.evterel.oa.home.activity.MainHomeActivity;

import java.util.Map;

/**
 * 云信第三方推送（小米等）通知的点击处理：带会话信息的通知打开首页；
 * 其他通知返回 false，交给 SDK 按默认方式处理。
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {

    /**
     * Payload keys that mark a notification as tied to a chat session.
     */
    private static final String PAYLOAD_SESSION_ID = "sessionID";
    private static final String PAYLOAD_SESSION_TYPE = "sessionType";

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        String sessionId = payload.get(PAYLOAD_SESSION_ID);
        String type = payload.get(PAYLOAD_SESSION_TYPE);
        if (sessionId != null && type != null) {
            Intent intent = new Intent(context, MainHomeActivity.class);
            // NEW_TASK lets a Context that is not an activity start the activity; CLEAR_TOP
            // removes activities above an existing MainHomeActivity instead of stacking a new
            // copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
