/*
 * Base presenter for string requests given as a base URL and a tail; the second overload also
 * controls whether a progress indicator is shown.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CommonPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getNewStringData(String BaseUrl, String tail, String type);
    public abstract void getNewStringData(String BaseUrl, String tail, String type, boolean showProgress);


}
