/*
 * Abstract presenter with a single operation that receives a list of local File objects to upload.
 */
package com.evterel.oa.workspace.meeting.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

import java.io.File;
import java.util.List;

public abstract class UpdatePresenter<V extends IBaseView> extends BasePresenter<V>{
    public abstract void updateAvatar(List<File> mFileList);
}
