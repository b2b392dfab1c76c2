/*
 * Contract for loading the current user's asset records; num is passed through, and results reach
 * CapitalPersonListener.
 */
package com.evterel.oa.workspace.capital.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.CapitalModelPersonImpl;

/**
 * 功能：
 * 1.固定资产相关接口
 */

public interface CapitalPersonModel extends IBaseBiz {

    void getCapitalList(Context context, int num, CapitalModelPersonImpl.CapitalPersonListener listener);

}
