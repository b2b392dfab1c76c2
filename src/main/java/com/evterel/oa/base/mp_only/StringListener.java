package com.evterel.oa.base.mp_only;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.bean.RootResponseModel;

/**
 * 回调监听，这里是成功/失败/请求数据层级的监听
 *
 */
public interface StringListener extends IBaseListener {
    /**
     * 请求String数据成功的回调
     */
    void getStringSuc(String json);
    /**
     * 请求String数据失败的回调
     */
    void getStringFail(RootResponseModel responseModel);

}
