/*
 * Contract for uploading a list of files through updataAvatar, with the outcome delivered to an
 * UpdataListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.UpdataAvatarModelImpl;

import java.io.File;
import java.util.List;

public interface UpdateAvatarModel extends IBaseBiz {

    void updataAvatar(Context context,List<File> files,UpdataAvatarModelImpl.UpdataListener updateAvatarListener);
}
