/*
 * Sends a new head id through UpdateHeaderModel and calls v.onUpdateSuc when it succeeds, ignoring
 * the returned string. headId is kept in a field so the network and system error dialogs can
 * resend the same value. A server failure toasts its msg instead. No progress indicator is shown
 * or hidden here.
 */
package com.evterel.oa.home.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.model.UpdateHeaderModel;
import com.evterel.oa.home.model.impl.UpdateHeaderModelImpl;
import com.evterel.oa.home.presenter.UpdateHeaderPresenter;
import com.evterel.oa.home.view.MyCenterView;

public class UpDateHeaderPresenterImpl extends UpdateHeaderPresenter<MyCenterView> implements UpdateHeaderModelImpl.UpdateHeaderListener {
    private UpdateHeaderModel model = new UpdateHeaderModelImpl();
    /**
     * Holds the last value given to update. request reads it, so a retry always resends that id.
     */
    private int headId;

    @Override
    public void update(int headId) {
        this.headId = headId;
        request();
    }

    private void request() {
        model.updateHeader(context, headId, this);
    }

    @Override
    public void updateSuc(String rootResponseModel) {
        v.onUpdateSuc();
    }

    @Override
    public void updateFail(RootResponseModel rootResponseModel) {
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request();
            }
        });
    }

    @Override
    public void onSysErr() {
        v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                request();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the model's request after the base detach.
        model.cancelRequest();
    }
}
