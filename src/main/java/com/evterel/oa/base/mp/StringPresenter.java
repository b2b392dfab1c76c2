/*
 * Abstract presenter contract: a request is given a root path, a request path and a tag string.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

/**
 * 和条件变量绑定的StringModel层请求数据方法
 */
public abstract class StringPresenter<V extends IBaseView> extends BasePresenter<V>{

    public abstract void getNewData(String rootPath,String requestPath,String str);

}
