/*
 * Contract for loading one folder by isShare and folderId. The CloudBean result arrives later via
 * CloudListListener.
 */
package com.evterel.oa.workspace.cloud.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudListModelImpl;

public interface CloudListModel extends IBaseBiz {
    void getCloudData(Context context, int isShare, int folderId, CloudListModelImpl.CloudListListener listener);
}
