/*
 * Contract for creating folderName under parentId, passing classId, isShare and ids through. The
 * result arrives via CreateFolderListener.
 */
package com.evterel.oa.workspace.cloud.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudCreateFolderModelImpl;

public interface CreateFolderModel extends IBaseBiz {
    //新建文件夹 接口
    void createFolder(Context context, String folderName, int parentId, int classId, int isShare, String ids, CloudCreateFolderModelImpl.CreateFolderListener listener);
}
