/*
 * Sets up the app process when it starts. onCreate does the steps in order: it stores the context
 * and instance, opens the greenDAO database, turns off LogUtils, restores the logged-in user and
 * starts the NIM messaging SDK with any saved login. It then installs the UI kit and push handler,
 * but only in the main process, and last sets up Bugly upgrades, a notification channel and the
 * Getui push service. Static fields give the rest of the app the context, this instance and the
 * current UserBean. The lower half wraps one private SharedPreferences file, named after the
 * package, with typed getters and commit-based setters.
 */
package com.evterel.oa;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.igexin.sdk.PushManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.home.push.DemoMixPushMessageHandler;
import com.evterel.oa.home.push.getui.PushReceive;
import com.evterel.oa.home.push.getui.PushServiceReceiveInit;
import com.evterel.oa.home.session.NimDemoLocationProvider;
import com.evterel.oa.home.session.SessionHelper;
import com.evterel.oa.home.session.preference.UserPreferences;
import com.evterel.oa.person_center.activity.SettingActivity;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends MultiDexApplication so the app can use more than one dex file on older Android versions.
 */
public class BaseApplication extends MultiDexApplication {

    /**
     * Null until onCreate assigns it, so getContext, getPath and the folders built from it must
     * not be used before the application is created.
     */
    public  static   Context applicationContext;
    public static final String TAG ="TAG";
    /**
     * Starts as an empty bean and is replaced in onCreate only when UserManager reports a
     * logged-in user, so callers get an empty bean rather than null when nobody is logged in.
     */
    public static UserBean userBean=new UserBean();
    private static BaseApplication instance;
    public static  Context  getContext(){
        return applicationContext;
    }


    public static final boolean DEVELOP_DEBUG_MODE = false;

    /**
     * greenDAO handles, built once in setDatabase; other code reaches the session through
     * getDaoSession.
     */
    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();

        //=========================begin网易云信sdk初始化===============================
        DemoCache.setContext(this);
        // Assigned before anything else because initBugly passes the static instance to Bugly.init
        // and the path helpers read applicationContext.
        applicationContext=this;
        instance = this;


        // 设置greendao
        setDatabase();

        // Passing false switches off all six LogUtils levels at once.
        openLogger(false);

        if (UserManager.sharedInstance().isUserLogin(this)){
            userBean = UserManager.sharedInstance().getCurrentLoginUser(this);
        }
        // SDK初始化（启动后台服务，若已经存在用户登录信息， SDK 将完成自动登录）
        NIMClient.init(this, loginInfo(), getOptions());

        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(this)) {
            // UI kit setup, the mix-push handler and the notification toggle run only when NIMUtil
            // reports the main process, so other processes of the app skip them.
            initUIKit();
            // 注册自定义推送消息处理
            NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
            // 初始化消息提醒
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        }


        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();


        }

        // Runs after instance is set, since initBugly reads it.
        initBugly();

