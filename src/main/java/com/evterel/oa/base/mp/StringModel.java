/*
 * Model contract that requests a string from a base URL and tail.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.biz.IBaseBiz;

public interface StringModel extends IBaseBiz {
    void getNewData(String BaseUrl, String tail, StringListener listener, String type);
}
