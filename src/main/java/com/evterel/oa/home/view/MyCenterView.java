/*
 * View callback interface extending IBaseView with one no-argument onUpdateSuc notification.
 */
package com.evterel.oa.home.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface MyCenterView extends IBaseView {
    void onUpdateSuc();
}
