/*
 * Lets the user type feedback and submit it from the title bar's right-hand text button. The
 * trimmed text goes to the presenter, and the screen closes once the presenter reports success
 * through subOpinionSuc. The presenter is detached in onDestroy.
 */
package com.evterel.oa.person_center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.person_center.presenter.impl.OpinionPresenterImpl;
import com.evterel.oa.person_center.view.OpinionView;

public class OpinionActivity extends BaseActivity<OpinionView, OpinionPresenterImpl> implements OpinionView {
    @BindView(R.id.et_person_opinion)
    EditText mEtContent;
    @BindView(R.id.tv_common_title_tight)
    TextView mTvComplete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_person_opinion_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new OpinionPresenterImpl());
    }


    private void initView() {
        setTitle(R.string.activity_person_opinion_title);
        initGoBack();
        // The shared title-bar text view is hidden by default, so it is made visible and labelled
        // here to act as the submit button.
        mTvComplete.setVisibility(View.VISIBLE);
        mTvComplete.setText(getString(R.string.common_complete));
    }

    @OnClick(R.id.tv_common_title_tight)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_common_title_tight:
                // The text is sent even when empty; any check on its content is left to the
                // presenter.
                presenter.subOpinion(mEtContent.getText().toString().trim());
                break;
        }
    }

    @Override
    public void subOpinionSuc(String response) {
        baseFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
