/*
 * Contract for moving mails by id into a folder given as an integer, with the result reported
 * through EmailMoveListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailMoveModelImpl;

/**
 * Description: 邮件移动到文件夹
 */

public interface EmailMoveModel extends IBaseBiz {
    void moveEmail(String mailId, int folder, Context context, EmailMoveModelImpl.EmailMoveListener listener);
}
