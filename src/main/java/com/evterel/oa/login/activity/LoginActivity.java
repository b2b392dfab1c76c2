/*
 * Login screen that brings up the VPN tunnel and signs in to the app. onCreate binds the views,
 * then runs initData and initLoginVpn. initData starts the VPN login when status is not online,
 * wires the status view to toggle the VPN, and prefills the saved user's id and password. When
 * stored VPN credentials are missing, LoginVpnActivity is opened for result, and its STATUS extra
 * updates status in onActivityResult. A VPN success with a saved user skips the form; otherwise
 * the button passes the trimmed fields to presenter.login, and loginSuc saves the user, binds the
 * push alias and opens MainHomeActivity.
 */
package com.evterel.oa.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.sangfor.ssl.LoginResultListener;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.lock.GestureLoginActivity;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.login.modul.impl.LoginModulImpl;
import com.evterel.oa.login.view.LoginView;

public class LoginActivity extends LoginVpnAbsActivity implements LoginView, LoginResultListener {
    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.btn_login_confirm)
    Button btnLoginConfirm;
    @BindView(R.id.changeStatus)
    View changeStatus;

    private String account;
    private String password;
    LoginModulImpl loginModul;
    /**
     * Set from the "out_login" extra; when true, initData shows a notice that the account was
     * logged in on another device.
     */
    private boolean isOtherLogin = false;

    private UserBean userBean = new UserBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which uses changeStatus and both EditText fields.
        ButterKnife.bind(activity);
        initData();
        initLoginVpn();

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_login_layout;
    }

    public void initData() {
        loginModul = new LoginModulImpl();
        isOtherLogin = getIntent().getBooleanExtra("out_login", false);
        vpnToggle = (MyToggleButton) findViewById(R.id.vpnstatus);
        // This runs on the main thread, so runOnUiThread executes startVPNInitAndLogin at once
        // instead of posting it.
        if (status != Status.online) {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  startVPNInitAndLogin();
                              }
                          }
            );

        }
        // Tapping the status view disconnects when online and reconnects from offline or reline;
        // any other status does nothing.
        changeStatus.setOnClickListener(v -> {
            switch (status) {
                case online:
                    vpnOffline();
                    break;
                case offline:
                case reline:
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          startVPNInitAndLogin();
                                      }
                                  }
                    );
                    break;
            }
        });

        if (isOtherLogin) {
            dialogShowMessage("提示", "您的账号在其他设备登陆，请确保账号安全!", getString(R.string.common_confirm));
        }

        // A saved user prefills both fields, including the stored password, so a returning user
        // can submit without typing.
        if (UserManager.sharedInstance().getCurrentLoginUser(activity) != null) {
            userBean = UserManager.sharedInstance().getCurrentLoginUser(activity);
            etLoginName.setText(userBean.getUserId());
            etLoginPwd.setText(userBean.getUserPwd());
        }

    }

    @OnClick({R.id.btn_login_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_confirm:
                account = etLoginName.getText().toString().trim();
                password = etLoginPwd.getText().toString().trim();
                presenter.login(account, password);
                break;
        }
    }

    @Override
    public void loginSuc(UserBean userBean, String message) {
        // The account is read again from the name field, not taken from the value captured at
        // click time.
        userBean.setAccount(etLoginName.getText().toString().trim());
        // The saved user is what later launches use to prefill the form and to skip it in
        // onLoginSuccess.
        UserManager.sharedInstance().updateLoginUser(activity, userBean);
        PushManager.getInstance().bindAlias(this, UserManager.Id());
        Intent intent = new Intent(this, MainHomeActivity.class);
        toast(message);
        startActivity(intent);
        baseFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onLoginSuccess() {
        // Status is set before vpnOnline runs; the changeStatus click handler also branches on it.
        status = Status.online;
        toast("vpn连接成功");
        hideProgress();
        vpnOnline();
        // Without a saved user, the activity stays open for manual login; with one, it finishes
        // after the next screen starts.
        if (UserManager.sharedInstance().getCurrentLoginUser(activity) != null) {
            // 已登录过：开启了手势锁时先验证手势密码
            startActivity(new Intent(activity, getBoolean(BaseConfig.isGestureLock) ? GestureLoginActivity.class : MainHomeActivity.class));
            baseFinish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent updates status; LoginVpnActivity supplies STATUS only after a
        // plain VPN login succeeds, and requestCode is not checked.
        if (data != null) {
            status = (Status) data.getSerializableExtra("STATUS");
            switch (status) {
                case online:
                    vpnOnline();
                    break;
                case offline:
                case reline:
                    vpnOffline();
                    break;
            }

        }
    }

    @Override
    public boolean isVpnActivty() {
        return false;
    }

    @Override
    public void startVPNInitAndLogin() {
        // Uses the VPN account and password that LoginVpnActivity stores under these keys; if
        // either is empty, the credential screen opens for result instead of connecting.
        if (StringUtil.isEmpty(getString("VPNACCOUNT")) || StringUtil.isEmpty(getString("VPNPASSWORD"))) {
            LoginVpnActivity.start(activity);
        } else {
            login();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initLoginVpn runs on every resume, including the first one right after onCreate has
        // already called it.
        initLoginVpn();
    }
}
