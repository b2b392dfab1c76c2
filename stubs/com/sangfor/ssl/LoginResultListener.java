// Stand-in for the Sangfor VPN SDK (vendor-distributed, not served by any registry): told when a VPN
// login made through SangforAuthManager succeeds.
package com.sangfor.ssl;

public interface LoginResultListener {
    void onLoginSuccess();
}
