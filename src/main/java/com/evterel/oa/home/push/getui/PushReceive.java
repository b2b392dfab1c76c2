/*
 * Receives Getui push callbacks as a GTIntentService. For a pass-through message it sends a
 * feedback receipt, decodes the payload bytes as JSON into a GTReceiveBean and posts a system
 * notification. The notification's tap target is chosen by the bean's module, flag and detail
 * fields. It also raises a launcher badge count kept in ACache. parseMoudle picks the target
 * through the per-module parse*Flag helpers and writes the shared notificationID field, which
 * genericNotification then passes to notify(), so parseMoudle must run before that call. The
 * client id, online state, SDK notification and command-result callbacks only log, with command
 * codes mapped to string resources first.
 */
package com.evterel.oa.home.push.getui;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.home.push.getui.bean.GTReceiveBean;
import com.evterel.oa.workspace.car.activity.CarManagerActivity;
import com.evterel.oa.workspace.car.activity.CarManagerDoneActivity;
import com.evterel.oa.workspace.car.activity.CarManagerDoneFinishActivity;
import com.evterel.oa.workspace.car.activity.CarUseDetailActivity;
import com.evterel.oa.workspace.car.activity.CarUseDoneDetailActivity;
import com.evterel.oa.workspace.car.activity.CarUseDoneFinishDetailActivity;
import com.evterel.oa.workspace.daily.activity.DailyDetailsActivity;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.document.activity.DocumentActivity;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.document.activity.DocumentTrackActivity;
import com.evterel.oa.workspace.document.activity.DocumentTrackDetailsActivity;
import com.evterel.oa.workspace.email.activity.EmailActivity;
import com.evterel.oa.workspace.email.activity.EmailDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDetailsActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingDoneActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingNeedListActivity;
import com.evterel.oa.workspace.meeting.activity.MeetingTraceActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoingListActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoneDetailActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseDoneListActivity;
import com.evterel.oa.workspace.purchase.activity.PurchaseListActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseDetailActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseListActivity;
import com.evterel.oa.workspace.reimburse.activity.ReimburseOtherDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoingDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoingListActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoneDetailActivity;
import com.evterel.oa.workspace.repair.activity.RepairDoneListActivity;
import com.evterel.oa.workspace.repair.activity.RepairListActivity;
import com.evterel.oa.workspace.schedule.activity.ScheduleListActivity;
import com.evterel.oa.workspace.seal.activity.SealManagerActivity;
import com.evterel.oa.workspace.seal.activity.SealManagerDoneActivity;
import com.evterel.oa.workspace.seal.activity.SealManagerDoneFinishActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDetailActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDoneDeatailActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDoneFinishDeatailActivity;
import com.evterel.oa.workspace.task.activity.TaskDetailActivity;
import com.evterel.oa.workspace.task.activity.TaskListActivity;
import com.evterel.oa.workspace.task.activity.TaskPublishListActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 个推消息接收服务
 */
public class PushReceive extends GTIntentService {

    /**
     * Log tag shared by every SDK callback in this service; the pass-through path also logs under
     * "flag".
     */
    private static final String TAG = "GetuiSdkDemo";

    private static int cnt;
    /**
     * Fetched again on every genericNotification call and then used once for notify().
     */
    private NotificationManager notificationManager;
    /**
     * Holds the notification most recently built by genericNotification; each new push overwrites
     * it before it is posted.
     */
    private Notification notification;

    /**
     * Written by parseMoudle as a 16-bit hash in the range 0 to 65535. It is read both as the
     * PendingIntent request code and as the id passed to notify(), so both use the same value for
     * one push.
     */
    public int notificationID = 0;

    public PushReceive() {

    }

    /**
     * Only logs the pid the SDK reports; nothing is stored.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * 收到透传消息
     **/
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        //appid 应用id
        // taskid 与消息所属同一个任务或者活动相关的唯一标示
        // messageid 这条消息本身在消息框架中的唯一标示
        //payload 实际推送消息 负载  byte[]

