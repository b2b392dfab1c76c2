/*
 * View callback that receives the message code after an edit is submitted.
 */
package com.evterel.oa.person_center.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface PersonEditView extends IBaseView {

    /**
     * 提交成功
     */
    void submitSuc(String messageCode);
}
