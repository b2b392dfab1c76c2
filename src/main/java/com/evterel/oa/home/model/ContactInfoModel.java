/*
 * Declares a call that fetches one person's details by user id with a Context and reports the
 * result through ContactInfoListener.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.ContactInfoModelImpl;

public interface ContactInfoModel extends IBaseBiz {
    void getPersonInfo(String userId, Context context, ContactInfoModelImpl.ContactInfoListener listener);
}
