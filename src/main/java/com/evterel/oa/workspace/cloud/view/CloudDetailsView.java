/*
 * View contract extending IBaseView with two no-argument callbacks, renameFile and deleteFile, for
 * a presenter to invoke.
 */
package com.evterel.oa.workspace.cloud.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface CloudDetailsView extends IBaseView {
    void renameFile();

    void deleteFile();

}
