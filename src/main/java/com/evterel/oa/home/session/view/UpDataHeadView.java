/*
 * View callback interface extending IBaseView; onUpDataHead receives one String, named headUrl.
 */
package com.evterel.oa.home.session.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface UpDataHeadView extends IBaseView{
    void onUpDataHead(String headUrl);
}
