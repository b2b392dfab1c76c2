/*
 * View callback that receives the result string of a password change.
 */
package com.evterel.oa.person_center.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface ChangePwdView extends IBaseView {

    /**
     * 修改密码
     */
    void changePwdResponse(String result);
}
