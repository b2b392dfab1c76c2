/*
 * Collects VPN credentials, stores them and connects, in one of two modes chosen by the TITLE
 * extra. Opened without a title, it is a plain VPN login that returns RESULT_OK with a STATUS
 * extra of online and then finishes. Opened with a title, it serves a password change: after
 * connecting, it shows a dialog for the new password entered twice and runs ChangePwdTask with the
 * stored old password. Both start overloads launch with request code 100.
 */
package com.evterel.oa.login.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.login.utils.SangforAuthDialog;

public class LoginVpnActivity extends LoginVpnAbsActivity {

    /**
     * Launches for result without TITLE, which is the plain VPN login mode; the returned Intent
     * has already been used to start the activity.
     */
    public static Intent start(Activity activity) {
        Intent intent = new Intent(activity, LoginVpnActivity.class);
        activity.startActivityForResult(intent, 100);
        return intent;
    }

    /**
     * The title only selects the change-password mode; the screen shows a fixed title, not this
     * value.
     */
    public static Intent start(Activity activity, String title) {
        Intent intent = new Intent(activity, LoginVpnActivity.class);
        intent.putExtra("TITLE", title);
        activity.startActivityForResult(intent, 100);
        return intent;
    }
    @Override
    protected void initGoBack() {
        super.initGoBack();
        // Uses the same TITLE check as onLoginSuccess, so the screen text matches what a
        // successful connection will do.
        if (StringUtil.isEmpty(getIntent().getStringExtra("TITLE"))) {
            setTitle("登录VPN");
        } else {
            setTitle("修改VPN密码");
            findViewById(R.id.tip).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tip)).setText("修改VPN密码请先登录");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoginVpn();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_layout_loginvpn;
    }

    @Override
    public boolean isVpnActivty() {
        return true;
    }

    @Override
    public void startVPNInitAndLogin() {
        // Credentials are stored before login() runs, so they stay saved even if the connection
        // fails, and LoginActivity's empty check then finds them.
        put("VPNACCOUNT", ((EditText) findViewById(R.id.et_account)).getText().toString().trim());
        put("VPNPASSWORD", ((EditText) findViewById(R.id.et_password)).getText().toString().trim());
        login();
    }

    @Override
    public void onLoginSuccess() {
        if (StringUtil.isEmpty(getIntent().getStringExtra("TITLE"))) {
            status = Status.online;
            toast("vpn连接成功");
            hideProgress();
            Intent intent = new Intent();
            intent.putExtra("STATUS", status);
            // LoginActivity.onActivityResult reads this STATUS extra to switch its toggle to
            // online.
            setResult(RESULT_OK, intent);
            baseFinish();
        } else {
            status = Status.online;
            hideProgress();
            final SangforAuthDialog sangforAuthDialog = new SangforAuthDialog(this);
            final View dialogView = getLayoutInflater().inflate(R.layout.dialog_force_update_pwd_with_old_pwd, null);
            sangforAuthDialog.createDialog("修改密码", dialogView);
            sangforAuthDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog closes before the two entries are compared, so a mismatch only
                    // shows a toast with no dialog left open.
                    dialog.dismiss();
                    final String newPwd = ((EditText) dialogView.findViewById(R.id.et_newpwd)).getText().toString().trim();
                    final String renewPwd = ((EditText) dialogView.findViewById(R.id.et_renewpwd)).getText().toString().trim();
                    if (TextUtils.equals(newPwd, renewPwd)) {
                        // The old password passed here is the VPN password stored by
                        // startVPNInitAndLogin.
                        new ChangePwdTask(activity, getString("VPNPASSWORD"), renewPwd).execute();
                    } else {
                        Toast.makeText(activity, R.string.str_password_not_same, Toast.LENGTH_SHORT).show();
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }).show();
        }
    }
}
