/*
 * Base for the login and VPN-login screens that tracks the VPN state in status and keeps the
 * optional vpnToggle in step with it. onCreate sets status from SangforAuthManager, and
 * initLoginVpn brings the screen in line with the live connection. login starts password
 * authentication with this activity as the result listener. Subclasses decide through isVpnActivty
 * and startVPNInitAndLogin how a connection attempt begins.
 */
package com.evterel.oa.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.sangfor.ssl.LoginResultListener;
import com.sangfor.ssl.SangforAuthManager;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.login.presenter.impl.LoginPresenterImpl;
import com.evterel.oa.login.view.LoginView;

/**
 * 登录页与 VPN 登录页的基类：连接深信服 VPN，并记录连接状态。
 * VPN 账号与密码保存在偏好设置 VPNACCOUNT / VPNPASSWORD 中；登录成功时 SDK 回调子类的 onLoginSuccess。
 */
public abstract class LoginVpnAbsActivity extends BaseActivity<LoginView, LoginPresenterImpl> implements LoginResultListener {

    /**
     * VPN 连接状态
     */
    protected Status status = Status.offline;

    /**
     * 显示 VPN 连接状态的开关（只有登录页有）
     */
    protected MyToggleButton vpnToggle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets status before subclasses run, so a later initLoginVpn can spot a connection that
        // dropped in the meantime (status online while the SDK reports offline).
        status = SangforAuthManager.getInstance().isOnline() ? Status.online : Status.offline;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new LoginPresenterImpl());
    }

    /**
     * 是否为 VPN 登录页（填写 VPN 账号与密码的页面）
     */
    public abstract boolean isVpnActivty();

    /**
     * 开始连接 VPN：登录页在没有保存 VPN 账号时打开 VPN 登录页，否则直接连接；VPN 登录页先保存填写的账号
     */
    public abstract void startVPNInitAndLogin();

    /**
     * 按 VPN 当前的连接状态刷新页面；VPN 登录页同时显示标题与返回，并由“登录”按钮开始连接
     */
    public void initLoginVpn() {
        if (SangforAuthManager.getInstance().isOnline()) {
            vpnOnline();
        } else if (status == Status.online) {
            vpnOffline();
        }
        if (isVpnActivty()) {
            initGoBack();
            // Only the VPN screen is expected to contain btn_vpn_login; on another layout
            // findViewById would return null.
            findViewById(R.id.btn_vpn_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startVPNInitAndLogin();
                }
            });
        }
    }

    /**
     * 用保存的 VPN 账号与密码连接 VPN，成功时回调 onLoginSuccess
     */
    public void login() {
        // reline marks an attempt in progress, which initLoginVpn will not reset to offline.
        status = Status.reline;
        showProgress();
        // A false return means the attempt never started, so the progress is hidden and the state
        // goes back to offline. A true return leaves both for the SDK's result callbacks to
        // change.
        if (!SangforAuthManager.getInstance().startPasswordAuthLogin(getString(BaseConfig.VPNACCOUNT), getString(BaseConfig.VPNPASSWORD), this)) {
            hideProgress();
            status = Status.offline;
            toast("请填写VPN账号和密码");
        }
    }

    /**
     * VPN 已连接
     */
    public void vpnOnline() {
        status = Status.online;
        // vpnToggle is null on screens without the switch, which is why both vpnOnline and
        // vpnOffline check it.
        if (vpnToggle != null) {
            vpnToggle.setChecked(true);
        }
    }

    /**
     * 断开 VPN
     */
    public void vpnOffline() {
        // Asks the SDK to log out before updating status, so status becomes offline only after a
        // logout request.
        SangforAuthManager.getInstance().vpnLogout();
        status = Status.offline;
        if (vpnToggle != null) {
            vpnToggle.setChecked(false);
        }
    }
}
