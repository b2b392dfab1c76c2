/*
 * View callback interface extending IBaseView; onPerson receives a ContactInfoBean, and onCommon
 * takes no arguments.
 */
package com.evterel.oa.home.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.home.bean.ContactInfoBean;

public interface ContactInfoView extends IBaseView {
    void onPerson(ContactInfoBean userBean);
    void onCommon();
}
