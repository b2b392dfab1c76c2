/*
 * Contract UpdatePresenterImpl drives; onUpDataAvatar receives the FileBean list returned by a
 * successful upload.
 */
package com.evterel.oa.workspace.meeting.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

public interface UpdateView extends IBaseView {
    void onUpDataAvatar(List<FileBean> path);
}
