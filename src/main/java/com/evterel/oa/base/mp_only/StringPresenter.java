/*
 * Abstract presenter contract for a string request that takes a path and a request body.
 */
package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

/**
 * 和条件变量绑定的StringModel层请求数据方法
 */
public abstract class StringPresenter<V extends IBaseView> extends BasePresenter<V>{

    public abstract void getNewData(String path,Object str);

}
