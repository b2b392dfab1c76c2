/*
 * Abstract presenter that saves one file, given by its fid, to cloud storage.
 */
package com.evterel.oa.workspace.email.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class NoticeSaveCloudPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void save(String fid);
}
