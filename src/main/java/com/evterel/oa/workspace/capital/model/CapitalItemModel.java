/*
 * Contract for fetching one asset's details by id, delivered asynchronously to
 * CapitalItemListener.
 */
package com.evterel.oa.workspace.capital.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.CapitalItemModelImpl;

/**
 * 功能：
 * 1.获取每个固定资产相关接口
 */

public interface CapitalItemModel extends IBaseBiz {

    void getItem(String id, CapitalItemModelImpl.CapitalItemListener listener);

}
