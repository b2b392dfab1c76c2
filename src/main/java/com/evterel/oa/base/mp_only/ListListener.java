package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.List;

/**
 * 回调监听，这里是成功/失败/请求数据层级的监听
 *
 */
public interface ListListener extends IBaseListener {

    /**
     * 请求List数据成功的回调
     */
    void getListSuc(List dataList);
    /**
     * 请求List数据失败的回调
     */
    void getListFail(RootResponseModel responseModel);

}
