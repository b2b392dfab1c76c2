/*
 * Declares one callback through which a screen receives a single CapitalDetailsItemBean.
 */
package com.evterel.oa.workspace.capital.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsItemBean;

public interface CapitalItemView extends IBaseView {


    void onCapitalItem(CapitalDetailsItemBean item);



}
