/*
 * View callback that receives the user info bean to display.
 */
package com.evterel.oa.person_center.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.person_center.bean.UserInfoBean;

public interface PersonInfoView extends IBaseView {

    void showPersonInfo(UserInfoBean bean);


}
