/*
 * Contract for a remark request on one mail, with inOrOut passed as an integer flag and results
 * through EmailRemarkListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailRemarkModelImpl;

/**
 * Description:   收件详情备注
 */

public interface EmailRemarkModel extends IBaseBiz {
    void remarkEmail(Context context, String mailId, int inOrOut, EmailRemarkModelImpl.EmailRemarkListener listener);
}
