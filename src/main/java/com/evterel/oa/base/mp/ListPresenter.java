/*
 * Base presenter for list screens; it adds nothing to BasePresenter.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class ListPresenter<V extends IBaseView> extends BasePresenter<V> {
}
