/*
 * View callbacks receiving string results or failure text tagged by request type, and list data.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.view.IBaseView;

import java.util.List;

public interface CommonView extends IBaseView {
    void onNewStringData(String result, String type);
    void onNewStringFali(String r, String type);
    void onNewListData(List data);
}
