/*
 * Contract for withdrawing one mail by its id, with the outcome reported through WithdrawListener.
 */
package com.evterel.oa.workspace.email.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailWithdrawModelImpl;

/**
 * Description: 撤回邮件
 */

public interface WithdrawModel extends IBaseBiz {
    void withdraw(String emailId, EmailWithdrawModelImpl.WithdrawListener listener);
}
