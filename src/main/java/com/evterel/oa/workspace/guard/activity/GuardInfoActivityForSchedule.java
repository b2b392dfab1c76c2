/*
 * Shows one duty entry and lets the user either check in or submit a duty record for it. initData
 * hides the action rows. It then asks the presenter for the entry named by the "ID" extra, or,
 * when that extra is empty, calls getInfo, whose reply arrives in onInfo. onDetails stores the
 * bean in data, fills the page and decides what a tap on mCheckin does. The check-in and record
 * replies both reload details using data's id, so they rely on onDetails having run first. The
 * activity itself is the confirm listener of the record dialog.
 */
package com.evterel.oa.workspace.guard.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.workspace.guard.bean.GuardInfoForScheduleBean;
import com.evterel.oa.workspace.guard.presenter.impl.GuardSchedulePresenterImpl;
import com.evterel.oa.workspace.guard.view.GuardShceduleView;

import ssr.me.com.songfont.MyTextView;

public class GuardInfoActivityForSchedule extends BaseActivity<GuardShceduleView, GuardSchedulePresenterImpl> implements GuardShceduleView, DialogInterface.OnClickListener {
    @BindView(R.id.tv_guard_details_info)
    MyTextView mTvInfo;
    @BindView(R.id.container_reson)
    LinearLayout container_reson;
    @BindView(R.id.content_reson)
    MyTextView mReson;
    @BindView(R.id.container_checkin)
    LinearLayout container_checkin;
    @BindView(R.id.tv_checkin)
    MyTextView mCheckin;
    @BindView(R.id.container_sysn)
    LinearLayout container_sysn;
    @BindView(R.id.tg_sysn)
    ToggleButton mSysn;
    /**
     * The record dialog most recently shown; onClick reads the typed text back from it.
     */
    private CommonNoticeDialog commonNoticeDialog;
    /**
     * Last bean received in onDetails; null until the first reply arrives.
     */
    private GuardInfoForScheduleBean data;

    @Override
    protected int getContentId() {
        return R.layout.activity_guard_details_layout;
    }

    public static Intent start(Activity activity, String id) {
        Intent intent = new Intent(activity, GuardInfoActivityForSchedule.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new GuardSchedulePresenterImpl());
    }


    private void initView() {
        setTitle("值班信息");
        initGoBack();
    }

