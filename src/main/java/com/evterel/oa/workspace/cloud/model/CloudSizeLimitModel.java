/*
 * Contract for a request with no parameters, whose outcome is reported only through
 * CloudSizeListener callbacks.
 */
package com.evterel.oa.workspace.cloud.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudSizeLimitModelImpl;

public interface CloudSizeLimitModel extends IBaseBiz {
    void getSingleLimit(CloudSizeLimitModelImpl.CloudSizeListener listener);
}
