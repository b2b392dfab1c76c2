/*
 * Contract for posting a body to a path and reporting parsed list items.
 */
package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.biz.IBaseBiz;

/**
 * List数据的请求逻辑
 */
public interface ListModel extends IBaseBiz{

    void getNewData(Object bean, ListListener listener, String path,Class aClass);
}
