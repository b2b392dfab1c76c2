/*
 * Base for a presenter that loads a document's details from its id alone, for any view type V that
 * is an IBaseView.
 */
package com.evterel.oa.workspace.document.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DocumentCheckPresenter<V extends IBaseView>
        extends BasePresenter<V> {
    public abstract void getDetails(String id);
}
