/*
 * Contract with one operation, cancelRequest, that business-layer classes must provide.
 */
package com.evterel.oa.base.mvp.biz;

public interface IBaseBiz {
    void cancelRequest();
}
