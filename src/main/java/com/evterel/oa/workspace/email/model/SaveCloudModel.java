/*
 * Contract for a save-to-cloud request on one id, with the outcome reported through SaveListener.
 */
package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.SaveCloudModelImpl;

public interface SaveCloudModel extends IBaseBiz {

    void saveCloud(Context context, String id, SaveCloudModelImpl.SaveListener listener);
}
