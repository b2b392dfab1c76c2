/*
 * Contract for sending a receipt for one mail id, with the outcome reported through
 * ReceiptListener.
 */
package com.evterel.oa.workspace.email.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailReceiptModelImpl;

/**
 * Description: 邮件回执
 */

public interface EmailReceiptModel extends IBaseBiz {
    void receipt(String mailId, EmailReceiptModelImpl.ReceiptListener listener);
}
