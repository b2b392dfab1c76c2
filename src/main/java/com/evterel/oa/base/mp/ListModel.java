/*
 * Model contract that fetches a list and parses each element as class r.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.biz.IBaseBiz;

public interface ListModel extends IBaseBiz {
    void getNewData(String BaseUrl, String tail, ListListener listener, Class r,String type);
}
