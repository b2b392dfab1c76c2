/*
 * Presenter contract for moving files: it loads a target folder's contents and moves the given ids
 * there.
 */
package com.evterel.oa.workspace.cloud.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CloudRemovePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getCloudData(int isShare, int pId);
    public abstract void removeFile(String id, String ids, int isShare);
}
