/*
 * Holds canteen detail data: a name, an inspection time, a picture, a list of reviews and a list
 * of named scores. The reviews reuse CanteenList_ReviewBean, so they share the list screen's
 * shape. There is no logic beyond getters and setters, and the lists stay null until set.
 */
package com.evterel.oa.workspace.canteen.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class CanteenDetailbean extends BaseModel {
    private List<CanteenList_ReviewBean> review;
    private List<ScoreEntity> score;
    private String name;
    private String inspect_time;
    private String pic;

    public List<CanteenList_ReviewBean> getReview() {
        return review;
    }

    public void setReview(List<CanteenList_ReviewBean> review) {
        this.review = review;
    }

    public void setScore(List<ScoreEntity> score) {
        this.score = score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInspect_time(String inspect_time) {
        this.inspect_time = inspect_time;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<ScoreEntity> getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getInspect_time() {
        return inspect_time;
    }

    public String getPic() {
        return pic;
    }

    /**
     * A non-static inner class, so each ScoreEntity is tied to an enclosing CanteenDetailbean
     * instance. The name and value are both kept as strings.
     */
    public class ScoreEntity {
        private String name;
        private String value;

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
