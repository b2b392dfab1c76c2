/*
 * View callback that receives the result string of an opinion submission.
 */
package com.evterel.oa.person_center.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface OpinionView extends IBaseView {

    /**
     * 提交意见
     */
    void subOpinionSuc(String result);
}
