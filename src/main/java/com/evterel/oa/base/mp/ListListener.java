/*
 * Callbacks for a list request, with the parsed list or the failure response tagged by request
 * type.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.bean.RootResponseModel;

import java.util.List;

public interface ListListener extends IBaseListener {
    void getListSuc(List result,String type);
    void getListFail(RootResponseModel responseModel, String type);
}
