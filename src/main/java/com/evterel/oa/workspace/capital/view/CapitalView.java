/*
 * Declares callbacks a screen implements to receive one CapitalDetailsBean, a CapitalBean list,
 * and a no-argument signal after an edit succeeds.
 */
package com.evterel.oa.workspace.capital.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsBean;

import java.util.List;

public interface CapitalView extends IBaseView {


    void onCapitalData(CapitalDetailsBean data);

    void onEditSuc();

    void onGoods(List<CapitalBean> data);

}
