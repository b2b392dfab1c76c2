/*
 * Receives the push SDK's callbacks as a GTIntentService and mostly writes them to the log. A
 * pass-through message is first acknowledged back through PushManager. When the message has a
 * payload, it is turned into text, parsed by Gson into a PushBean and handed to
 * NotificationPush.simpleNotify; a payload that is not valid JSON is logged and dropped. Command
 * results are routed by action code either to setTagResult, which maps the tag result code to a
 * readable message, or to feedbackResult, which logs the acknowledgement fields. The notification
 * arrival and click callbacks are left empty.
 */
package com.evterel.oa.base.wight.push;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.evterel.oa.base.wight.push.bean.PushBean;

public class PushIntentService extends GTIntentService {
    private static int cnt;

    private static final String TAG = "GetuiSdkDemo";


    /**
     * Android instantiates services through a public no-argument constructor, so this one must
     * stay.
     */
    public PushIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The acknowledgement goes out before the payload is checked, with the fixed value 90001.
        // Its boolean result is only logged and does not stop processing.
        Log.e(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.e(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        Log.e("推送","收到了推送");
        // A message with no payload ends here after logging, and no notification is made.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            Log.e("推送","我  获  取  到  了  透  传  数  据");
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.e("hhh",data);
            Gson gson = new Gson();
            // JsonParseException also covers JsonSyntaxException for malformed text. Exceptions
            // thrown from simpleNotify itself are not caught here and propagate out of the
            // callback.
            try {
                PushBean push = gson.fromJson(data, PushBean.class);
                NotificationPush.simpleNotify(context, push);
            } catch (JsonParseException e) {
                Log.e(TAG, "payload parse failed", e);
            }
        }

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // 10009: 设置标签结果, 10006: 第三方回执结果
        if (action == 10009) {
            // Both casts depend on the SDK delivering the matching message subclass for these two
            // action codes. Any other action is only logged above.
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // Integer.valueOf throws NumberFormatException for a null or non-numeric code. Codes not
        // listed, such as 20007, keep the default text, which is also the text 20005 gives. For
        // example, code "20003" yields the duplicate-tag message.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                text = "设置标签失败, 未知异常";
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * Only logs the feedback fields; nothing is stored or returned.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);


    }

}
