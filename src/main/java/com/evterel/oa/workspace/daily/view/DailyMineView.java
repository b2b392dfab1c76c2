/*
 * Single callback through which a screen receives a list of daily entries to display.
 */
package com.evterel.oa.workspace.daily.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;

import java.util.List;

public interface DailyMineView extends IBaseView {

    void onDailyMine(List<DailyContentBean> dataList);
}
