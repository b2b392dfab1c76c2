/*
 * Contract for loading one mail's details by id; the context lets the implementation find the
 * logged-in user, and results arrive through EmailDetailsListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailDetailsModelImpl;

/**
 * Description: 邮件详情
 */

public interface EmailsDetailsModel extends IBaseBiz{
    void getEmailDetails(Context context, String mailId, EmailDetailsModelImpl.EmailDetailsListener listener);
}
