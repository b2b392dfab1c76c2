/*
 * Contract for burning one mail for an employee number, reporting through BurnListener;
 * cancelRequest comes from IBaseBiz.
 */
package com.evterel.oa.workspace.email.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailBurnModelImpl;

/**
 * Description:   阅后即焚
 */

public interface EmailBurnModel extends IBaseBiz {

    void burnEmail(int mailId, int empNo, EmailBurnModelImpl.BurnListener listener);

}
