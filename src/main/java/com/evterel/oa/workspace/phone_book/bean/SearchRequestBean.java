/*
 * Holds a single search string in a request model built on CommonModel.
 */
package com.evterel.oa.workspace.phone_book.bean;

import com.evterel.oa.base.bean.CommonModel;

public class SearchRequestBean extends CommonModel{
    public String search;

    public SearchRequestBean(String search){
        this.search=search;
    }
}
