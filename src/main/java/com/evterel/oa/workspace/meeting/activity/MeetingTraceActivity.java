/*
 * Shows a paged, pull-to-refresh list of meetings, fetched through MeetingTracePresenterImpl and
 * drawn by MeetingHandlerAdapter in style 12113. page is the shared cursor: refresh and
 * onNewIntent reset it to 1 and re-enable load-more, onLoadMore increments it, and each request
 * passes it to presenter.getMeetingList. onCommonData receives each page and either replaces or
 * appends to meetingList, the list the adapter holds, and shows a no-data footer for an empty
 * first page.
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
import com.evterel.oa.workspace.meeting.presenter.impl.MeetingTracePresenterImpl;
import com.evterel.oa.workspace.meeting.view.MeetingTraceView;

import java.util.ArrayList;
import java.util.List;

public class MeetingTraceActivity extends BaseActivity<MeetingTraceView, MeetingTracePresenterImpl> implements MeetingTraceView, SuperRecyclerView.LoadingListener {
	@BindView(R.id.rv_meeting_done_list)
	SuperRecyclerView mRecyclerView;
	private List<MeetingModel> meetingList;
	private MeetingHandlerAdapter adapter;
	/**
	 * 1-based page number; onCommonData reads it to choose between replacing and appending.
	 */
	private int page=1;
	private View footer;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(activity);
		initView();
		initData();
	}

	@Override
	protected void createPresenter() {
		setPresenter(new MeetingTracePresenterImpl());
	}

	@Override
	protected int getContentId() {
		return R.layout.activity_workspace_meeting_done_layout;
	}

	private void initView() {
		setTitle(getString(R.string.activity_meeting_done_title));
		initGoBack();
	}

	private void initData() {
		meetingList = new ArrayList<>();
		// The adapter holds this same list, so changes to meetingList appear after
		// notifyDataSetChanged; 12113 selects that adapter's first status-colour table.
		adapter = new MeetingHandlerAdapter(activity, meetingList, 12113);
		LinearLayoutManager manager = new LinearLayoutManager(activity);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setLoadingListener(this);
		mRecyclerView.setAdapter(adapter);
		setFooter();
		// The footer must exist before the first response, since an empty page 1 adds it.
		presenter.getMeetingList(page);
	}
	private void setFooter() {
		footer = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
	}
	@Override
	public void onCommonData(MeetingBean data) {
		// Both spinners are stopped on every response, whichever request it answers.
		mRecyclerView.completeRefresh();
		mRecyclerView.completeLoadMore();
		boolean isHasData;
		// A null list and an empty list are treated alike.
		if (data.getData()!= null && data.getData().size() != 0) {
			isHasData = true;
		} else {
			isHasData = false;
		}
		if (page == 1) {
			meetingList.clear();
			if (isHasData) {
				// The footer is added only when absent and removed when data arrives, so it never
				// stacks.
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
			// Later pages append. A page with fewer than 10 rows ends paging: if page 3 returns 7
			// rows, they are appended and load-more is switched off. An empty page only switches
			// load-more off.
			if (!isHasData) {
				mRecyclerView.setLoadMoreEnabled(false);
			} else if (data.getData().size() < 10) {
				meetingList.addAll(data.getData());
				mRecyclerView.setLoadMoreEnabled(false);    //设置不能加载更多
			} else {
				meetingList.addAll(data.getData());
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		mRecyclerView.setLoadMoreEnabled(true);
		page=1;
		presenter.getMeetingList(page);
	}

	@Override
	public void onLoadMore() {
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
		// Reusing the activity with a new intent acts like a pull-to-refresh.
		mRecyclerView.setLoadMoreEnabled(true);
		page=1;
		presenter.getMeetingList(page);
	}
}
