/*
 * Presenter for the file list screen that coordinates seven models, each of which calls back into
 * this class as its listener. Each public request stores its arguments in fields and sets type,
 * then calls a private request method that reads those fields, so a retry can resend the same
 * values. The page loads (list, size limit, free space, corner marks) share type 1. Folder
 * creation uses type 2, rename uses 4 and delete uses 5. onSysErr and onNetErr read the last type
 * written, offering either a full-page retry of all four loads or a dialog that retries one
 * action. detachView cancels all seven models.
 */
package com.evterel.oa.workspace.cloud.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.R;
import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.home.model.CornerMarkModel;
import com.evterel.oa.home.model.impl.CornerMarkModelImpl;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.model.CloudDeleteModel;
import com.evterel.oa.workspace.cloud.model.CloudFreeSpaceModel;
import com.evterel.oa.workspace.cloud.model.CloudListModel;
import com.evterel.oa.workspace.cloud.model.CloudRenameModel;
import com.evterel.oa.workspace.cloud.model.CloudSizeLimitModel;
import com.evterel.oa.workspace.cloud.model.CreateFolderModel;
import com.evterel.oa.workspace.cloud.model.impl.CloudCreateFolderModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudDeleteModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudFreeSpaceModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudListModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudRenameModelImpl;
import com.evterel.oa.workspace.cloud.model.impl.CloudSizeLimitModelImpl;
import com.evterel.oa.workspace.cloud.presenter.CloudListPresenter;
import com.evterel.oa.workspace.cloud.view.CloudListView;

import java.io.File;
import java.util.List;

