/*
 * Screen callbacks for the email contact presenter: one receives the contact data, the other the
 * staff list.
 */
package com.evterel.oa.workspace.pesonnel.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.pesonnel.bean.ContactBean;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;

import java.util.List;

public interface EmailContactView extends IBaseView{

    void emailContact(ContactBean data);

    void onStaff(List<StaffBean> staffBeans);

}
