/*
 * Shows the email home screen for the logged-in user: a profile card, four mailbox counts and
 * shortcuts to the list and compose screens. onCreateView inflates and binds the layout once, and
 * initData fills in the avatar, name and position and sets the compose button. onResume asks the
 * presenter for the counts when the host activity's revpn() returns true. emailData, the EmailView
 * callback, then writes those counts into the layout. Taps on the four mailbox rows open
 * EmailListActivity with a type code, and onDestroy detaches this view from the presenter.
 */
package com.evterel.oa.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.fragment.BaseFragment;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.workspace.email.activity.EmailListActivity;
import com.evterel.oa.workspace.email.activity.EmailWriteActivity;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.presenter.impl.EmailPresenterImpl;
import com.evterel.oa.workspace.email.view.EmailView;

/**
 * 邮箱首页
 */

public class EmailFragment extends BaseFragment<EmailView, EmailPresenterImpl> implements EmailView {

    /**
     * getInstance overwrites this static reference on each call, so it only ever holds the most
     * recently created fragment.
     */
    private static EmailFragment mInstance;
    @BindView(R.id.civ_email_avatar)
    CircularImageView mCiAvatar;//头像
    @BindView(R.id.tv_email_name)
    TextView mTvName;//用户名
    @BindView(R.id.tv_email_position)
    TextView mTvPosition;//职位
    @BindView(R.id.tv_email_receive_num)
    TextView mTvReceiveNum;//收件箱数量
    @BindView(R.id.tv_email_send_num)
    TextView mTvSendNum;//已发送数量
    @BindView(R.id.tv_email_draft_num)
    TextView mTvDraftNum;//草稿箱数量
    @BindView(R.id.tv_email_garbage_num)
    TextView mTvGarbageNum;//垃圾箱数量

    /**
     * Builds a new fragment on every call instead of reusing the one stored in mInstance.
     */
    public static EmailFragment getInstance() {
        mInstance = new EmailFragment();
        return mInstance;
    }

    /**
     * Hands a new EmailPresenterImpl to the base class through setPresenter; onResume and
     * onDestroy later reach it through presenter.
     */
    @Override
    protected void createPresenter() {
        setPresenter(new EmailPresenterImpl());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated, bound and filled only once; when the view is recreated, the
        // cached mRootView is returned and initData does not run again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.activity_fragment_email_layout, container, false);
            ButterKnife.bind(this, mRootView);
            initData();
        }
        // super.onCreateView is used only if inflation left mRootView null.
        return mRootView != null ? mRootView : super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initData() {
        // The avatar, name and position all come from the user that UserManager reports as
        // currently logged in.
        UserBean user = UserManager.sharedInstance().getCurrentLoginUser(activity);
        // Disk caching is turned off, so the avatar is fetched again on each load; if loading
        // fails, the default head icon is shown.
        Glide.with(activity)
                .load(user.getHeader_pic())
                .apply(new RequestOptions().error(R.mipmap.icon_default_head).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mCiAvatar);
        mTvName.setText(user.getEmp_name());
        mTvPosition.setText(user.getPosition_name());
        // The title bar's right button opens the compose screen with no extras.
        enableRightButton(getString(R.string.activity_email_write), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, EmailWriteActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are requested on every resume, so they refresh after returning from the list
        // or compose screens. This happens only when revpn() is true, and the cast requires the
        // host to be MainHomeActivity.
        if (((MainHomeActivity) activity).revpn()) {
            presenter.getEmailHome();
        }
    }

    /**
     * Fills the four count views in the order inbox, sent, draft and garbage.
     */
    @Override
    public void emailData(EmailBean data) {
        mTvReceiveNum.setText(data.getInbox_num());
        mTvSendNum.setText(data.getOut_num());
        mTvDraftNum.setText(data.getDraft_num());
        mTvGarbageNum.setText(data.getDel_num());
    }

    @OnClick({R.id.ll_email_receive, R.id.ll_email_send, R.id.ll_email_draft, R.id.ll_email_garbage})
    public void onClick(View view) {
        Intent intent = new Intent();
        // Each row sends a different email_type to EmailListActivity: inbox 1, sent 2, garbage 3
        // and draft 4. Draft and garbage are therefore not numbered in the order the rows are
        // listed.
        switch (view.getId()) {
            case R.id.ll_email_receive:
                 /* 收件箱 */
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 1);
                startActivity(intent);
                break;
            case R.id.ll_email_send:
                 /* 已发送 */
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 2);
                startActivity(intent);
                break;
            case R.id.ll_email_draft:
                 /* 草稿箱 */
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 4);
                startActivity(intent);
                break;
            case R.id.ll_email_garbage:
                 /* 垃圾箱 */
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 3);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the presenter drops its link to this view once the
        // fragment is destroyed.
        presenter.detachView();
    }
}
