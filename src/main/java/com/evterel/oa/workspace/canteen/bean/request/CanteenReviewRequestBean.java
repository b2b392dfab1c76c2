/*
 * Request body for posting a review; the constructor copies seven strings into public fields in
 * declaration order.
 */
package com.evterel.oa.workspace.canteen.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class CanteenReviewRequestBean extends CommonModel {
    /**
     * Every argument is a String, so swapping two of them still compiles. FoodCommonCreateActivity
     * passes user, target id, score, env score, hide flag ("1"/"0"), content and type in that
     * order.
     */
    public CanteenReviewRequestBean(String user_id, String mp_id, String score, String env_score, String is_hide, String content, String type) {
        this.user_id = user_id;
        this.mp_id = mp_id;
        this.score = score;
        this.env_score = env_score;
        this.is_hide = is_hide;
        this.content = content;
        this.type = type;
    }

    public String user_id, mp_id, score, env_score, is_hide, content, type;
}
