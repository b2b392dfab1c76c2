/*
 * Contract for fetching one page of the dustbin list, filtered by search text, with results
 * delivered to EmailDustbinListener and cancellation inherited from IBaseBiz.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailDustbinModelImpl;

/**
 * Description: 邮件-回收站列表
 */

public interface EmailDustbinModel extends IBaseBiz {
    void getDustbinData(Context context, int page, int pageSize, String searchContent, EmailDustbinModelImpl.EmailDustbinListener listener);
}
