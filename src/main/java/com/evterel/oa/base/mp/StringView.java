package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.view.IBaseView;

/**
 * 刷新数据展示的逻辑
 */
public interface StringView extends IBaseView {

    /**
     * 刷新String数据
     */
    void onNewStringData(String json, String str);
}
