/*
 * Contract for fetching goods for a given id, reporting asynchronously to
 * GoodsListModelImpl.GoodsListener.
 */
package com.evterel.oa.workspace.capital.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.GoodsListModelImpl;

/**
 * 功能：
 * 1.固定资产编号获取物品相关接口
 */

public interface GoodsListModel extends IBaseBiz {

    void getGoods(String id, GoodsListModelImpl.GoodsListener listener);

}
