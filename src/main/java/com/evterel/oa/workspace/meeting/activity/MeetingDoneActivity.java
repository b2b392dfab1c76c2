/*
 * Shows a paged list of meetings with pull-to-refresh, asking the presenter for one page at a time
 * and applying each reply in onCommonData. The page field is shared state: onRefresh and
 * onNewIntent reset it to 1, onLoadMore increments it, and onCommonData reads it to choose between
 * replacing the list and appending to it. meetingList is the list handed to the adapter, so
 * changes to it followed by notifyDataSetChanged are what update the screen.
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
import com.evterel.oa.workspace.meeting.adapter.MeetingHandlerAdapter;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.bean.MeetingModel;
import com.evterel.oa.workspace.meeting.presenter.impl.MeetingHandlerPresenterImpl;
import com.evterel.oa.workspace.meeting.view.MeetingHandleView;

import java.util.ArrayList;
import java.util.List;

public class MeetingDoneActivity extends BaseActivity<MeetingHandleView, MeetingHandlerPresenterImpl> implements MeetingHandleView, SuperRecyclerView.LoadingListener {
    @BindView(R.id.rv_meeting_done_list)
    SuperRecyclerView mRecyclerView;
    private List<MeetingModel> meetingList;
    private int page = 1;
    private MeetingHandlerAdapter adapter;
    private View footer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which uses mRecyclerView.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MeetingHandlerPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_done_layout;
    }

    private void initView() {
        setTitle(getString(R.string.layout_meeting_head_handler));
        initGoBack();
    }

    private void initData() {
        meetingList = new ArrayList<>();
        // Passes the same list that onCommonData later clears and fills. The adapter learns of
        // those changes only through notifyDataSetChanged.
        adapter = new MeetingHandlerAdapter(activity, meetingList, 12112);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setAdapter(adapter);
        // The empty-state footer is inflated before the first request but is added only by
        // onCommonData, when page 1 comes back empty.
        setFooter();
        presenter.getMeetingList(page);
    }

    private void setFooter() {
        // With attachToRoot false, the footer takes layout params from the list but is not added
        // to it yet.
        footer = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }

    @Override
    public void onCommonData(MeetingBean data) {
        // Both indicators are stopped on every reply, whether a refresh or a load-more started it.
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        boolean isHasData;
        // Null data and an empty list count the same.
        isHasData = !(data.getData() == null || data.getData().size() == 0);
        // Page 1 replaces the whole list. The no-data footer is shown only while page 1 is empty
        // and is removed again once it has data. The footer-count checks stop the footer from
        // being added twice.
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
            // For a later page, fewer than 10 entries marks the last page. A page of 7 appends 7
            // and turns load-more off. A page of 10 appends 10 and allows another load. An empty
            // page appends nothing and turns it off.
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
        // Turns load-more back on, since a short or empty page may have disabled it, before asking
        // for page 1 again.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        presenter.getMeetingList(page);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so page already holds the requested number when
        // onCommonData runs.
        page++;
        presenter.getMeetingList(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same reset as onRefresh, run when the activity receives a new intent.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        presenter.getMeetingList(page);
    }
}
