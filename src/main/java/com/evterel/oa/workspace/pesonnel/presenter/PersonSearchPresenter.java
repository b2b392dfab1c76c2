/*
 * Abstract presenter contract for an IBaseView that searches people by a keyword and a role flag.
 */
package com.evterel.oa.workspace.pesonnel.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class PersonSearchPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void search(String search,int isRole);
}
