/*
 * Pairs a menu id with a search word, both public Strings set by the constructor.
 */
package com.evterel.oa.workspace.dynamic.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class DynamicSearchRequestBean extends CommonModel {

    public String menu_id;
    public String word;

    public DynamicSearchRequestBean(String menu_id, String word) {
        this.menu_id = menu_id;
        this.word = word;
    }
}
