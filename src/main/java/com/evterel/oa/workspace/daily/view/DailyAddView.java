/*
 * Callbacks through which a screen learns that a daily entry was added, or receives a time string.
 */
package com.evterel.oa.workspace.daily.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface DailyAddView extends IBaseView {

    void onAddSuc();

    void onQuantum(String time);
}
