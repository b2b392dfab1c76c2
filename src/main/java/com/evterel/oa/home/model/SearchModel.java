/*
 * Declares a search that takes a type string and a page number with a Context and reports the
 * result through SearchListener.
 */
package com.evterel.oa.home.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.home.model.impl.SearchModelImpl;

public interface SearchModel extends IBaseBiz {
    void search(Context context, String type, int currentPage, SearchModelImpl.SearchListener listener);
}
