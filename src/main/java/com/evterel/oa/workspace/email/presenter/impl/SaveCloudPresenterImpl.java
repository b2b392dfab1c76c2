/*
 * Saves a file, identified by its id, to cloud storage through SaveCloudModel and reports the
 * result to SaveCloudView. save stores the id, so the network and system error dialogs can retry
 * through request with the same id. On success the presenter hides progress, calls onSave and
 * toasts the server message; on failure it toasts the response msg.
 */
package com.evterel.oa.workspace.email.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.email.model.SaveCloudModel;
import com.evterel.oa.workspace.email.model.impl.SaveCloudModelImpl;
import com.evterel.oa.workspace.email.presenter.NoticeSaveCloudPresenter;
import com.evterel.oa.workspace.email.view.SaveCloudView;

public class SaveCloudPresenterImpl extends NoticeSaveCloudPresenter<SaveCloudView> implements SaveCloudModelImpl.SaveListener {
    private SaveCloudModel model = new SaveCloudModelImpl();
    /**
     * Kept so the retry dialogs can resend the last id. Each new save call replaces it.
     */
    private String fileId;

    @Override
    public void save(String fileId) {
        this.fileId = fileId;
        request();
    }

    /**
     * Shows progress before every attempt, including retries, and each callback path hides it
     * again.
     */
    private void request(){
        v.showProgress();
        model.saveCloud(context, fileId, this);
    }

    @Override
    public void saveSuc(String msg) {
        v.hideProgress();
        v.onSave();
        v.toast(msg);
    }

    @Override
    public void saveFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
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
        v.hideProgress();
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
        // Cancels the pending save request when the view detaches.
        model.cancelRequest();
    }
}
