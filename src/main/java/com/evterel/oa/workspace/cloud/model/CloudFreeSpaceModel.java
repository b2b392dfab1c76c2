/*
 * Contract for one request keyed by an isShare flag and a Context. The outcome comes back through
 * CloudFreeSpaceListener, not as a return value.
 */
package com.evterel.oa.workspace.cloud.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudFreeSpaceModelImpl;

public interface CloudFreeSpaceModel extends IBaseBiz {
    void getFreeSpace(Context context, int isShare, CloudFreeSpaceModelImpl.CloudFreeSpaceListener listener);
}
