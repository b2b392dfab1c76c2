/*
 * Callbacks for a request that yields a string or a list, each tagged with a caller-chosen type
 * string, plus failure callbacks carrying the response model.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.List;

public interface CommonListener extends IBaseListener {
    void getStringSuc(String result, String type);
    void getStringFail(RootResponseModel responseModel);
    void getListSuc(List result, String type);
    void getListFail(RootResponseModel responseModel);
}
