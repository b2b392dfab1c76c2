/*
 * Drives the add screen through two models: one saves an entry, and the other fetches period data
 * for a type and day. Each public call stores its arguments in fields and sets viewType before
 * sending. The shared network and system error handlers then know which request to offer again,
 * and a retry re-sends the stored values rather than taking new ones. Success and business
 * failures come back through the listener methods, and detachView cancels both models' requests.
 */
package com.evterel.oa.workspace.daily.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.daily.model.DailyAddModel;
import com.evterel.oa.workspace.daily.model.DailyQueartModel;
import com.evterel.oa.workspace.daily.model.impl.DailyAddModelImpl;
import com.evterel.oa.workspace.daily.model.impl.DailyQueartModelImpl;
import com.evterel.oa.workspace.daily.presenter.DailyAddPresenter;
import com.evterel.oa.workspace.daily.view.DailyAddView;

public class DailyAddPresenterImpl extends DailyAddPresenter<DailyAddView>
        implements DailyAddModelImpl.DailyAddListener, DailyQueartModelImpl.DailyQueartListener {

    private DailyAddModel model = new DailyAddModelImpl();
    private DailyQueartModel queartModel = new DailyQueartModelImpl();
    private String email;
    private String type;
    private String date;
    private String attend;
    private String content;
    private String files;

    /**
     * Set to 1 by addDaily and 2 by getQuantum. It stays 0 until one of them runs, and in that
     * case the error handlers only hide progress and show no dialog.
     */
    private int viewType;

    @Override
    public void addDaily(String email, String type, String date, String attend,
                         String content, String files) {
        this.email = email;
        this.type = type;
        this.date = date;
        this.attend = attend;
        this.content = content;
        this.files = files;
        viewType = 1;
        request();
    }

    /**
     * Used by addDaily and by both retry dialogs. The showProgress here is paired with
     * hideProgress in addSuc, addFail and both error handlers.
     */
    private void request() {
        v.showProgress();
        model.addDaily(context, email, type, date, attend, content, files,this);
    }

    @Override
    public void addSuc(String message) {
        v.hideProgress();
        v.onAddSuc();
        v.toast(message);
    }

    /**
     * A rejected save only hides progress and toasts the server message; onAddSuc is not called
     * and no retry is offered.
     */
    @Override
    public void addFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Day from the last getQuantum call, kept so quantumRequest can be repeated from a retry
     * dialog.
     */
    private String day;
    @Override
    public void getQuantum(String type, String day) {
        this.type = type;
        this.day = day;
        viewType = 2;
        quantumRequest();
    }

    /**
     * Unlike request, this shows no progress, yet the error handlers still call hideProgress
     * first.
     */
    private void quantumRequest() {
        queartModel.getDailyQueart(type, day, this);
    }
    @Override
    public void dailyQueartSuc(String data) {
        v.onQuantum(data);
    }

    /**
     * A business failure of the period lookup is only toasted, with no retry.
     */
    @Override
    public void dailyQueartFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        // Each branch dismisses its dialog before re-sending the stored request that viewType
        // names.
        if (1 == viewType) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    request();
                }
            });
        } else if (2 == viewType) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    quantumRequest();
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        // Mirrors onNetErr with the system-error dialog. For example, with viewType 2 a click
        // re-runs quantumRequest with the last type and day.
        v.hideProgress();
        if (1 == viewType) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    request();
                }
            });
        } else if (2 == viewType) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    quantumRequest();
                }
            });
        }
    }

    /**
     * Cancels both models, since either request may still be pending when this is called.
     */
    @Override
    public void detachView() {
        queartModel.cancelRequest();
        model.cancelRequest();
    }
}
