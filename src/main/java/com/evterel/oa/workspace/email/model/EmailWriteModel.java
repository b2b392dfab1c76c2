/*
 * Contract for sending a mail in one call: every field except the integer type is passed as a
 * String, and the result arrives through EmailWriteListener.
 */
package com.evterel.oa.workspace.email.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailWriteModelImpl;

/**
 * Description:  发送邮件
 */

public interface EmailWriteModel extends IBaseBiz{

    void sendEmail(String receivers, String carbons, String secret, String title, String content, String files, String id, int type,
                   String style, String signLocation, String sign, EmailWriteModelImpl.EmailWriteListener listener);
}
