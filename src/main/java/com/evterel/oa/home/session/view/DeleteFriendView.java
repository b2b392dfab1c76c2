/*
 * View callback interface extending IBaseView with a single no-argument onDeleteSuc notification.
 */
package com.evterel.oa.home.session.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface DeleteFriendView extends IBaseView{
   void onDeleteSuc();
}
