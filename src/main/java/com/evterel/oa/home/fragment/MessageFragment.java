/*
 * Provides the message tab fragment, which inflates the home layout once and returns that same
 * view on later onCreateView calls while mRootView is set.
 */
package com.evterel.oa.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.fragment.RootFragment;

public class MessageFragment extends RootFragment {

    private static MessageFragment mInstance;

    /**
     * Each call builds a new fragment, overwrites mInstance and passes the message container id to
     * setContentId, so no earlier instance is reused.
     */
    public static MessageFragment getInstance() {
        mInstance = new MessageFragment();
        setContentId(R.id.ll_home_main_fragment_message);
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds only on the first inflation.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_home_layout, container, false);
            ButterKnife.bind(this, mRootView);
        }
        return mRootView != null ? mRootView : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
