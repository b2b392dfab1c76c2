/*
 * Declares the login model contract: submit credentials and report the outcome to a listener.
 */
package com.evterel.oa.login.modul;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.login.modul.impl.LoginModulImpl;

public interface LoginModul extends IBaseBiz {
    void submitLogin(String userName, String pwd, LoginModulImpl.LoginListener listener);
}