public class CloudListPresenterImpl extends CloudListPresenter<CloudListView> implements CloudListModelImpl.CloudListListener,
        CloudSizeLimitModelImpl.CloudSizeListener, CloudFreeSpaceModelImpl.CloudFreeSpaceListener,
        CornerMarkModelImpl.CornerMarkListener, CloudCreateFolderModelImpl.CreateFolderListener,
        CloudRenameModelImpl.CloudRenameListener, CloudDeleteModelImpl.CloudDeleteListener {

    //model
    private CloudListModel model = new CloudListModelImpl();
    private CloudSizeLimitModel limitModel = new CloudSizeLimitModelImpl();
    private CloudFreeSpaceModel freeSpaceModel = new CloudFreeSpaceModelImpl();
    private CornerMarkModel markModel = new CornerMarkModelImpl();
    private CreateFolderModel createFolderModel = new CloudCreateFolderModelImpl();
    private CloudRenameModel renameModel = new CloudRenameModelImpl();
    private CloudDeleteModel deleteModel = new CloudDeleteModelImpl();

    //请求数据
    private int isShare;
    private int pId;
    /**
     * Only the most recently set value counts. If a page load and an action overlap, the error
     * callbacks retry whichever set type last.
     */
    private int type;
    private String id;
    private String titleStr;
    private int folderId;
    /**
     * Starts at 1 and is replaced by each createFolder call.
     */
    private int folderType = 1;
    private String ids;

    private List<File> data;

    @Override
    public void getCloudData(int isShare, int pId) {
        this.isShare = isShare;
        this.pId = pId;
        // type 1 makes an error show the full-page retry, which reloads all four type-1 requests.
        type = 1;
        requestData();
    }

    /**
     * Reads isShare and pId from fields, so the full-page retry reloads the same folder.
     */
    private void requestData() {
        v.showProgress();
        model.getCloudData(context, isShare, pId, this);
    }

    @Override
    public void getCloudDataSuc(CloudBean data) {
        v.hideProgress();
        hideErrorPage();
        v.cloudData(data);
    }

    @Override
    public void getCloudDataFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        // Failures show the generic common_fail string and ignore the server's msg. The three
        // other page-load failures do the same.
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void getSizeLimit() {
        // The limit request takes no arguments, so nothing is stored. type 1 sends this request's
        // errors to the full-page retry branch.
        requestLimit();
        type = 1;
    }

    private void requestLimit() {
        v.showProgress();
        limitModel.getSingleLimit(this);
    }

    @Override
    public void getCloudSizeSuc(String message) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        // Passes the limit string to the view without parsing it.
        v.getSizeLimit(message);
    }

    @Override
    public void getCloudSizeFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void checkFreeSpace(int isShare) {
        this.isShare = isShare;
        // Stores isShare for retries. This replaces the value set by getCloudData.
        type = 1;
        requestCheckSpace();
    }

    private void requestCheckSpace() {
        v.showProgress();
        freeSpaceModel.getFreeSpace(context, isShare, this);
    }

    @Override
    public void getFreeSpaceSuc(String message) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.freeSpace(message);
    }

    @Override
    public void getFreeSpaceFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void getCornerMark() {
        type = 1;
        requestCornerMark();
    }

    private void requestCornerMark() {
        // Unlike the other request methods, this one does not show progress. Its callbacks still
        // hide it.
        markModel.getCornerMark(context, this);
    }

    @Override
    public void getCornerMarkSuc(CornerMarkBean data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.cornerMark(data);
    }

    @Override
    public void getCornerMarkFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void createFolder(String titleStr, int folderId, int folderType, int isShare, String ids) {
        // All five arguments are stored so requestCreateFolder can be replayed from the retry
        // dialog.
        this.titleStr = titleStr;
        this.folderId = folderId;
        this.isShare = isShare;
        this.folderType = folderType;
        this.ids = ids;
        // type 2 routes errors to a dialog whose retry calls only requestCreateFolder.
        type = 2;
        requestCreateFolder();
    }

    private void requestCreateFolder() {
        v.showProgress();
        createFolderModel.createFolder(context, titleStr, folderId, folderType, isShare, ids, this);
    }

    @Override
    public void createFolderSuc(String message) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        // Create, rename and delete successes all call commonResponse. Rename and create also
        // toast the server message, but delete does not.
        v.commonResponse();
        v.toast(message);
    }

    @Override
    public void createFolderFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void renameFile(String id, String title) {
        this.id = id;
        // The new title is stored in titleStr, the same field createFolder uses. Whichever call
        // ran last decides what a retry sends.
        this.titleStr = title;
        type = 4;
        requestRename();
    }

    private void requestRename() {
        v.showProgress();
        renameModel.renameFile(id, titleStr, this);
    }

    @Override
    public void renameFileSuc(String message) {
        v.hideProgress();
        v.toast(message);
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.commonResponse();
    }

    @Override
    public void renameFileFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void deleteFile(String ids) {
        // Shares the ids field with createFolder, so a later folder creation replaces the ids a
        // delete retry would send.
        this.ids = ids;
        type = 5;
        requestDelete();
    }

    private void requestDelete() {
        v.showProgress();
        deleteModel.deleteFile(ids, this);
    }

    @Override
    public void deleteSuc() {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.commonResponse();
    }

    @Override
    public void deleteFail(RootResponseModel responseModel) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.toast(context.getString(R.string.common_fail));
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        // type alone cannot tell which page load failed. The retry therefore resends all four,
        // using the stored isShare and pId.
        if (type == 1) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData();
                    requestLimit();
                    requestCheckSpace();
                    requestCornerMark();
                }
            });
        } else if (type == 2) {
            // For types 2, 4 and 5, each dialog's retry dismisses the dialog first and then
            // replays the single stored request. Any other type value shows nothing.
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestCreateFolder();
                }
            });
        } else if (type == 4) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestRename();
                }
            });
        } else if (type == 5) {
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
     * Mirrors onSysErr, using the network-error layout and dialogs in place of the system-error
     * ones.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        if (type == 1) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData();
                    requestLimit();
                    requestCheckSpace();
                    requestCornerMark();
                }
            });
        } else if (type == 2) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestCreateFolder();
                }
            });
        } else if (type == 4) {
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    requestRename();
                }
            });
        } else if (type == 5) {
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
        // Runs the base detach first, then cancels each model's call. A model that stores only its
        // latest call, such as CloudSizeLimitModelImpl, cancels only that one.
        super.detachView();
        model.cancelRequest();
        limitModel.cancelRequest();
        freeSpaceModel.cancelRequest();
        markModel.cancelRequest();
        createFolderModel.cancelRequest();
        renameModel.cancelRequest();
        deleteModel.cancelRequest();
    }
}
