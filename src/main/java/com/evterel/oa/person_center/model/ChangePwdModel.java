/*
 * Password-change contract whose arguments run newPwd before oldPwd, the reverse of
 * ChangePersonPwdModel, so callers must mind the order.
 */
package com.evterel.oa.person_center.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.person_center.model.impl.ChangePwdModelImpl;

/**
 * 功能描述：修改密码
 */
public interface ChangePwdModel extends IBaseBiz{
    public void changPwd(Context context, String newPwd, String oldPwd, ChangePwdModelImpl.ChangePwdListener listener);
}
