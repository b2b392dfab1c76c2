package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.view.IBaseView;

import java.util.List;

/**
 * 刷新数据展示的逻辑
 */
public interface ListView extends IBaseView {

    /**
     * 刷新List数据
     */
    void onNewListData(List dataList);

}
