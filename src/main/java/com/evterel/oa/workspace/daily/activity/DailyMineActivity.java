/*
 * Shows the current user's daily logs for the type and date given in the "itemType" and
 * "dailyDate" intent extras. onCreate binds views, sets the title, then initData sets up a list
 * without refresh or paging and asks the presenter for page "1". The presenter answers through
 * onDailyMine, which either fills the list or shows a no-data footer.
 */
package com.evterel.oa.workspace.daily.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.daily.adapter.DailyMineAdapter;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.presenter.impl.DailyMinePresenterImpl;
import com.evterel.oa.workspace.daily.view.DailyMineView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的日志
 */
public class DailyMineActivity extends BaseActivity<DailyMineView, DailyMinePresenterImpl> implements DailyMineView{
    /**
     * Assigned by DailyMineActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.rv_daily_mine_list)
    SuperRecyclerView mRecyclerView;
    private DailyMineAdapter adapter;
    private List<DailyContentBean> contentList;
    private View footerView;

    private String type;
    private String checkDate;
    private String personId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData, which configures mRecyclerView.
        ButterKnife.bind(activity);

        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DailyMinePresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_daily_mine_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_daily_mine_title));
        initGoBack();
    }

    private void initData() {
        type = getIntent().getStringExtra("itemType");
        checkDate = getIntent().getStringExtra("dailyDate");
        // The user code from UserManager is sent as the person id of the request.
        personId = UserManager.sharedInstance().getUserCode(activity);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        contentList = new ArrayList<>();
        // Only inflates the no-data view; onDailyMine decides whether to attach it.
        addFooter();
        adapter = new DailyMineAdapter(activity, contentList);
        mRecyclerView.setAdapter(adapter);

        // Sent after the adapter is set, so the onDailyMine callback always finds an adapter.
        request();
    }

    public void request() {
        presenter.getDailyList(personId, checkDate, type, "1");
    }

    public void addFooter() {
        // Inflates with the list's parent for layout params but without attaching (false), since
        // the adapter adds it as a footer.
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so a late callback does not reach this destroyed view.
        presenter.detachView();
    }

    @Override
    public void onDailyMine(List<DailyContentBean> data) {
        contentList.clear();
        if(data==null||data.size()==0){
            // The count check keeps repeated empty responses from stacking several copies of the
            // footer.
            if(adapter.getFooterViewCount()==0) adapter.addFooterView(footerView);
        }else{
            // Data has arrived, so any no-data footer from an earlier empty response is removed
            // first.
            if(adapter.getFooterViewCount()!=0) adapter.removeAllFooterView();
            contentList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
