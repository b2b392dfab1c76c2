/*
 * Abstract presenter contract for an IBaseView: load mail contacts by department and role flag, or
 * load staff by id.
 */
package com.evterel.oa.workspace.pesonnel.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

public abstract class EmailContactPresenter<V extends IBaseView> extends BasePresenter<V> {

   public abstract void getEmailContact(String departmentId, int isRole);
   public abstract void getStaff(String id);

}
