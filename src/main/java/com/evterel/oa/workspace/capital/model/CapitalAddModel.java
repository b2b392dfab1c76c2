/*
 * Contract for adding an asset record asynchronously; the outcome reaches the caller through
 * CapitalAddListener, and IBaseBiz supplies cancelRequest.
 */
package com.evterel.oa.workspace.capital.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.CapitalAddModelImpl;

/**
 * 功能：
 * 1.添加固定资产相关接口
 */

public interface CapitalAddModel extends IBaseBiz {

    void addCapital(Context context, String date, String dept, String faId, CapitalAddModelImpl.CapitalAddListener listener);

}
