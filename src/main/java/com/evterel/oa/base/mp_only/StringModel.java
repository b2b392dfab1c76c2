/*
 * Contract for posting a body to a path and reporting string results.
 */
package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.biz.IBaseBiz;

/**
 * String数据的请求逻辑
 */
public interface StringModel extends IBaseBiz{

    void getNewData(Object bean,StringListener listener,String path);

}
