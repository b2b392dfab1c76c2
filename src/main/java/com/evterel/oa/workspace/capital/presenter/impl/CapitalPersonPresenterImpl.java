/*
 * Drives the paged list of check records and the deletion of a record, with one model for each.
 * getCapital and deleteCapital store their argument and set type to 1 or 2 before calling their
 * model. onNetErr and onSysErr read type to pick the retry UI: a full error layout that reloads
 * the same page after a load, or a dialog that deletes the same id again after a delete. Business
 * failures only show the server message. detachView calls the base detachView first, then
 * cancelRequest on both models.
 */
package com.evterel.oa.workspace.capital.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalPersonBean;
import com.evterel.oa.workspace.capital.model.CapitalDeleteModel;
import com.evterel.oa.workspace.capital.model.CapitalPersonModel;
import com.evterel.oa.workspace.capital.model.impl.CapitalDeleteModelImpl;
import com.evterel.oa.workspace.capital.model.impl.CapitalModelPersonImpl;
import com.evterel.oa.workspace.capital.presenter.CapitalPersonPresenter;
import com.evterel.oa.workspace.capital.view.CapitalPersonView;

import java.util.List;

public class CapitalPersonPresenterImpl extends CapitalPersonPresenter<CapitalPersonView>
        implements CapitalModelPersonImpl.CapitalPersonListener, CapitalDeleteModelImpl.CapitalDeleteListener {

    private CapitalPersonModel model = new CapitalModelPersonImpl();
    private CapitalDeleteModel deleteModel = new CapitalDeleteModelImpl();

    @Override
    public void getCapital(int page) {
        this.page = page;
        v.showProgress();
        type = 1;
        model.getCapitalList(context, page, this);
    }

    @Override
    public void getCapitalPersonSuc(List<CapitalPersonBean> data) {
        // The returned list is handed to the view as is, after any error page of an earlier
        // failed load is removed.
        v.hideProgress();
        hideErrorPage();
        v.ontData(data);
    }

    @Override
    public void getCapitalPersonFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void deleteCapital(String id) {
        this.id = id;
        type = 2;
        v.showProgress();
        deleteModel.delete(id, this);
    }

    @Override
    public void deleteCapitalSuc(String msg) {
        v.hideProgress();
        v.toast(msg);
        // The view is told that the delete succeeded; this presenter does not reload the list
        // itself.
        v.onDeleteSuc();
    }

    @Override
    public void deleteCapitalFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Defaults to 1, but getCapital always overwrites it before type can become 1, so a retry
     * reloads the page that was last requested.
     */
    private int page = 1;
    private String id;
    private int type;   // 1代表加载  2代表删除

    @Override
    public void onNetErr() {
        v.hideProgress();
        // Example: after getCapital(3) fails with no network, a click on the error layout calls
        // getCapital(3) again, which sets type back to 1 and shows the progress again.
        if (1 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCapital(page);

                }
            });
        } else if (2 == type) {
            // A failed delete is retried from a dialog, which is dismissed before deleteCapital
            // reruns with the stored id.
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteCapital(id);
                }
            });
        }

    }

    @Override
    public void onSysErr() {
        // System errors take the same routing by type as network errors, with the system-error
        // layout and dialog instead.
        v.hideProgress();
        if (1 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCapital(page);

                }
            });
        } else if (2 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteCapital(id);
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        deleteModel.cancelRequest();
    }
}
