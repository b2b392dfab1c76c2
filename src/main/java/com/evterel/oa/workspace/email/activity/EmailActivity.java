/*
 * Shows the mailbox home screen: the logged-in user's avatar, name and position, a compose button,
 * and a count for each folder. The presenter fetches the counts and hands them back through
 * emailData. The fetch runs in onResume and again in onNewIntent, so the counts are reloaded each
 * time the screen comes back. Tapping a folder row opens EmailListActivity with an email_type code
 * that the details screen reads back the same way: 1 inbox, 2 sent, 3 garbage, 4 drafts.
 */
package com.evterel.oa.workspace.email.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.workspace.email.bean.EmailBean;
import com.evterel.oa.workspace.email.presenter.impl.EmailPresenterImpl;
import com.evterel.oa.workspace.email.view.EmailView;

public class EmailActivity extends BaseActivity<EmailView, EmailPresenterImpl> implements EmailView {
    @BindView(R.id.civ_email_avatar)
    CircularImageView mCiAvatar;
    @BindView(R.id.tv_email_name)
    TextView mTvName;
    @BindView(R.id.tv_email_position)
    TextView mTvPosition;
    @BindView(R.id.tv_email_send_num)
    TextView mTvSendNum;
    @BindView(R.id.tv_email_receive_num)
    TextView mTvReceiveNum;
    @BindView(R.id.tv_email_garbage_num)
    TextView mTvGarbageNum;
    @BindView(R.id.tv_email_draft_num)
    TextView mTvDraftNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate and before initView and initData, because both write
        // to the @BindView fields.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_email_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new EmailPresenterImpl());
    }

    private void initView() {
        setTitle(getString(R.string.activity_email_title));
        initGoBack();
    }

    private void initData() {
        // The header fields come from the stored login user, while the folder counts arrive later
        // through emailData. The avatar request skips Glide's disk cache and falls back to the
        // default head icon if loading fails.
        UserBean user = UserManager.sharedInstance().getCurrentLoginUser(activity);
        /**
         *  加载头像
         */
        Glide.with(activity)
                .load(user.getHeader_pic())
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_head)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mCiAvatar);

        mTvName.setText(user.getEmp_name());
        mTvPosition.setText(user.getPosition_name());

        // The right title-bar button opens the compose screen with an intent that carries no
        // extras.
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
    protected void onResume() {
        super.onResume();
        // The counts are fetched again on every resume, so they pick up deletes or sends made on
        // screens opened from here.
        presenter.getEmailHome();
    }

    @Override
    public void emailData(EmailBean data) {
        /**
         *  各自的数量
         */
        mTvReceiveNum.setText(data.getInbox_num());
        mTvSendNum.setText(data.getOut_num());
        mTvDraftNum.setText(data.getDraft_num());
        mTvGarbageNum.setText(data.getDel_num());
    }

    @OnClick({R.id.ll_email_receive, R.id.ll_email_send,
            R.id.ll_email_draft, R.id.ll_email_garbage,})
    public void onClick(View view) {
        Intent intent = new Intent();
        // The codes do not follow row order: drafts map to 4 and garbage to 3.
        // EmailDetailsActivity.showView reads the same codes.
        switch (view.getId()) {
            // 收件箱
            case R.id.ll_email_receive:
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 1);
                startActivity(intent);
                break;
            // 发送箱
            case R.id.ll_email_send:
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 2);
                startActivity(intent);
                break;
            // 草稿箱
            case R.id.ll_email_draft:
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 4);
                startActivity(intent);
                break;
            // 待删除
            case R.id.ll_email_garbage:
                intent.setClass(activity, EmailListActivity.class);
                intent.putExtra("email_type", 3);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter after the base teardown has run.
        presenter.detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch that reuses this instance arrives here rather than in onCreate, so the counts
        // are fetched again.
        presenter.getEmailHome();
    }
}
