package com.evterel.oa.workspace.cloud.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudDeleteModelImpl;

/**
 * Takes only the ID and no Context, so no user code is sent with this request.
 */
public interface CloudDeleteModel extends IBaseBiz {
    /**
     * 删除
     * @param id 被删除的 文件/文件夹 ID
     * @param listener
     */
    void deleteFile(String id, CloudDeleteModelImpl.CloudDeleteListener listener);
}
