/*
 * View contract that receives a CloudBean listing and a no-argument signal when removal succeeds.
 */
package com.evterel.oa.workspace.cloud.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.cloud.bean.CloudBean;

public interface CloudRemoveView extends IBaseView {
    void cloudData(CloudBean data);

    void removeSuc();
}
