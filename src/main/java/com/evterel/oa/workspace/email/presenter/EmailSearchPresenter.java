/*
 * Abstract presenter for searching the four mail folders. It mirrors the list presenter's queries,
 * except that the inbox query's fourth argument is named enterType instead of nextUser.
 */
package com.evterel.oa.workspace.email.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class EmailSearchPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getInboxList(int firstPage, int refreshSize, String searchContent, String enterType);

    public abstract void getSendList(int firstPage, int refreshSize, String searchContent);

    public abstract void getDraftList(int firstPage, int pageSize, String searchContent);

    public abstract void getDustbinList(int firstPage, int pageSize, String searchContent);
}
