/*
 * View callback interface extending IBaseView; its one method, onUser, receives a list of
 * AllContactBean entries.
 */
package com.evterel.oa.home.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.home.bean.AllContactBean;

import java.util.List;

public interface SearchView extends IBaseView {
    void onUser(List<AllContactBean>  contactBeans);
}
