/*
 * View callback that receives a list, or null on failure, with its type.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.view.IBaseView;

import java.util.List;

public interface ListView extends IBaseView {
    void onNewListData(List data, String listType);
}
