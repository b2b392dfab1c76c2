/*
 * Shows the screen for changing the phone number. onCreate binds views with ButterKnife, and
 * initView then sets the title and back navigation on the layout from getContentId.
 */
package com.evterel.oa.person_center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;

/**
 * Describle:更换手机号
 */

public class PhoneActivity extends RootActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes after super.onCreate because ButterKnife looks up views in the activity's
        // current content view.
        ButterKnife.bind(activity);
        initView();
    }

    private void initView() {
        setTitle("更换手机号");
        initGoBack();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_person_setting_phone_layout;
    }

    @OnClick(R.id.tv_verify_code)
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
