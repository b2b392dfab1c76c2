/*
 * Builds the settings screen. It shows the image cache size and the app version, keeps a
 * gesture-lock toggle backed by the "ISGESTURELCOK" preference, and offers rows that open phone
 * change, VPN password, help and icon choice, check for updates, clear the cache or log out. Row
 * taps go through one onClick switch, and the lock toggle goes through onCheckedChanged. loginOut
 * is static and takes any Activity. It clears notifications, the push alias, cached data and
 * preferences, then restarts at the login screen in a fresh task.
 */
package com.evterel.oa.person_center.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tencent.bugly.beta.Beta;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.base.utils.GlideCacheUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.lock.CenterSafeActivity;
import com.evterel.oa.base.wight.push.NotificationPush;
import com.evterel.oa.home.bean.DateCacheBean;
import com.evterel.oa.login.activity.LoginActivity;
import com.evterel.oa.login.activity.LoginVpnActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import ssr.me.com.songfont.MyTextView;

/**
 * 设置
 */

public class SettingActivity extends RootActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Mirrors the "ISGESTURELCOK" preference. It is set again on every resume.
     */
    @BindView(R.id.tb_person_setting_lock)
    ToggleButton mTbLock;
    @BindView(R.id.tb_person_setting_shake)
    ToggleButton mTbShake;
    @BindView(R.id.ll_person_setting_shake)
    LinearLayout mLlShke;
    @BindView(R.id.tb_person_setting_voice)
    ToggleButton mTbVoice;
    @BindView(R.id.ll_person_setting_voice)
    LinearLayout mLlVoice;
    @BindView(R.id.tb_person_setting_message)
    ToggleButton mTbMessage;
    @BindView(R.id.tv_person_setting_pwd)
    MyTextView mTvPwd;
    @BindView(R.id.tv_person_setting_phone)
    MyTextView mTvPhone;
    @BindView(R.id.tv_person_setting_clear_memory)
    MyTextView mTvClearMemory;
    @BindView(R.id.tv_person_setting_update)
    MyTextView mTvUpdate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_person_setting_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_person_setting_title));
        initGoBack();
        // The clear-memory view shows the current image cache size. It is refreshed after
        // clearing.
        mTvClearMemory.setText(GlideCacheUtil.getInstance().getCacheSize(activity));
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire onCheckedChanged or open the lock setup screen.
        mTbLock.setChecked(getBoolean("ISGESTURELCOK"));
        mTbLock.setOnCheckedChangeListener(this);
        // If the package cannot be looked up, the version text is left as it was and a toast is
        // shown.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mTvUpdate.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            toast("获取版本号失败!");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached by now, so a change here fires onCheckedChanged. For example,
        // if the lock screen was left without saving, the flag is false while the toggle is
        // checked. setChecked(false) then fires the false branch, which writes false and clears
        // the counters. If the value is unchanged, no callback fires.
        mTbLock.setChecked(getBoolean("ISGESTURELCOK", false));
    }

    /**
     * Clicks on the listed ids reach this method. The switch acts only on the ids it names, and
     * any other id does nothing.
     */
    @OnClick({2131755653, 2131755649, 2131755654, 2131755658, 2131755660, 2131755662, 2131755664, 2131755665,
            2131755656, 2131755648, 2131755651})
    public void onClick(View view) {
        // This shared intent is used only by the help case.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_person_setting_phone:
                startActivity(new Intent(activity, PhoneActivity.class));
                break;
            case R.id.tv_person_setting_pwd:
                LoginVpnActivity.start(activity,"修改VPN密码");
                break;
            case R.id.ll_person_setting_clear_memory:
                // Confirming clears all image caches and then shows the new size. Cancel passes a
                // null listener, so it only closes the dialog.
                dialogShowRemind(getString(R.string.common_empty), "是否清空缓存？"
                        , getString(R.string.confirm_ensure), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                GlideCacheUtil.getInstance().clearImageAllCache(activity);
                                mTvClearMemory.setText(GlideCacheUtil.getInstance().getCacheSize(activity));
                            }
                        }, null);
                break;
            case R.id.tv_person_setting_help:
                intent.setClass(activity, HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_person_setting_quit:
                dialogShowRemind(null, getString(R.string.activity_setting_quit_prompt),
                        getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //设置角标的清零
                                ACache aCache = ACache.get(activity);
                                // The stored badge count and the launcher badge are both reset to
                                // 0 before logout.
                                aCache.put("cornerMark", 0);
                                ShortcutBadger.applyCount(activity, 0);
                                loginOut(SettingActivity.this);
                            }
                        }, null);
                break;
            case R.id.ll_person_setting_update:
                //检查版本更新
                Beta.checkUpgrade();
                break;
            case R.id.ll_person_setting_skin:
                SkinActivity.start(activity);
                break;
        }
    }

    /**
     * Order matters here. Notifications and the push alias are dropped and the preferences are
     * wiped before the session is ended. Only after that is the login screen started.
     */
    public static void loginOut(final Activity activity) {
        NotificationPush.cancelAllNotify();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        // The alias is unbound only when a user ID is present. An empty ID skips the call.
        PushManager.getInstance().turnOnPush(activity);
        if (!StringUtil.isEmpty(UserManager.Id()))
            PushManager.getInstance().unBindAlias(activity, UserManager.Id(), false);
        // Clears the cached remindDate entry by storing null under that key.
        ACache.get(activity).put("remindDate", (DateCacheBean) null);
        Intent quitIntent = new Intent();
        // Clearing wipes every key in the package-named preferences, including ISGESTURELCOK.
        // FIRSTLOGIN is written after the clear, because writing it first would erase it. commit
        // writes both changes synchronously.
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .edit().clear().commit();
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .edit().putBoolean("FIRSTLOGIN", false).commit();
        UserManager.sharedInstance().logout(activity);
        quitIntent.setClass(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back from the login
        // screen cannot return to the logged-in screens.
        quitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(quitIntent);
        activity.finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tb_person_setting_lock:
                // Checking only opens CenterSafeActivity and writes no flag here. Unchecking turns
                // the lock off and clears both remaining-count keys.
                if (isChecked) {
                    Intent intent = new Intent(this, CenterSafeActivity.class);
                    startActivity(intent);
                } else {
                    put("ISGESTURELCOK", false);
                    clearByKey("Surplus"); //清除剩余计数
                    clearByKey("SurplusCount");
                }
                break;
        }
    }

}
