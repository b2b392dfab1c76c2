/*
 * Shows a paged list of meetings fetched by MeetingNeedPresenterImpl in a SuperRecyclerView backed
 * by MeetingHandlerAdapter. initData wires the list and asks for page 1, and the presenter replies
 * through onCommonData. On page 1 the reply replaces the list and shows an empty-state footer when
 * there is no data; on later pages it appends rows and turns load-more off at the end.
 * Pull-to-refresh and onNewIntent reset to page 1, while load-more increments page before asking.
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
import com.evterel.oa.workspace.meeting.presenter.impl.MeetingNeedPresenterImpl;
import com.evterel.oa.workspace.meeting.view.MeetingNeedView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 会议所需
 */

public class MeetingNeedListActivity extends BaseActivity<MeetingNeedView,MeetingNeedPresenterImpl>
        implements MeetingNeedView, SuperRecyclerView.LoadingListener{

    @BindView(R.id.rv_meeting_need_list)
    SuperRecyclerView mRecyclerView;

    private MeetingHandlerAdapter adapter;
    private View  footer;
    /**
     * The same list object is given to the adapter and then changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<MeetingModel> meetingList;
    /**
     * One-based number of the page last requested.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);

        initView();
        initData();
    }

    @Override protected void createPresenter() {
        setPresenter(new MeetingNeedPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_need_list_layout;
    }

    private void initView(){
        setTitle("会议所需");
        initGoBack();
    }

    private void initData(){
        meetingList = new ArrayList<>();
        adapter = new MeetingHandlerAdapter(activity,meetingList,12120);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setAdapter(adapter);
        setFooter();
        presenter.getMeetingList(page);
    }

    private void setFooter(){
        // Inflated once and reused as the empty-state footer; passing false attaches it only when
        // it is added to the adapter.
        footer = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout,mRecyclerView,false);
    }

    @Override public void onCommonData(MeetingBean data) {
        // Both are completed because the reply may answer either a refresh or a load-more.
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        // A null or empty data list counts as no data.
        boolean isHasData = data.getData() == null || data.getData().size() == 0 ?
                false : true;
        if (page ==1){
            meetingList.clear();
            if (isHasData){
                // The empty footer from an earlier empty reply is removed before real rows are
                // shown.
                if (adapter.getFooterViewCount() != 0){
                    adapter.removeAllFooterView();
                }
              meetingList.addAll(data.getData());
            } else {
                if (adapter.getFooterViewCount() == 0){
                    adapter.addFooterView(footer);
                }
            }
        } else {
            // Page size is treated as 10: 7 rows on page 3 are appended and loading stops, while
            // 10 rows leave load-more on.
            if (!isHasData){
                mRecyclerView.setLoadMoreEnabled(false);
            } else if (data.getData().size() < 10){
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
        // Re-enabled because an earlier short page may have turned it off.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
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
        // Reopening with a new intent reloads from page 1, just like a pull-to-refresh.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        presenter.getMeetingList(page);
    }
}
