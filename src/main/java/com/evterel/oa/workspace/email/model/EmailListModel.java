/*
 * Contract for fetching one page of mails in a folder given as text, filtered by search text, with
 * results delivered to EmailListListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailListModelImpl;

/**
 * Description: 邮件列表
 */

public interface EmailListModel extends IBaseBiz {
    void getEmailList(Context context, int page, int pageSize, String searchContent, String folder, EmailListModelImpl.EmailListListener listener);
}
