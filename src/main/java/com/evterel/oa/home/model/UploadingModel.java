/*
 * Declares an upload of a list of CommonIconBean items. Unlike its sibling models, it does not
 * extend IBaseBiz.
 */
package com.evterel.oa.home.model;

import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.workspace.cloud.model.impl.CommonLoadingModelImpl;

import java.util.List;

public interface UploadingModel {
    void uploading(List<CommonIconBean> fileList, CommonLoadingModelImpl.UploadingListener listener);
}
