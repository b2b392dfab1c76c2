/*
 * Gives subclass fragments a base whose activity field is filled when the fragment attaches, so
 * later lifecycle steps can read it without calling getActivity.
 */
package com.evterel.oa.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment 基类：mRootView 缓存页面布局，activity 为所在的 Activity（onAttach 时设置）
 */
public class RootFragment extends Fragment {

    /**
     * 首页中放置该页面的位置 id（getInstance 时设置）
     */
    protected static int contentId;

    protected View mRootView;
    protected Activity activity;

    /**
     * contentId is static, so the last id set here applies to every RootFragment subclass at once,
     * not to one instance.
     */
    public static void setContentId(int id) {
        contentId = id;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
}
