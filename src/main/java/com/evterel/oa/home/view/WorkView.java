/*
 * View callback interface extending IBaseView; cornerMark receives a CornerMarkBean, and submitSuc
 * takes no arguments.
 */
package com.evterel.oa.home.view;

import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.mvp.view.IBaseView;

public interface WorkView extends IBaseView {
    void cornerMark(CornerMarkBean cornerMark);
    void submitSuc();
}