        String appid = msg.getAppid();
        // taskid and messageid identify this message to sendFeedbackMessage; appid, pkg and cid
        // are only logged.
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt is sent before the payload is checked, so a message is acknowledged even
        // when its payload is null or notifications are turned off; the result is only logged.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);
        // new String(bytes, offset, length) decodes with the platform default charset; a null
        // payload stays null, so the log below prints "null".
        String pay = payload == null ? null : new String(payload, 0, payload.length);
        Log.e("flag", "84-com.evterel.oa.home.push.getui+PushReceive+onReceiveMessageData" + pay);
        // With no payload, nothing is parsed, no notification is posted and the badge count is
        // left unchanged.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            //将payload数据封装在一个bean里，将获取的json转为javabean解析
            final Context con = context;
            // 获取当前通知权限是否打开
            boolean isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
            // Parsing, the notification and the badge update all happen only when the user allows
            // notifications; otherwise only the toast below is shown.
            if (isOpened) {
                // fastjson maps the payload onto GTReceiveBean; its extra module, flag, detail and
                // id values drive all the navigation choices in parseMoudle.
                GTReceiveBean data = JSON.parseObject(pay, GTReceiveBean.class);
                Log.i("flag", "PushReceive.java+onReceiveMessageData+126|"+data.toString());
                // Posted before the badge update, so the notification appears even if the cache
                // step below does not complete.
                genericNotification(data);
                ACache aCache = ACache.get(this);
                // The count is read from the cache, incremented, shown on the launcher icon and
                // written back, so it grows across pushes; e.g. a cached 3 gives a badge of 4 and
                // stores 4.
                int cornerCount= (int) aCache.getAsObject("cornerMark");//获取缓存的角标数
                cornerCount++;
                //角标数字
                ShortcutBadger.applyCount(this, cornerCount);
                // Writing the new value back under the same key lets the next push continue from
                // it instead of restarting.
                aCache.put("cornerMark", cornerCount);//重新放入红点信息

                // 检测当前运行的Activity
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // Asking for one task returns at most one entry; an empty list yields "", which
                // never contains the home activity name, so nothing is restarted.
                List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
                String currentActivity = tasks.isEmpty() ? "" : tasks.get(0).topActivity.getClassName();
                // Only the top activity of the top task is checked. When it is the home screen,
                // MainHomeActivity is started again; from the service's context that needs a new task.
                if (currentActivity.contains("MainHomeActivity")) {  //当前应用在前台的界面是首页
                    context.startActivity(new Intent(context, MainHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }else{
                //从子线程转向主线程
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Uses con, the final copy of context, because an anonymous Runnable can
                        // only capture final locals; a Toast also needs a Looper thread, hence the
                        // post to the main looper.
                        Toast.makeText(con,"收到通知,建议打开消息通知权限",Toast.LENGTH_SHORT).show();

                    }
                });
            }
        }


    }


    /**
     * 通过javabean封装数据的方式解析json来获取消息类型，方便接下来的逻辑跳转
     */
    private PendingIntent parseMoudle(GTReceiveBean data) {
        // 创建待执行意图
        int num = -1;
        // num stays -1 unless the meeting flag is one of "1" to "5". The home intent is the
        // fallback target for an unknown module.
        Intent intent = new Intent(this, MainHomeActivity.class);
        // Every module case must assign intent, because the id code below reads its component. A
        // module not listed here keeps the home screen intent.
        switch (data.getExtra().getModule()) {
            //印章管理
            case "chapter":
                // parseSeelFlag already stored ID, so this put writes the same value again.
                intent = parseSeelFlag(data);
                intent.putExtra("ID", data.getExtra().getId());
                break;
            case "car"://用车管理
                intent = parseCarFlag(data);
                // Only the first comma-separated segment is passed to the car screens; e.g. an id
                // "17,42" gives ID "17". That same segment feeds the car branch of the
                // notification id below.
                intent.putExtra("ID", data.getExtra().getId().split(",")[0]);

                break;
            case "meeting"://会议管理
                intent = parseMeetingFlag(data);
                // Two steps turn the flag into a meetingStyle extra: the flag string becomes an
                // index, and the index selects the style. E.g. flag "3" gives num 2 and
                // meetingStyle 12112. An unknown flag leaves num at -1, so no meetingStyle is
                // added.
                switch (data.getExtra().getFlag()) {
                    case "1":
                        num = 0;
                        break;
                    case "2":
                        num = 1;
                        break;
                    case "3":
                        num = 2;
                        break;
                    case "4":
                        num = 3;
                        break;
                    case "5":
                        num = 4;
                        break;
                }
                switch (num) {
                    case 0:
                        intent.putExtra("meetingStyle", 12111);
                        break;
                    case 1:
                        intent.putExtra("meetingStyle", 12113);
                        break;
                    case 2:
                        intent.putExtra("meetingStyle", 12112);
                        break;
                    case 3:
                        intent.putExtra("meetingStyle", 12110);
                        break;
                    case 4:
                        intent.putExtra("meetingStyle", 12120);
                        break;
                }
                // The meeting screens receive the record id twice, under "meetingItem" and under
                // "ID".
                intent.putExtra("meetingItem", data.getExtra().getId());
                intent.putExtra("ID", data.getExtra().getId());
                break;
            case "schedule":
                // Only the schedule list is opened; the ID extra is still attached for it.
                intent = parseScheduleFlag(data);
                intent.putExtra("ID", data.getExtra().getId());
                break;
            case "task":
                // parseTaskFlag adds ID only for its four known flags, but the else branch below
                // adds ID for every non-car module anyway.
                intent = parseTaskFlag(data);
                break;
            case "mail":
                intent = parseMailFlag(data);
                intent.putExtra("ID", data.getExtra().getId());
                break;
            case "daily":
                intent = parseDailyFlag(data);
                // The daily screen gets a DailyContentBean with only its id set, under
                // "dailyItem", in addition to the ID its helper stored.
                DailyContentBean dailyContentBean = new DailyContentBean();
                dailyContentBean.setId(data.getExtra().getId());
                intent.putExtra("dailyItem", dailyContentBean);
                break;
            case "reimbursement":
            case "agencyreimbursement":
                // Both reimbursement module names share one mapping; this case adds no ID, so ID
                // comes only from the else branch below.
                intent = parseReimburseFlag(data);
                break;
            case "paper":
                intent = parsePaperFlag(data);
                intent.putExtra("ID", data.getExtra().getId());
                break;

            case "produce":
                intent = parseProduceFlag(data);
                intent.putExtra("ID", data.getExtra().getId());
                break;
            case "repair":
                intent = parseRepairFlag(data);
                intent.putExtra("ID", data.getExtra().getId());
                break;

        }
        //根据消息提交的id，生成md5放在通知栏的id上
        if (data.getExtra().getModule().equals("car")) {
            String name = intent.getComponent().getClassName();
            // The string's hashCode is masked to its low 16 bits, giving 0 to 65535. The same
            // target class and id always produce the same number, so a repeated push for one
            // record replaces its earlier notification instead of adding a second one.
            int md5 = RootActivity.getMD5(name + intent.getStringExtra("ID")).hashCode() & 0xFFFF;
            notificationID = md5;
        } else {
            String id;
            // An id that StringUtil reports as empty is hashed as "" rather than being
            // concatenated as it is.
            if (StringUtil.isEmpty(data.getExtra().getId())) {
                id = "";
            } else {
                id = data.getExtra().getId();
            }
            String name = intent.getComponent().getClassName();
            int md5 = RootActivity.getMD5(name + id).hashCode() & 0xFFFF;
            notificationID = md5;
            Log.i("flag","PushReceive.java+parseMoudle+247|"+"id"+id+"name"+name+"md5"+md5);
            // This overwrites any ID a helper set with the raw id from the payload, for every
            // module except car.
            intent.putExtra("ID", data.getExtra().getId());
        }
        // Extras are not part of a PendingIntent's identity, so the notification id is the request
        // code: each record's notification keeps its own extras, and a repeat updates them.
        return PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Maps seal flags notHandle, Handle and history to the pending, done and finished seal
     * screens. A detail value of "1" picks the detail screen over the list, and any other flag
     * keeps the home intent. Unlike most helpers, this one adds ID itself.
     */
    private Intent parseSeelFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        boolean isDetail = false;
        isDetail = data.getExtra().getDetail().equals("1");
        switch (data.getExtra().getFlag()) {
            case "notHandle"://印章使用申请-待办
                intent = new Intent(this, isDetail ? SealUseDetailActivity.class : SealManagerActivity.class);
                break;
            case "Handle"://印章使用申请-已办
                intent = new Intent(this, isDetail ? SealUseDoneDeatailActivity.class : SealManagerDoneActivity.class);
                break;
            case "history"://印章使用申请-已完成
                intent = new Intent(this, isDetail ? SealUseDoneFinishDeatailActivity.class : SealManagerDoneFinishActivity.class);
                break;

        }
        intent.putExtra("ID", data.getExtra().getId());
        return intent;

    }

    /**
     * Maps car flags "1", "2" and "3" to the pending, done and finished car screens, as detail or
     * list. It adds no ID; the caller adds only the first id segment.
     */
    private Intent parseCarFlag(GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        boolean isDetail = false;
        isDetail = data.getExtra().getDetail().equals("1");
        switch (data.getExtra().getFlag()) {
            case "1"://用车申请-待办
                intent = new Intent(this, isDetail ? CarUseDetailActivity.class : CarManagerActivity.class);
                break;
            case "2"://用车申请-已办
                intent = new Intent(this, isDetail ? CarUseDoneDetailActivity.class : CarManagerDoneActivity.class);
                break;
            case "3"://用车申请-已完成
                intent = new Intent(this, isDetail ? CarUseDoneFinishDetailActivity.class : CarManagerDoneFinishActivity.class);
                break;

        }
        return intent;
    }

    /**
     * myTask and myApply choose between detail and list by the detail field. appMyPaper and
     * appMyPaperTask always open the document detail, ignoring detail, and differ only in
     * isDocumentMission, 1 versus 0. Any other flag returns the home intent with no ID.
     */
    private Intent parseTaskFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        boolean isDetail = false;
        isDetail = data.getExtra().getDetail().equals("1");
        switch (data.getExtra().getFlag()) {
            case "myTask"://我的任务
                intent = new Intent(this, isDetail ? TaskDetailActivity.class : TaskListActivity.class);
                intent.putExtra("ID", data.getExtra().getId());
                break;
            case "myApply"://我的申请
                intent = new Intent(this, isDetail ? TaskDetailActivity.class : TaskPublishListActivity.class);
                intent.putExtra("ID", data.getExtra().getId());
                break;
            case "appMyPaper"://公文任务-我的任务
                intent = new Intent(this, DocumentDetailsActivity.class);
                intent.putExtra("ID", data.getExtra().getId());
                intent.putExtra("isDocumentMission", 1);
                break;
            case "appMyPaperTask"://公文任务-我的起草
                intent = new Intent(this, DocumentDetailsActivity.class);
                intent.putExtra("ID", data.getExtra().getId());
                intent.putExtra("isDocumentMission", 0);
                break;
        }
        return intent;

    }

    /**
     * Always opens the schedule list; the flag, detail and id in data are not read here.
     */
    private Intent parseScheduleFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, ScheduleListActivity.class);
        return intent;
    }

    /**
     * Always opens the daily detail screen regardless of flag or detail.
     */
    private Intent parseDailyFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, DailyDetailsActivity.class);
        intent.putExtra("ID", data.getExtra().getId());
        return intent;
    }

    /**
     * Only mail flag "1" is mapped; any other flag returns the home intent.
     */
    private Intent parseMailFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        boolean isDetail = false;
        isDetail = data.getExtra().getDetail().equals("1");
        switch (data.getExtra().getFlag()) {
            case "1"://邮件申请-待办
                intent = new Intent(this, isDetail ? EmailDetailsActivity.class : EmailActivity.class);
                break;
        }

        return intent;
    }

    /**
     * Flag "1" opens the reimbursement detail or list with no TYPE extra. Flag "2" sets TYPE to
     * "MY" for the other-detail screen or "DOING" for the list, so the list screen is shared
     * between the two flags and told apart by TYPE.
     */
    private Intent parseReimburseFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        boolean isDetail = data.getExtra().getDetail().equals("1");
        switch (data.getExtra().getFlag()) {
            case "1"://支出报销 待办
                if (isDetail)
                    intent = new Intent(this, ReimburseDetailActivity.class);
                else//非详情的时候跳转到列表
                    intent = new Intent(this, ReimburseListActivity.class);
                break;
            case "2"://支出报销 已办
                if (isDetail) {
                    intent = new Intent(this, ReimburseOtherDetailActivity.class);
                    intent.putExtra("TYPE", "MY");
                } else {
                    intent = new Intent(this, ReimburseListActivity.class);
                    intent.putExtra("TYPE", "DOING");
                }
                break;
        }
        return intent;
    }

    private Intent parsePaperFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        boolean isDetail = false;
        isDetail = data.getExtra().getDetail().equals("1");
        switch (data.getExtra().getFlag()) {
            case "1"://收文签收 待办
                intent = new Intent(this, isDetail ? DocumentDetailsActivity.class : DocumentActivity.class);
                break;
            case "2"://收文签收 已办
                intent = new Intent(this, isDetail ? DocumentTrackDetailsActivity.class : DocumentTrackActivity.class);
                break;
        }
        return intent;
    }

    /**
     * With detail "1", every known flag opens MeetingDetailsActivity. Flags "1" and "4" both open
     * MeetingActivity as a list, so the meetingStyle extra added by the caller is what tells those
     * cases apart.
     */
    private Intent parseMeetingFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        boolean isDetail = false;
        isDetail = data.getExtra().getDetail().equals("1");
        switch (data.getExtra().getFlag()) {
            case "1"://列表待拟会议
                intent = new Intent(this, isDetail ? MeetingDetailsActivity.class : MeetingActivity.class);
                break;
            case "2"://列表待办
                intent = new Intent(this, isDetail ? MeetingDetailsActivity.class : MeetingDoneActivity.class);
                break;
            case "3"://列表已办
                intent = new Intent(this, isDetail ? MeetingDetailsActivity.class : MeetingTraceActivity.class);
                break;
            case "4"://列表已完成
                intent = new Intent(this, isDetail ? MeetingDetailsActivity.class : MeetingActivity.class);
                break;
            case "5"://列表会议需求
                intent = new Intent(this, isDetail ? MeetingDetailsActivity.class : MeetingNeedListActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Maps purchase flags "1", "2" and "3" to the pending, in-progress and finished screens, each
     * as detail or list.
     */
    private Intent parseProduceFlag(final GTReceiveBean data) {
        // Any flag other than "1", "2" or "3" keeps the home intent; detail is compared separately
        // in each branch.
        Intent intent = new Intent(this, MainHomeActivity.class);
        switch (data.getExtra().getFlag()) {
            case "1": //采购申请 待办
                intent = data.getExtra().getDetail().equals("1") ? new Intent(this, PurchaseDetailActivity.class) : new Intent(this, PurchaseListActivity.class);
                break;
            case "2": //采购申请 已办
                intent = data.getExtra().getDetail().equals("1") ? new Intent(this, PurchaseDoingDetailActivity.class) : new Intent(this, PurchaseDoingListActivity.class);
                break;
            case "3": //采购申请 已完成
                intent = data.getExtra().getDetail().equals("1") ? new Intent(this, PurchaseDoneDetailActivity.class) : new Intent(this, PurchaseDoneListActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Same pattern as purchases: flags "1", "2" and "3" pick the pending, doing and done repair
     * screens, with detail "1" meaning the detail screen; an unknown flag keeps the home intent.
     */
    private Intent parseRepairFlag(final GTReceiveBean data) {
        Intent intent = new Intent(this, MainHomeActivity.class);
        switch (data.getExtra().getFlag()) {
            case "1": //报修服务 待办
                intent = data.getExtra().getDetail().equals("1") ? new Intent(this, RepairDetailActivity.class) : new Intent(this, RepairListActivity.class);
                break;
            case "2":
                intent = data.getExtra().getDetail().equals("1") ? new Intent(this, RepairDoingDetailActivity.class) : new Intent(this, RepairDoingListActivity.class);
                break;
            case "3":
                intent = data.getExtra().getDetail().equals("1") ? new Intent(this, RepairDoneDetailActivity.class) : new Intent(this, RepairDoneListActivity.class);
                break;
        }
        return intent;
    }

    /**
     * 发出通知：设置标题、图标与点击跳转
     */
    private void genericNotification(GTReceiveBean data) {
        //通知渠道id
        String CHANNEL_ONE_ID = "my_channel_01";
        // The manager is looked up again on each call and stored in the field just before notify()
        // uses it.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //适配Android 8.0
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and above, the app name is the title and the push title is the subtext.
            // parseMoudle is called inside the builder chain, so notificationID is already set
            // when notify() runs below.
            notification = new Notification.Builder(this, CHANNEL_ONE_ID)
                    .setContentTitle(getResources().getString(R.string.app_name))//设置标题
                    .setSubText(data.getTitle())//设置大视图副标题
                    .setAutoCancel(true)// 自动去除通知

                    .setChannelId(CHANNEL_ONE_ID)// 设置通知渠道的标识符
                    .setContentIntent(parseMoudle(data))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher).build();
        } else {// Android 8.0以下
            // Below API 26, the push title itself is the content title. The channel id given to
            // the builder has no effect on these versions, because channels only exist from API
            // 26.
            notification = new NotificationCompat.Builder(this, "").setContentTitle(data.getTitle())
                    .setContentIntent(parseMoudle(data))
                    .setSmallIcon(R.mipmap.ic_launcher)// 设置通知图标
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher))// 设置通知大图标
                    .setOngoing(false)// 不设为常驻通知，可被用户清除
                    .setAutoCancel(true)// 自动去除通知
                    .setChannelId(CHANNEL_ONE_ID)// 设置通知渠道的标识
                    .build();
        }
        // Uses the id computed in parseMoudle; posting again with an id already shown updates that
        // notification in place.
        notificationManager.notify(notificationID, notification);

    }


    /**
     * 判断是否有网络连接
     */
    private boolean isNetworkConnected() {
        // Returns true as soon as any network reports CONNECTED, and false when the manager is
        // null, the array is null or no network is connected.
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] networkInfoArray = cm.getAllNetworkInfo();
            if (networkInfoArray != null) {
                for (NetworkInfo networkInfo : networkInfoArray) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        // Types other than mobile and wifi are logged as "none" even though they
                        // are connected.
                        Log.d(TAG, "type = " + (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile"
                                : (networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "none")));
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }


    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client id is only logged here, not stored or sent anywhere.
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    /**
     * clientId在线状态变化
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Only logs the online state; nothing else reacts to it.
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * 收到命令返回值
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        int action = cmdMessage.getAction();

        // Each recognised action code is paired with the message subclass its handler casts to.
        // Any other code is only logged by the line above.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            bindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        // SDK-displayed notifications are only logged: no badge count, cache update or navigation
        // happens for them.
        String appid = message.getAppid();
        String taskid = message.getTaskId();
        String messageid = message.getMessageId();
        String pkg = message.getPkgName();
        String cid = message.getClientId();

        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + message.getTitle() + "\ncontent = " + message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        // A click on an SDK notification is only logged; taps on this service's own notifications
        // are handled by the PendingIntent built in parseMoudle.
        String appid = message.getAppid();
        String taskid = message.getTaskId();
        String messageid = message.getMessageId();
        String pkg = message.getPkgName();
        String cid = message.getClientId();

        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + message.getTitle() + "\ncontent = " + message.getContent());
    }

    /**
     * The code string is parsed as an int and mapped to a string resource. Codes not listed keep
     * the unknown-exception text, and the result is only written to the log.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;
        }

        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Same scheme as setTagResult with the bind-alias resources; code 30004 and any unlisted code
     * both yield the unknown-exception text.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.bind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
        }
        Log.d(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Mirrors bindAliasResult code for code, using the unbind-alias resources; unlisted codes keep
     * the unknown-exception text.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.unbind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
        }
        Log.d(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Only logs the feedback receipt's fields, under the "onReceiveCommandResult" label rather
     * than a name of its own.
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
