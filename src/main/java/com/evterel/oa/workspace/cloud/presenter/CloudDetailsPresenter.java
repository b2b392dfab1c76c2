/*
 * Presenter contract for a single file's detail screen, declaring its rename and delete requests.
 */
package com.evterel.oa.workspace.cloud.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CloudDetailsPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void renameFile(String id, String title);
    public abstract void deleteFile(String id);
}
