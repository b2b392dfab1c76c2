/*
 * View callback for a person password screen, with one completion hook.
 */
package com.evterel.oa.person_center.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface ChangePersonPwdView extends IBaseView {

    void onCommon();


}
