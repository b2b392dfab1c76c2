/*
 * Contract for a search-details presenter: loading details by id, checking an account and
 * password, and sending a status change through doSpecial.
 */
package com.evterel.oa.workspace.document.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DocumentSearchDetailsPresenter<V extends IBaseView>
        extends BasePresenter<V> {
    public abstract void getDetails(String id);
    public abstract void verify(String UserAccount, String UserPassword);
    public abstract void doSpecial(String user_id, String status);
}
