/*
 * Contract for deleting mails by id from a folder; the context lets the implementation find the
 * current user, and results arrive through EmailDeleteListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailDeleteModelImpl;

/**
 * Description: 删除邮件
 */

public interface EmailDeleteModel extends IBaseBiz {

    void deleteEmail(String mailId, int folder, Context context, EmailDeleteModelImpl.EmailDeleteListener listener);
}
