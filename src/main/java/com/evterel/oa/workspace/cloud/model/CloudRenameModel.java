/*
 * Contract to rename an item by id to title. Results arrive later through CloudRenameListener.
 */
package com.evterel.oa.workspace.cloud.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudRenameModelImpl;

public interface CloudRenameModel extends IBaseBiz {
    //重命名
    void renameFile(String id, String title, CloudRenameModelImpl.CloudRenameListener cloudRenameListener);
}
