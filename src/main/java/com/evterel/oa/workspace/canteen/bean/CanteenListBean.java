/*
 * Holds the canteen list response as two pairs of lists: food entries with food reviews, and
 * people entries with people reviews. Entries use CanteenList_ListBean and reviews use
 * CanteenList_ReviewBean. There are only accessors.
 */
package com.evterel.oa.workspace.canteen.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class CanteenListBean extends BaseModel {
    /**
     * All four lists are null until set, so callers must check them before iterating.
     */
    private List<CanteenList_ListBean> food_list;
    private List<CanteenList_ReviewBean> food_review;
    private List<CanteenList_ListBean> people_list;
    private List<CanteenList_ReviewBean> people_review;

    public List<CanteenList_ReviewBean> getPeople_review() {
        return people_review;
    }

    public void setPeople_review(List<CanteenList_ReviewBean> people_review) {
        this.people_review = people_review;
    }

    public List<CanteenList_ListBean> getPeople_list() {
        return people_list;
    }

    public void setPeople_list(List<CanteenList_ListBean> people_list) {
        this.people_list = people_list;
    }

    public List<CanteenList_ListBean> getFood_list() {
        return food_list;
    }

    public void setFood_list(List<CanteenList_ListBean> food_list) {
        this.food_list = food_list;
    }

    public List<CanteenList_ReviewBean> getFood_review() {
        return food_review;
    }

    public void setFood_review(List<CanteenList_ReviewBean> food_review) {
        this.food_review = food_review;
    }
}
