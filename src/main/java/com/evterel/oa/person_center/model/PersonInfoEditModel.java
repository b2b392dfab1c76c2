/*
 * Contract for editing one profile item, named by type with its new content, reporting to an
 * EditPersonInfoListener.
 */
package com.evterel.oa.person_center.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.person_center.model.impl.PersonInfoEditModelImpl;

/**
 * 功能描述：人员中心-编辑人员信息
 */
public interface PersonInfoEditModel extends IBaseBiz{
    public void editPersonInfo(Context context, String type, String content, PersonInfoEditModelImpl.EditPersonInfoListener listener);
}
