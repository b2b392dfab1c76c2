/*
 * Shows the meetings in progress as a paged list that MeetingWaitPresenterImpl fills. Setup builds
 * the adapter over one shared list and then requests page 1. A refresh, a new intent or a
 * load-more calls getMeetingList again, and each reply arrives in onCommonData. That method
 * replaces the list for page 1 and appends for later pages. It shows a no-data footer when page 1
 * is empty and turns load-more off once an empty or short page arrives.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.meeting.MeetingConfig;
import com.evterel.oa.workspace.meeting.adapter.MeetingHandlerAdapter;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.bean.MeetingModel;
import com.evterel.oa.workspace.meeting.presenter.impl.MeetingWaitPresenterImpl;
import com.evterel.oa.workspace.meeting.view.MeetingWaitView;

import java.util.ArrayList;
import java.util.List;

/**
 * 正在进行的会议
 */
public class MeetingBeDoneActivity extends BaseActivity<MeetingWaitView, MeetingWaitPresenterImpl>
        implements MeetingWaitView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.rv_meeting_be_done_list)
    SuperRecyclerView mRecyclerView;
    private MeetingHandlerAdapter adapter;
    private List<MeetingModel> meetingList;
    private View footer;
    /**
     * Page of the latest request: it starts at 1, is reset to 1 by a refresh or a new intent, and
     * is raised by load-more before each request.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, so mRecyclerView is set before initData uses it.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MeetingWaitPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_be_done_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_meeting_be_done_title));
        initGoBack();
    }

    private void initData() {
        meetingList = new ArrayList<>();
        // The adapter holds this same list object; onCommonData changes meetingList in place, so
        // the field must not be reassigned.
        adapter = new MeetingHandlerAdapter(activity, meetingList, MeetingConfig.MEETING_WAIT_HANDLER);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setAdapter(adapter);
        // The footer is inflated before the first request so that onCommonData can attach it if
        // page 1 comes back empty.
        setFooter();
        presenter.getMeetingList(page);
    }

    /**
     * 设置footer
     */
    private void setFooter() {
        // With attachToRoot false the view is only created here and takes its layout params from
        // the list; it is attached later as an adapter footer.
        footer = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }

    @Override
    public void onCommonData(MeetingBean data) {
        // Both spinners are stopped because this reply may answer either a refresh or a load-more.
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        // Null and empty data both count as no data, and the size check is skipped when the data
        // is null.
        boolean isHasData = data.getData() == null || data.getData().size() == 0 ? false : true;
        // For page 1 the footer is removed when results exist and added at most once when they
        // don't, so at most one footer is ever shown.
        if (page == 1) {
            meetingList.clear();
            if (isHasData) {
                if (adapter.getFooterViewCount() != 0) {
                    adapter.removeAllFooterView();
                }
                meetingList.addAll(data.getData());
            } else {
                if (adapter.getFooterViewCount() == 0) {
                    adapter.addFooterView(footer);
                }
            }
        } else {
            if (!isHasData) {
                mRecyclerView.setLoadMoreEnabled(false);
            } else if (data.getData().size() < 10) {
                meetingList.addAll(data.getData());
                mRecyclerView.setLoadMoreEnabled(false);
            } else {
                meetingList.addAll(data.getData());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Turns load-more back on after an earlier short page switched it off, then restarts from
        // page 1.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        presenter.getMeetingList(page);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so the reply goes through the append branch of
        // onCommonData.
        page++;
        presenter.getMeetingList(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Reloads from page 1 the same way onRefresh does; setIntent is not called, so getIntent still
     * returns the earlier intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        presenter.getMeetingList(page);
    }
}
