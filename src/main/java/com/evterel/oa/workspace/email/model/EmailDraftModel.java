/*
 * Contract for fetching one page of the draft list, filtered by search text, with results
 * delivered to EmailDraftListener and cancellation inherited from IBaseBiz.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailDraftModelImpl;

/**
 * Description: 邮件-草稿箱列表
 */

public interface EmailDraftModel extends IBaseBiz {
    void getDraftData(Context context, int page, int pageSize, String searchContent, EmailDraftModelImpl.EmailDraftListener listener);
}
