/*
 * AsyncTask that changes the VPN password through SangforAuthManager off the UI thread and handles
 * the result on the UI thread. On success it stores the new password under BaseConfig.VPNPASSWORD
 * in the app's package-named preferences and finishes the given Activity. On failure it only shows
 * a toast.
 */
package com.evterel.oa.login.activity;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sangfor.ssl.SangforAuthManager;
import com.evterel.oa.base.bean.BaseConfig;

/**
 * 修改 VPN 密码（须已登录 VPN）：在后台线程通过深信服 SDK 修改，成功后保存新密码并关闭页面，失败时提示。
 */
public class ChangePwdTask extends AsyncTask<Void, Void, Boolean> {
    private Activity activity;
    private String oldPassword;
    private String newPassword;

    public ChangePwdTask(Activity activity, String oldPassword, String newPassword) {
        this.activity = activity;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Runs on a worker thread; the boolean result is what onPostExecute receives.
        return SangforAuthManager.getInstance().changePassword(oldPassword, newPassword);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                    .edit().putString(BaseConfig.VPNPASSWORD, newPassword).commit();
            Toast.makeText(activity, "修改密码成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "修改密码失败", Toast.LENGTH_SHORT).show();
        }
    }
}
