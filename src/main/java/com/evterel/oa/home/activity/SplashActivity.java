/*
 * Shows a splash layout and, 1.5 seconds later, routes the user. If the first-login flag is unset
 * or true, it opens WelcomeActivity. Otherwise a logged-in user goes to LoginActivity, and anyone
 * else is passed to SettingActivity.loginOut.
 */
package com.evterel.oa.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.login.activity.LoginActivity;
import com.evterel.oa.person_center.activity.SettingActivity;
import com.evterel.oa.workspace.help_create.CreateActivity;

public class SplashActivity extends CreateActivity {
    ACache aCache;
    Intent homeIntent;
    /**
     * Key of a stored boolean: it reads as true until WelcomeActivity stores false.
     */
    public static final String FIRSTLOGIN = "FIRSTLOGIN";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_splash_layout;
    }

    @Override
    public void createItem() {

    }

    private void initData() {
        aCache = ACache.get(activity);
        homeIntent = new Intent();

        // Any message reaching this callback starts routing; the message's what value is ignored.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                enterAPP();
                return true;
            }
        });

        // 1500 ms is the time the splash stays on screen before enterAPP runs.
        handler.sendEmptyMessageDelayed(0, 1500);
    }

    /**
     * 进入APP
     */
    private void enterAPP() {
        // The default of true means a fresh install, where nothing is stored yet, always lands on
        // the welcome pages.
        if (getBoolean(FIRSTLOGIN, true)) { //true未登录 false登录

            startActivity(new Intent(activity, WelcomeActivity.class));
            finish();
        } else {
            // Only reached after the welcome pages have stored the flag as false.
            if (UserManager.sharedInstance().isUserLogin(activity)) {

                startActivity(new Intent(activity, LoginActivity.class));
                finish();
            } else {
                SettingActivity.loginOut(this);
            }
        }

    }

    /**
     * @return 是否是第一次进入
     */
    private String isFirstEnter() {
        // Reads the "isFirst" value that WelcomeActivity caches as "1".
        return aCache.getAsString("isFirst");
    }

}
