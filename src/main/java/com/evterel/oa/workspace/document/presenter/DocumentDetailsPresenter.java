/*
 * Declares the actions of the document details screen: loading details, assigning, completing,
 * signing and forwarding. An implementation maps each of these onto a DocumentService call. Every
 * action takes the user id as an explicit argument.
 */
package com.evterel.oa.workspace.document.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class DocumentDetailsPresenter<V extends IBaseView>
        extends BasePresenter<V> {
    public abstract void getDetails(String user_id, String id);
    public abstract void allocationDocument(String user_id, String id);
    public abstract void doneDocument(String user_id, String id);
    public abstract void sign(String user_id, String UserPassword);
    public abstract void flow(String user_id, String id, String csr, String wsjld,
                              String to_uid, String liuyan, String spd_add_file,
                              String spd_id, String spd_all_value);
}
