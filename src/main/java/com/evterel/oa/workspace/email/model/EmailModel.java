/*
 * Contract for loading the mail home data with the given context, with the result reported through
 * EmailListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailModelImpl;

/**
 * Description:   邮件中心首页模型
 */

public interface EmailModel extends IBaseBiz {
    void getEmailHome(Context context, EmailModelImpl.EmailListener listener);
}
