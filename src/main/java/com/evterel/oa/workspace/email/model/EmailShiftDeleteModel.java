/*
 * Contract for moving mails by id from a folder into deletion, with results through
 * EmailShiftDeleteListener; here context comes before folder, unlike EmailDeleteModel.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailShiftDeleteModelImpl;

/**
 * Description: 移动邮件到删除箱
 */

public interface EmailShiftDeleteModel extends IBaseBiz {

    void shiftDeleteEmail(String mailId, Context context, int folder, EmailShiftDeleteModelImpl.EmailShiftDeleteListener listener);
}
