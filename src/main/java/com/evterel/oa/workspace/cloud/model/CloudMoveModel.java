package com.evterel.oa.workspace.cloud.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.cloud.model.impl.CloudMoveModelImpl;

/**
 * Every argument is forwarded to the service unchanged. parentId stays a String, unlike the int
 * folder IDs used by the list and create-folder calls.
 */
public interface CloudMoveModel extends IBaseBiz {
    /**
     * 移动文件
     * @param context 上下文，获取当前登录的userId
     * @param fileId 被移动的文件/文件夹 ID
     * @param parentId 移动到的目标文件夹ID
     * @param isShare 是否协同目录
     * @param listener 返回信息
     */
    void moveFile(Context context, String fileId, String parentId, int isShare,  CloudMoveModelImpl.MoveFileListener listener);
}
