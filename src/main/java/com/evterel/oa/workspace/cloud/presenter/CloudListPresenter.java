/*
 * Presenter contract for the file list screen. It covers loading a folder, size limit, free space
 * and corner marks, plus creating folders, renaming and deleting.
 */
package com.evterel.oa.workspace.cloud.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class CloudListPresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getCloudData(int isShare ,int pId);
    public abstract void getSizeLimit();
    public abstract void checkFreeSpace(int isShare);
    public abstract void getCornerMark();
    /**
     * ids is passed through unchanged to the folder-creation model.
     */
    public abstract void createFolder(String titleStr, int folderId, int folderType,
                                      int isShare, String ids);

    public abstract void renameFile(String id, String title);
    public abstract void deleteFile(String ids);
}
