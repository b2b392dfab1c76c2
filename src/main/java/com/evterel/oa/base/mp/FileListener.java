/*
 * Callbacks for a file fetch: the resulting File on success or the response model on failure, both
 * tagged with the request type.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.presenter.IBaseListener;
import com.evterel.oa.base.net.bean.RootResponseModel;

import java.io.File;

public interface FileListener extends IBaseListener {
    void getStreamSuc(File file, String type);
    void getStreamFail(RootResponseModel responseModel, String type);
}
