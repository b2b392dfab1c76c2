/*
 * Minimal Service with no work of its own: it only stays started and refuses binding.
 */
package com.evterel.oa.home.push.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的推送服务（PushManager.initialize 传入的服务类）。推送连接由个推 SDK 维护，
 * 收到的消息交给 PushReceive 处理；这里不绑定，被杀后由系统重新启动。
 */
public class PushServiceReceiveInit extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, delivering a
        // null Intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
