/*
 * Single callback with no data, called on the screen when saving succeeds.
 */
package com.evterel.oa.workspace.email.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface SaveCloudView extends IBaseView {
    void onSave();
}
