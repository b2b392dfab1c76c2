/*
 * Callbacks for a string request, with its data or failure response tagged by type.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.bean.RootResponseModel;

public interface StringListener extends IBaseListener {
    void getStringSuc(String result,String type);
    void getStringFail(RootResponseModel responseModel, String type);
}
