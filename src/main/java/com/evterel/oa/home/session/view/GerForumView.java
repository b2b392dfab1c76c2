/*
 * View callback interface extending IBaseView; onForumNum delivers its single value as a String.
 */
package com.evterel.oa.home.session.view;

import com.evterel.oa.base.mvp.view.IBaseView;

public interface GerForumView extends IBaseView{
    void onForumNum(String forumNum);
}
