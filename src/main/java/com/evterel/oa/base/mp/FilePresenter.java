/*
 * Base presenter for fetching a file stream from a base URL and tail into a file path.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class FilePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getNewStream(String BaseUrl, String tail, String filePath,String type);

}
