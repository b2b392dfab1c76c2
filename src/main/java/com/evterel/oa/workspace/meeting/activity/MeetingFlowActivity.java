/*
 * Lists the approval steps of one meeting, taken from the MeetingDetailsBean passed in the
 * starting intent under "meetingItem". The list is filled once during creation. Refresh and
 * load-more are both turned off, so nothing adds to it afterwards.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.workspace.meeting.adapter.MeetingFlowAdapter;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsBean;
import com.evterel.oa.workspace.meeting.bean.MeetingFlowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @package com.evterel.oa.workspace.meeting.activity
 * @desc 类的描述 : 会议审批流程
 */
public class MeetingFlowActivity extends RootActivity {

    @BindView(R.id.rv_meeting_flow_list)
    SuperRecyclerView mRecyclerView;
    private List<MeetingFlowBean> list;
    private MeetingFlowAdapter adapter;
    private MeetingDetailsBean item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which uses mRecyclerView.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_flow_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_meeting_flow_title));
        initGoBack();
    }

    private void initData() {
        list = new ArrayList<>();
        adapter = new MeetingFlowAdapter(activity, list);
        LinearLayoutManager manger = new LinearLayoutManager(activity);
        manger.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manger);
        mRecyclerView.setAdapter(adapter);
        // Both are disabled because every row comes from the intent and nothing here requests
        // more.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        // getSerializableExtra returns null when the extra is absent. The check below then leaves
        // the list empty instead of failing.
        item = (MeetingDetailsBean) getIntent().getSerializableExtra("meetingItem");
        // Copies rows only when the bean, its data and its spdata list are all present and spdata
        // is non-empty. Otherwise the adapter keeps its empty list and nothing is notified.
        if (!(item == null || item.getData() == null || item.getData().getSpdata() == null || item.getData().getSpdata().size() == 0)) {
            list.addAll(item.getData().getSpdata());
            adapter.notifyDataSetChanged();
        }
    }
}
