/*
 * Contract for deleting an asset by id asynchronously, reporting through CapitalDeleteListener;
 * cancelRequest comes from IBaseBiz.
 */
package com.evterel.oa.workspace.capital.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.CapitalDeleteModelImpl;

/**
 * 功能：
 * 1.删除固定资产相关接口
 */

public interface CapitalDeleteModel extends IBaseBiz {

    void delete(String id, CapitalDeleteModelImpl.CapitalDeleteListener listener);

}
