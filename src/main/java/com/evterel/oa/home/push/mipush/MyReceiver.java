/*
 * Receives Xiaomi push callbacks through the NetEase mixpush receiver base class and only logs
 * each one under the tag "flag". Message callbacks append the message content, and command
 * callbacks append the command message's string form. None of the overrides calls super, so the
 * base class's handling of these five callbacks does not run here.
 */
package com.evterel.oa.home.push.mipush;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MyReceiver extends MiPushMessageReceiver {
	@Override
	public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
		// Pass-through payloads are only written to the log and never parsed or shown.
		Log.i("flag", "11-com.shidaikeji.oa.home.push.mipush+MyReceiver+onReceivePassThroughMessage"+message.getContent());
	}

	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {
		Log.i("flag", "11-com.shidaikeji.oa.home.push.mipush+MyReceiver+onReceivePassThroughMessage"+message.getContent());
	}

	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		Log.i("flag", "11-com.shidaikeji.oa.home.push.mipush+MyReceiver+onReceivePassThroughMessage"+message.getContent());
	}

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		// Registration results go only to the log, so nothing here stores a registration id.
		Log.i("flag", "11-com.shidaikeji.oa.home.push.mipush+MyReceiver+onReceivePassThroughMessage"+message.toString());
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		Log.i("flag", "11-com.shidaikeji.oa.home.push.mipush+MyReceiver+onReceivePassThroughMessage"+message.toString());
	}

}
