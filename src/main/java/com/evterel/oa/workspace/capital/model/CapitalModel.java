/*
 * Contract for fetching asset details for an id; CapitalListener receives a single
 * CapitalDetailsBean, not a list.
 */
package com.evterel.oa.workspace.capital.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.CapitalModelImpl;

/**
 * 功能：
 * 1.固定资产相关接口
 */

public interface CapitalModel extends IBaseBiz {

    void getCapitalList(String id, CapitalModelImpl.CapitalListener listener);

}
