/*
 * Uploads a list of files through UpdataAvatarModelImpl and relays the result to v via the
 * UpdataListener callbacks. updateAvatar copies the caller's files into its own list and starts
 * the upload. On success v receives the returned FileBean list, and a failure message is toasted.
 * Network or system errors open a dialog whose button resubmits the stored files.
 */
package com.evterel.oa.workspace.meeting.presenter.impl;

import android.content.DialogInterface;

import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.meeting.model.UpdateAvatarModel;
import com.evterel.oa.workspace.meeting.model.impl.UpdataAvatarModelImpl;
import com.evterel.oa.workspace.meeting.presenter.UpdatePresenter;
import com.evterel.oa.workspace.meeting.view.UpdateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdatePresenterImpl extends UpdatePresenter<UpdateView> implements UpdataAvatarModelImpl.UpdataListener {
    /**
     * Holds a copy of the last files passed to updateAvatar, so a dialog retry resends them even
     * if the caller's list changes afterwards.
     */
    private List<File> files = new ArrayList<>();
    private UpdateAvatarModel avatarModel;
    private String name;

    public UpdatePresenterImpl() {
        avatarModel = new UpdataAvatarModelImpl();
    }

    @Override
    public void updateAvatar(List<File> file) {
        name = "file";
        // Clearing first keeps files from earlier calls out of the new upload; an empty input
        // still starts a request with no files.
        files.clear();
        files.addAll(file);
        requestAvatar();
    }

    /**
     * 请求
     */
    private void requestAvatar() {
        v.showProgress();
        avatarModel.updataAvatar(context, files, this);
    }

    @Override
    public void updataSuc(List<FileBean> message) {
        v.hideProgress();
        v.onUpDataAvatar(message);
    }

    @Override
    public void updataFail(String message) {
        v.hideProgress();
        v.toast(message);
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestAvatar();
            }
        });
    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestAvatar();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        avatarModel.cancelRequest();
    }
}
