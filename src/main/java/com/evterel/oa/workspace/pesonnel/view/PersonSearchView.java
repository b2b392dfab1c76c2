/*
 * Screen callback that receives the list of people found by a search.
 */
package com.evterel.oa.workspace.pesonnel.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;

import java.util.List;

public interface PersonSearchView extends IBaseView{

    void onSearch(List<StaffBean> data);
}
