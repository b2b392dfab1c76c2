/*
 * Contract for the search screen presenter. It combines filtered search, paged track lookup,
 * department loading and the paged document list, with filter values passed as strings and the
 * page as an int.
 */
package com.evterel.oa.workspace.document.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DocumentSearchPresenter<V extends IBaseView>
        extends BasePresenter<V> {
    public abstract void getDocumentSearch(String cabinet ,String sort,
                                           String cbbm, String banjie,String search);
    public abstract void getDocumentTrack( String search,int page);
    public abstract void getDept();
    public abstract void getDocumentList(String search, int page,String nextUser);
}
