/*
 * Lets the notice details presenter deliver the loaded string to the screen.
 */
package com.evterel.oa.workspace.notice.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface NoticeDetailsView extends IBaseView {
    void onData(String s);
}
