package com.evterel.oa.workspace.meeting.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.home.model.UnReadModel;
import com.evterel.oa.home.model.impl.UnReadModelImpl;
import com.evterel.oa.workspace.meeting.MeetingConfig;
import com.evterel.oa.workspace.meeting.adapter.MeetingAdapter;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;
import com.evterel.oa.workspace.meeting.bean.MeetingIconBean;
import com.evterel.oa.workspace.meeting.bean.MeetingModel;
import com.evterel.oa.workspace.meeting.presenter.impl.MeetingPresenterImpl;
import com.evterel.oa.workspace.meeting.view.MeetingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示最新消息和我的会议
 */
public class MeetingActivity extends BaseActivity<MeetingView, MeetingPresenterImpl>
        implements MeetingView, SuperRecyclerView.LoadingListener, UnReadModelImpl.UnReadListener {
    @BindView(R.id.rv_meeting_list)
    SuperRecyclerView mRecyclerView;
    private MeetingAdapter adapter;
    private List<MeetingModel> meetingList;
    private View footer;
    private LinearLayout mLlCreateMeeting, mLlBeDone, mLlTrace, mLlFinishMeeting, mLlMeetingNeed;
    private int page = 1;
    //消息num
    private TextView waitHandlerNum, mTvNeedNum;
    private UnReadModel unReadModel;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MeetingConfig.MEETING_DELETE: {
                    final String id = (String) msg.obj;
                    if (1 == rule.getXZBG_HYGL_WCJD_SC()) {
                        dialogShowRemind(getString(R.string.common_empty), "确认删除该条会议？",
                                getString(R.string.common_confirm), getString(R.string.common_cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        presenter.deleteMine(id);
                                    }
                                }, null);
                    }
                    break;
                }
            }
        }
    };
    //权限集合
    private MeetingIconBean rule;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getMeetingList(page);
        unReadModel.getUnRead(activity, this);
    }

    @Override
    protected void createPresenter() {
        setPresenter(new MeetingPresenterImpl());
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_meeting_layout;
    }

    private void initView() {
        setTitle(R.string.activity_meeting_title);
        initGoBack();
    }

    private void initData() {
        unReadModel = new UnReadModelImpl();
        meetingList = new ArrayList<>();
        adapter = new MeetingAdapter(activity, meetingList, handler);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setAdapter(adapter);
        setHead();
        setFooter();
    }

    /**
     * 设置head
     */
    private void setHead() {
        View headView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_meeting_head_layout,
                mRecyclerView, false);
        LinearLayout waitHandler = headView.findViewById(R.id.ll_meeting_head_wait_handler);
        waitHandlerNum = headView.findViewById(R.id.tv_meeting_head_wait_handler_num);
        mTvNeedNum = headView.findViewById(R.id.tv_meeting_head_need_num);
        TextView meetingHandler = headView.findViewById(R.id.tv_meeting_head_handler);
        TextView mTvTrace = headView.findViewById(R.id.tv_meeting_head_trace);
        TextView mTvCreate = headView.findViewById(R.id.tv_meeting_head_create);
        LinearLayout mLlNeed = headView.findViewById(R.id.ll_meeting_head_need);
        //权限显示
        mLlCreateMeeting = headView.findViewById(R.id.ll_meeting_head_create);
        mLlBeDone = headView.findViewById(R.id.ll_meeting_head_wait_handler_all);
        mLlTrace = headView.findViewById(R.id.ll_meeting_head_trace);
        mLlFinishMeeting = headView.findViewById(R.id.ll_meeting_head_handler);
        mLlMeetingNeed = headView.findViewById(R.id.ll_meeting_head_need_all);
        mTvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MeetingCreateActivity.class));
            }
        });
        waitHandler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MeetingBeDoneActivity.class));
            }
        });
        mTvTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MeetingTraceActivity.class));
            }
        });
        meetingHandler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MeetingDoneActivity.class));
            }
        });
        mLlNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MeetingNeedListActivity.class));
            }
        });
        adapter.addHeaderView(headView);
    }

    /**
     * 设置footer
     */
    private void setFooter() {
        footer = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }

    @Override
    public void onCommonData(MeetingBean data) {
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        boolean isHasData = data.getData() == null || data.getData().size() == 0 ? false : true;
        this.rule = data.getIcon();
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
    public void onDeleteMine() {
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        presenter.getMeetingList(page);
    }

    @Override
    public void onRefresh() {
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
        intent.getStringExtra(MeetingConfig.MEETING_ITEM);
    }

    @Override
    public void onUnReadData(ModelEventBean data) {
        //消息num
        waitHandlerNum.setVisibility(data.getNumber().getXZBG_HYGL_DBHY() == 0 ? View.GONE : View.VISIBLE);
        waitHandlerNum.setText(data.getNumber().getXZBG_HYGL_DBHY() + "");
        mTvNeedNum.setVisibility(data.getNumber().getXZBG_HYGL_HYSX() == 0 ? View.GONE : View.VISIBLE);
        mTvNeedNum.setText(data.getNumber().getXZBG_HYGL_HYSX() + "");
        //权限显示
        mLlCreateMeeting.setVisibility(data.getRule().getXZBG_HYGL_XJSQ() == 1 ? View.VISIBLE : View.GONE);
        mLlBeDone.setVisibility(data.getRule().getXZBG_HYGL_DBHY() == 1 ? View.VISIBLE : View.GONE);
        mLlTrace.setVisibility(data.getRule().getXZBG_HYGL_YBZZ() == 1 ? View.VISIBLE : View.GONE);
        mLlFinishMeeting.setVisibility(data.getRule().getXZBG_HYGL_BJHY() == 1 ? View.VISIBLE : View.GONE);
        mLlMeetingNeed.setVisibility(data.getRule().getXZBG_HYGL_HYSX() == 1 ? View.VISIBLE : View.GONE);
    }
}
