/*
 * Loads and deletes a single entry for the detail screen through two models. Both public calls
 * store the id and set type (1 for details, 2 for delete) before sending, so the shared error
 * handlers pick the right retry. A failed load shows a full-page error layout whose click reloads,
 * while a failed delete shows a dialog that re-sends the delete. A successful delete toasts and
 * then calls onCommon, and detachView cancels both models.
 */
package com.evterel.oa.workspace.daily.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.daily.bean.DailyDetailsAllBean;
import com.evterel.oa.workspace.daily.model.DailyDetailsModel;
import com.evterel.oa.workspace.daily.model.DeleteDailyModel;
import com.evterel.oa.workspace.daily.model.impl.DailyDetailsModelImpl;
import com.evterel.oa.workspace.daily.model.impl.DeleteDailyModelImpl;
import com.evterel.oa.workspace.daily.presenter.DailyDetailsPresenter;
import com.evterel.oa.workspace.daily.view.DailyDetailsView;

public class DailyDetailsPresenterImpl extends DailyDetailsPresenter<DailyDetailsView>
        implements DailyDetailsModelImpl.DailyDetailsListener, DeleteDailyModelImpl.DailyDeleteListener {

    private DailyDetailsModel detailsModel = new DailyDetailsModelImpl();
    private DeleteDailyModel deleteModel = new DeleteDailyModelImpl();
    /**
     * Id of the most recent load or delete; every retry re-sends this value.
     */
    private String dailyId;

    @Override
    public void getDailyDetails(String dailyId) {
        this.dailyId = dailyId;
        type = 1;
        request();
    }

    @Override
    public void deleteDaily(String dailyId) {
        this.dailyId = dailyId;
        type = 2;
        deleteRequest();
    }

    /**
     * The showProgress here is matched by hideProgress in onDeleteSuc, onDeleteFail and both error
     * handlers.
     */
    private void deleteRequest() {
        v.showProgress();
        deleteModel.deleteDaily(dailyId, this);
    }

    @Override
    public void onDeleteSuc(String message) {
        v.hideProgress();
        v.toast(message);
        v.onCommon();
    }

    /**
     * A refused delete toasts the server message and offers no retry.
     */
    @Override
    public void onDeleteFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    private void request() {
        v.showProgress();
        detailsModel.getDailyDetails(context, dailyId, this);
    }

    /**
     * Calls hideErrorPage before passing the data on, which matters when this load was started
     * from an error layout's retry click.
     */
    @Override
    public void dailyDetailsSuc(DailyDetailsAllBean data) {
        v.hideProgress();
        hideErrorPage();
        v.onDailyDetails(data);
    }

    /**
     * Holds 1 while a details load is the latest request and 2 for a delete. It is 0 before
     * either, and in that case the error handlers only hide progress.
     */
    private int type;
    @Override
    public void dailyDetailsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        // Load failures use a page layout whose click calls request, while delete failures use a
        // dialog that is dismissed before deleteRequest runs again.
        if (1 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (2 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteRequest();
                }
            });
        }
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        if (1 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (2 == type) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    deleteRequest();
                }
            });
        }
    }

    /**
     * Cancels both models, since a load or a delete may still be pending.
     */
    @Override
    public void detachView() {
        detailsModel.cancelRequest();
        deleteModel.cancelRequest();
    }
}
