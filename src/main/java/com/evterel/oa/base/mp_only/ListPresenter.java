/*
 * Abstract presenter contract for a list request that takes a path, a request body and an item
 * class.
 */
package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

/**
 * 和条件变量绑定的Presenter层调用逻辑
 */
public abstract class ListPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getNewData(String path,Object str, Class aClass);

}
