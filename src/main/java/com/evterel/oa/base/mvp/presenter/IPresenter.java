/*
 * Presenter contract: attachView binds a view and a Context, and detachView is its counterpart.
 */
package com.evterel.oa.base.mvp.presenter;

import android.content.Context;

public interface IPresenter<V> {
    /**
     * 注册view
     *
     * @param view
     */
    void attachView(V view, Context context);

    /**
     * 取消注册view
     */
    void detachView();
}
