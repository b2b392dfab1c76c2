/*
 * Contract for fetching one page of the sender list, filtered by search text, with results
 * delivered to EmailSenderListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailSenderModelImpl;

/**
 * Description: 邮件-寄件箱列表
 */

public interface EmailSendModel extends IBaseBiz {
    void getEmailSenderList(Context context, int page, int pageSize, String searchContent, EmailSenderModelImpl.EmailSenderListener listener);
}
