/*
 * Callbacks that deliver one daily entry's full details to a screen, plus a no-argument onCommon
 * notification.
 */
package com.evterel.oa.workspace.daily.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.daily.bean.DailyDetailsAllBean;

public interface DailyDetailsView extends IBaseView {

    void onDailyDetails(DailyDetailsAllBean dataBean);

    void onCommon();
}
