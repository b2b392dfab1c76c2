/*
 * Declares a check that sends a user name and password and reports back through
 * CheckLoginListener.
 */
package com.evterel.oa.home.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.CheckLoginModelImpl;

public interface CheckLoginModel extends IBaseBiz {
    void check(String userName, String pass, CheckLoginModelImpl.CheckLoginListener listener);
}
