/*
 * View contract that receives a CloudBean listing and, separately, the List of FileBean results of
 * a search.
 */
package com.evterel.oa.workspace.cloud.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;

import java.util.List;

public interface CloudSearchView extends IBaseView {
    void cloudData(CloudBean data);

    void onSearchFile(List<FileBean> data);
}
