/*
 * Contract for fetching the current user's profile, delivering it or a failure to a
 * PersonInfoListener.
 */
package com.evterel.oa.person_center.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.person_center.model.impl.PersonInfoModelImpl;

/**
 * 功能描述：人员中心-获取人员信息
 */
public interface PersonInfoModel extends IBaseBiz{
    public void getPersonInfo(Context context, PersonInfoModelImpl.PersonInfoListener listener);
}
