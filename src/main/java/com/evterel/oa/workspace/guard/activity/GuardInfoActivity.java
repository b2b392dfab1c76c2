/*
 * Shows the details of one duty entry. start puts the entry id under the "ID" extra and launches
 * the screen. onCreate binds views, sets the title "值班信息" and the back action, then asks the
 * presenter for details. The presenter answers through onDetails, which fills the info text,
 * avatar, role label, check-in badge and duty time range. The presenter is detached again in
 * onDestroy.
 */
package com.evterel.oa.workspace.guard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.workspace.guard.bean.GuardInfoBean;
import com.evterel.oa.workspace.guard.presenter.impl.GuardDetailsPresenterImpl;
import com.evterel.oa.workspace.guard.view.GuardView;

import ssr.me.com.songfont.MyTextView;

public class GuardInfoActivity extends BaseActivity<GuardView, GuardDetailsPresenterImpl> implements GuardView {
    @BindView(R.id.tv_guard_details_info)
    MyTextView mTvInfo;

    @Override
    protected int getContentId() {
        return R.layout.activity_guard_details_layout;
    }

    /**
     * Starts the activity right away and also returns the intent it used, so callers must not
     * start it a second time.
     */
    public static Intent start(Activity activity, String id) {
        Intent intent = new Intent(activity, GuardInfoActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData because the presenter's reply writes into mTvInfo.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new GuardDetailsPresenterImpl());
    }


    private void initView() {
        setTitle("值班信息");
        initGoBack();
    }

    private void initData() {
        // If the extra is missing, getStringExtra yields null and that null is what the presenter
        // receives.
        presenter.getDetails(getIntent().getStringExtra("ID"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDetails(GuardInfoBean data) {
        mTvInfo.setText(data.getDuty_info());
        ImageUtil.loadHeadImage(activity, data.getHeader_pic(), findViewById(R.id.icon));
        // An is_ling of exactly 1 labels the person "带班领导" (shift leader); any other value gives
        // "值班干部" (duty officer).
        if (data.getIs_ling() == 1) {
            findViewById(R.id.type).setBackground(getResources().getDrawable(R.drawable.bg_guard_leader));
            ((TextView) findViewById(R.id.type)).setText("带班领导");
        } else {
            findViewById(R.id.type).setBackground(getResources().getDrawable(R.drawable.bg_guard_leader));
            ((TextView) findViewById(R.id.type)).setText("值班干部");
        }
        ((TextView) findViewById(R.id.name)).setText(data.getName());
        ((TextView) findViewById(R.id.checkin)).setText(data.getQian_name());
        // Only these two exact status strings change the badge background; any other status still
        // shows its text but keeps the previous background.
        if (data.getQian_name().equals("已签到")) {
            findViewById(R.id.checkin).setBackground(getResources().getDrawable(R.drawable.bg_guard_checkin_yes));
        } else if (data.getQian_name().equals("未签到")) {
            findViewById(R.id.checkin).setBackground(getResources().getDrawable(R.drawable.bg_guard_checkin_no));
        }
        // end_flg picks the word before the end time: 0 gives "至", 1 "次日" (next day), 2 "隔日" (day
        // after next). For example, start "08:00", end "08:00" and flag 1 give "值班时间:  08:00--次日
        // 08:00". Any other value leaves the date view unchanged.
        switch (data.getEnd_flg()) {
            case 0:
                ((TextView) findViewById(R.id.date)).setText("值班时间:  " + data.getStart_time() + "--" + "至 " + data.getEnd_time());
                break;
            case 1:
                ((TextView) findViewById(R.id.date)).setText("值班时间:  " + data.getStart_time() + "--" + "次日 " + data.getEnd_time());
                break;
            case 2:
                ((TextView) findViewById(R.id.date)).setText("值班时间:  " + data.getStart_time() + "--" + "隔日 " + data.getEnd_time());
                break;
        }
    }
}
