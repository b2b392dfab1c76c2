/*
 * Drives the move-file screen: it loads a folder listing through CloudListModel, moves files
 * through CloudMoveModel, and receives both models' results as their listener. The arguments of
 * the latest request are kept in isShare, pId and ids, so retry handlers can send the same request
 * again. type records which request ran last, 1 for the listing and 2 for the move, and the
 * network and system error callbacks use it to choose between a retry layout and a retry dialog.
 * detachView cancels both models' requests.
 */
package com.evterel.oa.workspace.cloud.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.R;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.model.CloudListModel;
import com.evterel.oa.workspace.cloud.model.CloudMoveModel;
import com.evterel.oa.workspace.cloud.model.impl.CloudListModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudMoveModelImpl;
import com.evterel.oa.workspace.cloud.presenter.CloudRemovePresenter;
import com.evterel.oa.workspace.cloud.view.CloudRemoveView;

public class CloudRemovePresenterImpl extends CloudRemovePresenter<CloudRemoveView> implements CloudListModelImpl.CloudListListener, CloudMoveModelImpl.MoveFileListener {
    private CloudListModel model;
    private CloudMoveModel moveModel;
    private int isShare; //是否是共享区
    private int pId;//父文件夹id
    private String ids;//文件/文件夹的id
    /**
     * Stays 0 until a request is made; with 0, onNetErr and onSysErr only hide the progress and
     * error layouts and offer no retry.
     */
    private int type = 0;//标记那一个请求失败了

    public CloudRemovePresenterImpl() {
        this.model = new CloudListModelImpl();
        this.moveModel = new CloudMoveModelImpl();
    }

    @Override
    public void getCloudData(int isShare, int pId) {
        this.isShare = isShare;
        this.pId = pId;
        // Set before the request goes out, so an error callback for it finds 1 and retries the
        // listing with the same isShare and pId.
        type = 1;
        request();
    }

    private void request() {
        v.showProgress();
        model.getCloudData(context, isShare, pId, this);
    }

    @Override
    public void getCloudDataSuc(CloudBean cloudBean) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.cloudData(cloudBean);
    }

    @Override
    public void getCloudDataFail(RootResponseModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void removeFile(String fileId, String pid, int isShare) {
        ids = fileId;
        // pid must be a decimal integer string such as "12"; otherwise parseInt throws
        // NumberFormatException and no move request is sent.
        pId = Integer.parseInt(pid);
        this.isShare = isShare;
        type = 2;
        requestMove();
    }

    /**
     * Reads ids, pId and isShare from the fields rather than from parameters, so the retry dialog
     * repeats exactly the last move.
     */
    private void requestMove() {
        v.showProgress();
        moveModel.moveFile(context, ids, String.valueOf(pId), isShare, this);
    }

    @Override
    public void moveFileSuc(String data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(data);
        v.removeSuc();
    }

    @Override
    public void moveFileFail(RootResponseModel data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(data.msg);

    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        // Example: a listing fails with a network error while type is 1, so a full-screen error
        // layout appears and clicking it calls request() with the stored isShare and pId. A failed
        // move (type 2) instead shows a dialog whose button dismisses it and calls requestMove()
        // again.
        if (type == 1) {//文件列表加载失败
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (type == 2) {//移动文件
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestMove();
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        if (type == 1) {//文件列表加载失败
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (type == 2) {//移动文件
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestMove();
                }
            });
        }
    }

    @Override
    public void detachView() {
        model.cancelRequest();
        moveModel.cancelRequest();
    }
}
