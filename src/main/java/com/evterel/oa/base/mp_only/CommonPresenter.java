/*
 * Abstract presenter contract with one string request and one list request that also takes a
 * Class.
 */
package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

/**
 * 和条件变量绑定的Presenter层调用逻辑
 */
public abstract class CommonPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getNewStringData(String path,Object str);

    public abstract void getNewListData(String path,Object dataStr, Class aClass);

}
