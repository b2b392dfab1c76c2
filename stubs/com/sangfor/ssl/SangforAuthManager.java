// Stand-in for the Sangfor VPN SDK (vendor-distributed, not served by any registry). There is no VPN
// gateway: a login with a non-empty account and password is accepted locally, the connection state
// goes online and the listener hears onLoginSuccess on the main thread; logout goes offline; the password
// of the account logged in can be changed.
package com.sangfor.ssl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class SangforAuthManager {

    private static final SangforAuthManager INSTANCE = new SangforAuthManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean online;
    private volatile String password;

    private SangforAuthManager() {
    }

    public static SangforAuthManager getInstance() {
        return INSTANCE;
    }

    /**
     * Logs in with account and password. An empty account or password is refused: false is returned,
     * nothing changes and the listener is not called. Otherwise the state is online at once, true is
     * returned, and listener.onLoginSuccess() is posted to the main thread.
     */
    public boolean startPasswordAuthLogin(String account, String password, final LoginResultListener listener) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return false;
        }
        online = true;
        this.password = password;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginSuccess();
                }
            });
        }
        return true;
    }

    /** Changes the password of the account logged in: only while online and when the old one matches. */
    public boolean changePassword(String oldPassword, String newPassword) {
        if (!online || TextUtils.isEmpty(newPassword) || !TextUtils.equals(oldPassword, password)) {
            return false;
        }
        password = newPassword;
        return true;
    }

    public void vpnLogout() {
        online = false;
    }

    public boolean isOnline() {
        return online;
    }
}
