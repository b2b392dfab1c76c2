/*
 * Presenter contract for the search screen: keyword search plus loading folder contents.
 */
package com.evterel.oa.workspace.cloud.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CloudSearchPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void searchFile(String key);
    public abstract void getCloudData(int isShare, int pId);
}