//=========================end网易云信sdk初始化===============================

        initData();

    }
    /**
     * Sets up Bugly's Beta upgrade module. It starts on its own and checks for upgrades every 600
     * * 1000 ms, which is 10 minutes, after a 1000 ms delay. Prompts appear only on
     * MainHomeActivity and SettingActivity, and downloaded packages go to the public Downloads
     * folder. The method is static but reads instance, so call it only after onCreate has set it.
     */
    public static void initBugly() {
        Bugly.init(instance, "YOUR_BUGLY_APP_ID", false);
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
//检测更新间隔(ms)
        Beta.upgradeCheckPeriod = 600 * 1000;
//延迟初始化(ms)
        Beta.initDelay = 1 * 1000;
//设置通知栏大图标(应用icon)
        Beta.largeIconId = R.mipmap.ic_launcher;
//设置通知栏小图标(透明图/Icon)
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.showInterruptedStrategy = true;
//添加可显示弹窗的Activity
        Beta.canShowUpgradeActs.add(MainHomeActivity.class);
        Beta.canShowUpgradeActs.add(SettingActivity.class);
        //设置app更新文件存放目录
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.canShowApkInfo = false;
        Beta.enableHotfix = true;

    }
    /**
     * Android 8.0 (O) and later shows notifications only through a channel. This method registers
     * one channel at default importance, with lights, vibration, a badge and public lock-screen
     * visibility. It then starts Getui's PushManager with PushServiceReceiveInit as its service
     * and PushReceive as the intent service for push payloads.
     */
    private void initData() {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                String CHANNEL_ONE_ID = "my_channel_01";
                String CHANNEL_ONE_NAME = "办公通知";
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, android.app.NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(true);
                mChannel.setBypassDnd(false);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mChannel.enableVibration(true);
                mChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(mChannel);

            }

            PushManager.getInstance().initialize(this.getApplicationContext(), PushServiceReceiveInit.class);
            PushManager.getInstance().registerPushIntentService(getApplicationContext(), PushReceive.class);


    }


    private void setDatabase() {

        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        // 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
        // 所以，在正式的项目中，你还应该做一层封装，来实现数据库的安全升级。
        mHelper = new DaoMaster.DevOpenHelper(this, "capital-db");
        // Creates or opens the capital-db file right away, on the main thread, because it runs
        // inside onCreate.
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        // One session is made for the whole process, and getDaoSession always returns this same
        // object.
        mDaoSession = mDaoMaster.newSession();

    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }


    /**
     * Builds the NIM SDK options. Tapping a status-bar notification opens MainHomeActivity, and
     * the LED blinks green for 1000 ms on and 1500 ms off. SDK data is stored under the app cache
     * folder plus /nim, and user details come from NimUserInfoProvider.
     */
    private SDKOptions getOptions() {
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainHomeActivity.class;
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        options.statusBarNotificationConfig = config;
        // 配置保存图片，文件，log 等数据的目录
        String sdkPath = NimSDKOptionConfig.getAppCacheDir(this) + "/nim";
        options.sdkStorageRootPath = sdkPath;
        // 配置是否需要预下载附件缩略图。
        options.preloadAttach = true;
        // DemoCache was given this application at the top of onCreate, so the provider receives
        // the application context.
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());
        return options;
    }
    /**
     * Joins the external storage root, the app_name string resource and a trailing separator, so
     * callers can append file names directly; with root /storage/emulated/0 and app name X it
     * returns /storage/emulated/0/X/.
     */
    static public String getPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + getContext().getResources().getString(R.string.app_name) +   File.separator;
    }

    /**
     * The document and image folders are the getPath base plus a fixed subfolder and a trailing
     * separator, e.g. /storage/emulated/0/X/文件/.
     */
    static public String getDocumentPath() {
        return getPath() +  "文件"   +  File.separator;
    }

    static public String getImagePath() {
        return getPath() + "图片"  + File.separator;
    }
    /**
     * Returns true only if a running process has this process's pid and a name equal to the
     * package name, which is the main process; a secondary process named like pkg:remote returns
     * false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }



    // 如果已经存在用户登录信息，返回LoginInfo，否则返回null即可
    private LoginInfo loginInfo() {
        // Both the account and the token must be non-null before credentials are built and the
        // account is cached in DemoCache; if either is null, NIMClient.init starts without an
        // automatic login.
        String account = UserManager.Id();
        String token =UserManager.token();

        if (account != null && token != null) {
            DemoCache.setAccount(account);
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    private SDKOptions options() {
        return new SDKOptions();
    }


    private void initUIKit() {
        // 初始化，使用 uikit 默认的用户信息提供者
        NimUIKit.init(this, buildUIKitOptions());

        // 设置地址选择服务
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());

        SessionHelper.init();
    }

    /**
     * The UI kit cache sits under the same app cache folder as the SDK but in /app instead of
     * /nim, which keeps the two apart.
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        return options;
    }
    /**
     * Null until onCreate runs; HttpJavaManager passes it to UserManager when it builds clients.
     */
    public static BaseApplication getInstance() {
        return instance;
    }


    /**
     * 是否开启debug
     *
     * @param isOpened true为开启调试模式 ，false 为关闭调试模式
     */
    private void openLogger(boolean isOpened) {
        LogUtils.allowD = isOpened;
        LogUtils.allowI = isOpened;
        LogUtils.allowE = isOpened;
        LogUtils.allowW = isOpened;
        LogUtils.allowV = isOpened;
        LogUtils.allowWtf = isOpened;
    }

    /*---------------------------------------------基础方法----------------------------------------------------------*/
    private SharedPreferences.Editor getEditor() {
        // Every call opens the package-named private file and returns a new editor, so each setter
        // commits on its own editor.
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(),
                Context.MODE_PRIVATE);
        return sharedPreferences.edit();
    }

    private SharedPreferences getHaredPreferences() {
        SharedPreferences sharedPreferences = getSharedPreferences(
                getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    // 清空存储
    public void clear() {
        // Commits at once and removes every key in this package-named file.
        getEditor().clear().commit();
    }

    /**
     * A missing key reads as -1, so it cannot be told apart from a stored -1.
     */
    public int getInt(String key) {
        return getHaredPreferences().getInt(key, -1);
    }

    public int getInt(String key, int defaul) {
        return getHaredPreferences().getInt(key, defaul);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return getHaredPreferences().getBoolean(key, false);
    }
    public boolean getBoolean(String key, boolean defaul) {
        return getHaredPreferences().getBoolean(key, defaul);
    }

    public long getLong(String key, long defaul) {
        return getHaredPreferences().getLong(key, defaul);
    }

    /**
     * A missing key reads as an empty string rather than null.
     */
    public String getString(String key) {
        return getHaredPreferences().getString(key, "");
    }

    public String getString(String key, String defaul) {
        return getHaredPreferences().getString(key, defaul);
    }

    /**
     * A new empty HashSet is made as the default on each call.
     */
    public Set<String> getStringSet(String key) {
        Set<String> defaultSet  = new HashSet<>();
        return getHaredPreferences().getStringSet(key, defaultSet);
    }

    public Set<String> getStringSet(String key, Set<String> defaul) {
        return getHaredPreferences().getStringSet(key, defaul);
    }
    /**
     * Every setter commits at once on the calling thread and returns whether the write succeeded,
     * so writing several keys costs one disk commit per key.
     */
    public boolean putInt(String key, int value) {
        return getEditor().putInt(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        return getEditor().putBoolean(key, value).commit();
    }

    public boolean putLong(String key, long value) {
        return getEditor().putLong(key, value).commit();
    }

    public boolean putString(String key, String value) {
        return getEditor().putString(key, value).commit();
    }

    public boolean putStringSet(String key, Set<String> value) {
        return getEditor().putStringSet(key, value).commit();
    }


}
