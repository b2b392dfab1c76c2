/*
 * Declares the callbacks a screen implements to receive a CapitalBean list and a
 * DocumentDeptItemBean list, plus a no-argument success callback, onDataSuc.
 */
package com.evterel.oa.workspace.capital.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;

import java.util.List;

public interface CapitalAddView extends IBaseView {


    void onGoods(List<CapitalBean> data);

    void onDept(List<DocumentDeptItemBean> data);

    void onDataSuc();

}