    private void initData() {
        // Action rows start hidden so nothing can be tapped before details arrive.
        goneView();
        // An empty or missing ID makes the presenter look up the current entry instead.
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            presenter.getInfo();
        } else {
            presenter.getDetails(getIntent().getStringExtra("ID"));
        }

    }

    private void goneView() {
        container_reson.setVisibility(View.GONE);
        mReson.setVisibility(View.GONE);
        container_checkin.setVisibility(View.GONE);
        mCheckin.setVisibility(View.GONE);
        container_sysn.setVisibility(View.GONE);
        mSysn.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDetails(GuardInfoForScheduleBean data) {
        // Everything is reset first because this method runs again after each check-in or saved
        // record.
        goneView();
        this.data = data;
        mTvInfo.setText(data.getDuty_info());
        ImageUtil.loadHeadImage(activity, data.getHeader_pic(), findViewById(R.id.icon));
        if (data.getIs_ling() == 1) {
            findViewById(R.id.type).setBackground(getResources().getDrawable(R.drawable.bg_guard_leader));
            ((TextView) findViewById(R.id.type)).setText("带班领导");
        } else {
            findViewById(R.id.type).setBackground(getResources().getDrawable(R.drawable.bg_guard_leader));
            ((TextView) findViewById(R.id.type)).setText("值班干部");
        }
        ((TextView) findViewById(R.id.name)).setText(data.getName());
        ((TextView) findViewById(R.id.date)).setText("值班时间: " + data.getContent());
        ((TextView) findViewById(R.id.checkin)).setText(data.getQian_name());
        if (data.getQian_name().equals("已签到")) {
            findViewById(R.id.checkin).setBackground(getResources().getDrawable(R.drawable.bg_guard_checkin_yes));
        } else if (data.getQian_name().equals("未签到")) {
            findViewById(R.id.checkin).setBackground(getResources().getDrawable(R.drawable.bg_guard_checkin_no));
        }
        container_checkin.setVisibility(View.VISIBLE);
        mCheckin.setVisibility(View.VISIBLE);
        // With is_qian equal to 1, an is_qianlog of 1 hides the whole action area. Otherwise the
        // record row, text and sync toggle appear and a tap opens the record dialog. Any other
        // is_qian shows "签到" and a tap requests check-in.
        if (data.getIs_qian() == 1) {
            if (data.getIs_qianlog() == 1) {
                container_checkin.setVisibility(View.GONE);
                mCheckin.setVisibility(View.GONE);
                container_reson.setVisibility(View.GONE);
                container_sysn.setVisibility(View.GONE);
                mSysn.setVisibility(View.GONE);
                mReson.setVisibility(View.GONE);

            } else {
                container_reson.setVisibility(View.VISIBLE);
                container_sysn.setVisibility(View.VISIBLE);
                mSysn.setVisibility(View.VISIBLE);
                mReson.setVisibility(View.VISIBLE);
                mCheckin.setText("值班记录");
                // Earlier record text is shown only when present; otherwise mReson keeps whatever
                // text it already had.
                if (!StringUtil.isEmpty(data.getQian_log())) {
                    mReson.setText(data.getQian_log());
                }
                mCheckin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm goes to this activity's onClick, which checks the input; cancel
                        // only dismisses.
                        commonNoticeDialog = dialogShowRemind(true, "值班记录", "", "请输入值班记录", getString(R.string.common_confirm),
                                getString(R.string.common_cancel), GuardInfoActivityForSchedule.this, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                });
            }


        } else {
            mCheckin.setText("签到");
            mCheckin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bean passed to this call, with its numeric id turned into a string,
                    // and the current user id from UserManager.
                    presenter.getCheckin(data.getId() + "", UserManager.Id());
                }
            });
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is found in commonNoticeDialog's content view, so this relies on that field
        // holding the dialog that fired the callback.
        EditText mEtTitle = (EditText) commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);
        String flowStr = mEtTitle.getText().toString().trim();
        // Blank or whitespace-only input keeps the dialog open with a prompt. Otherwise the
        // trimmed text is sent along with "1" or "0" from the sync toggle.
        if (!TextUtils.isEmpty(flowStr)) {
            dialog.dismiss();
            presenter.getChecklog(data.getId() + "", UserManager.Id(), flowStr, mSysn.isChecked() ? "1" : "0");
        } else {
            toast("请输入值班记录");
        }
    }

    @Override
    public void onCheckIn(String msg) {
        toast("签到成功");
        // Reloads so the page shows the new check-in state; onDetails rebuilds all row visibility.
        presenter.getDetails(data.getId() + "");
    }

    @Override
    public void onChecklog(String msg) {
        toast("保存成功");
        // Reloads so the saved record and updated state appear.
        presenter.getDetails(data.getId() + "");
    }

    @Override
    public void onInfo(String id) {
        // An empty id means there is nothing to show. The scroll content is hidden and the
        // no-data view is shown, and tapping it retries the lookup.
        if (!StringUtil.isEmpty(id)) {
            // Makes the scroll content visible again in case an earlier empty reply hid it.
            findViewById(R.id.scroll).setVisibility(View.VISIBLE);
            presenter.getDetails(id);
        } else {
            findViewById(R.id.scroll).setVisibility(View.GONE);
            toast("暂无值班信息");
            // The no-data view fills the root and is centered. A tap removes it before retrying,
            // so it is gone before a new empty reply can add another.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            View viewById = getViewById(R.layout.common_nodata_layout);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ViewGroup) findViewById(R.id.root)).removeView(v);
                    presenter.getInfo();
                }
            });
            ((ViewGroup) findViewById(R.id.root)).addView(viewById, params);
        }
    }
}
