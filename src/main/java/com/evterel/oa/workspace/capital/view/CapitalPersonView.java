/*
 * Declares callbacks for receiving a CapitalPersonBean list and a no-argument signal after a
 * delete succeeds.
 */
package com.evterel.oa.workspace.capital.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.capital.bean.CapitalPersonBean;

import java.util.List;

public interface CapitalPersonView extends IBaseView {


    void ontData(List<CapitalPersonBean> item);

    void onDeleteSuc();



}
