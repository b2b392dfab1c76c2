/*
 * Drives renaming and deleting one file from the details screen through two models, with this
 * class acting as both models' listener. Each public request stores its arguments in fields and
 * sets type, then calls a request method that reads those fields. This lets an error dialog's
 * retry button resend the same request. The shared error callbacks use type to choose which
 * request to retry. detachView cancels both models' calls.
 */
package com.evterel.oa.workspace.cloud.presenter.impl;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.cloud.model.CloudDeleteModel;
import com.evterel.oa.workspace.cloud.model.CloudRenameModel;
import com.evterel.oa.workspace.cloud.model.impl.CloudDeleteModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudRenameModelImpl;
import com.evterel.oa.workspace.cloud.presenter.CloudDetailsPresenter;
import com.evterel.oa.workspace.cloud.view.CloudDetailsView;

public class CloudDetailsPresenterImpl extends CloudDetailsPresenter<CloudDetailsView> implements CloudRenameModelImpl.CloudRenameListener,
        CloudDeleteModelImpl.CloudDeleteListener {

    //model
    private CloudRenameModel renameModel = new CloudRenameModelImpl();
    private CloudDeleteModel deleteModel = new CloudDeleteModelImpl();

    //请求数据
    private int type;
    /**
     * id and title persist after the call so that retries resend the same values. A later rename
     * or delete overwrites them.
     */
    private String id;
    private String title;

    @Override
    public void renameFile(String id, String title) {
        this.id = id;
        this.title = title;
        requestRename();
    }

    public void requestRename() {
        // An empty title is rejected with a toast before progress is shown and before type
        // changes.
        if (TextUtils.isEmpty(title)) {
            v.toast("名称不能为空");
            return;
        }
        v.showProgress();
        // type 1 marks a rename. It is set inside requestRename, so a retry keeps it at 1.
        type = 1;
        renameModel.renameFile(id, title, this);
    }

    @Override
    public void renameFileSuc(String message) {
        v.hideProgress();
        v.toast(message);
        v.renameFile();
    }

    @Override
    public void renameFileFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.toast(responseModel.msg);
    }

    @Override
    public void deleteFile(String id) {
        this.id = id;
        // type 2 marks a delete. requestDelete does not set it, so it must be assigned here,
        // before the first request.
        type = 2;
        requestDelete();
    }

    public void requestDelete() {
        v.showProgress();
        deleteModel.deleteFile(id, this);
    }

    @Override
    public void deleteSuc() {
        v.hideProgress();
        v.deleteFile();
    }

    @Override
    public void deleteFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.toast(responseModel.msg);
    }

    /**
     * Hides progress, then offers a retry dialog for the request that type names. While type is
     * still 0, nothing else happens.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        if (type == 1) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestRename();
                }
            });
        } else if (type == 2) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestDelete();
                }
            });
        }
    }

    /**
     * Follows the same pattern as onSysErr but uses the network-error dialog. Retrying reads the
     * id and title stored in the fields.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        if (type == 1) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestRename();
                }
            });
        } else if (type == 2) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestDelete();
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels both models' calls after the base detach.
        renameModel.cancelRequest();
        deleteModel.cancelRequest();
    }
}
