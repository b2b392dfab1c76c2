/*
 * Contract for the document list presenter: one paged, searchable list request plus a staff
 * lookup, with the page given as an int.
 */
package com.evterel.oa.workspace.document.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DocumentPresenter<V extends IBaseView>
        extends BasePresenter<V> {
    public abstract void getDocumentList(String search, int page,String nextUser);
    public abstract void getStaff();
}
