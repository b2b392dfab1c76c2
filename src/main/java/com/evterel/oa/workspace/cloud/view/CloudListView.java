/*
 * View contract extending IBaseView through which a presenter delivers a CloudBean listing,
 * size-limit and free-space strings, a CornerMarkBean and a no-argument completion signal.
 */
package com.evterel.oa.workspace.cloud.view;

import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.cloud.bean.CloudBean;

public interface CloudListView extends IBaseView {
    void cloudData(CloudBean data);

    /**
     * 通用异步回调
     */
    void commonResponse();

    void getSizeLimit(String data);

    void cornerMark(CornerMarkBean mark);

    void freeSpace(String data);
}
