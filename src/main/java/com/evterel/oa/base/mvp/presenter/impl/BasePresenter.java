/*
 * Base presenter that keeps the attached view and Context in public fields and turns load results
 * and errors into view calls. attachView must run before any other method, because v is used
 * without a null check. Each error handler hides the progress indicator before showing an error
 * layout. loadFinished clears the error pages once non-empty data arrives.
 */
package com.evterel.oa.base.mvp.presenter.impl;

import android.content.Context;
import android.view.View;

import com.evterel.oa.base.mvp.presenter.IPresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class BasePresenter<V extends IBaseView> implements IPresenter<V> {

    public V v;
    public Context context;

    /**
     * 控件的点击事件，方便在showLayout中使用，请在使用前赋值
     */
    public View.OnClickListener listener;

    @Override
    public void attachView(V view, Context context) {
        v = view;
        this.context = context;

    }

    @Override
    public void detachView() {
        if (v != null) {

        }
        if (context != null) {

        }
    }


    /**
     * Uses the listener field, so assign it first or null is passed to the view.
     */
    public void onNetErr() {
        v.hideProgress();
        v.showNetErrorLayout(listener);
    }

    public void onSysErr() {
        v.hideProgress();
        v.showSysErrLayout(listener);
    }

    /**
     * This overload uses the given listener instead of the field.
     */
    public void onNetErr(View.OnClickListener listener) {
        v.hideProgress();
        v.showNetErrorLayout(listener);
    }

    public void onSysErr(View.OnClickListener listener) {
        v.hideProgress();
        v.showSysErrLayout(listener);
    }

    /**
     * An empty result keeps whatever empty or error layout is showing; only a non-empty one hides
     * all three.
     */
    public void loadFinished(boolean isEmpty) {
        v.hideProgress();
        if (!isEmpty) {
            hideErrorPage();
        }
    }

    public void hideErrorPage() {
        v.hideNullMessgeLayout();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
    }

}
