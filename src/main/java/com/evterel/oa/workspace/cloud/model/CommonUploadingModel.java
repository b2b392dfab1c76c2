/*
 * Upload contract over a list of file paths. Unlike the sibling models, it does not extend
 * IBaseBiz.
 */
package com.evterel.oa.workspace.cloud.model;

import com.evterel.oa.workspace.cloud.model.impl.CommonLoadingModelImpl;

import java.util.List;

public interface CommonUploadingModel {
    //上传文件
    void uploading(List<String> filePaths, CommonLoadingModelImpl.UploadingListener Listener);
}
