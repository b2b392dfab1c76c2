/*
 * Contract for editing an asset record; the Context lets the implementation attach the current
 * user's code, and results arrive through CapitalEditListener.
 */
package com.evterel.oa.workspace.capital.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.CapitalEditModelImpl;

/**
 * 功能：
 * 1.编辑固定资产相关接口
 */

public interface CapitalEditModel extends IBaseBiz {

    void editCapital(Context context, String id, String fa_id, CapitalEditModelImpl.CapitalEditListener listener);

}
