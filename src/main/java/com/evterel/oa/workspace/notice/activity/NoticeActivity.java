/*
 * Shows a paged list of notices in a SuperRecyclerView with pull-to-refresh and load-more. The
 * page field drives the whole flow: onRefresh resets it to 1, onLoadMore increments it, and
 * request sends it with a page size of 10. onNoticeList then uses it to decide whether to replace
 * or append rows, show the no-data footer, or turn off load-more.
 */
package com.evterel.oa.workspace.notice.activity;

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
import com.evterel.oa.workspace.notice.adapter.NoticeAdapter;
import com.evterel.oa.workspace.notice.bean.NoticeListBean;
import com.evterel.oa.workspace.notice.bean.req.NoticeListReqBean;
import com.evterel.oa.workspace.notice.presenter.impl.NoticeListPresenterImpl;
import com.evterel.oa.workspace.notice.view.NoticeListView;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity<NoticeListView, NoticeListPresenterImpl> implements NoticeListView, SuperRecyclerView.LoadingListener {

    /**
     * 列表控件
     */
    @BindView(R.id.rv_notice_list)
    SuperRecyclerView mRecyclerView;
    /**
     * 适配器
     */
    private NoticeAdapter adapter;
    /**
     * 数据源
     */
    private List<NoticeListBean> data;
    /**
     * 无数据时的脚布局
     */
    private View footerView;
    /**
     * Current page, starting at 1; on page 1 the results replace the list instead of being
     * appended.
     */
    private int page = 1;

    @Override
    protected int getContentId() {
        return R.layout.activity_notice_layout;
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
        setPresenter(new NoticeListPresenterImpl());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setTitle("通知公告");
        initGoBack();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        data = new ArrayList<>();
        adapter = new NoticeAdapter(activity, data);
        mRecyclerView.setAdapter(adapter);
        // The footer is only inflated here; onNoticeList attaches it when the first page comes
        // back empty.
        addFooter();
        request();
    }

    public void addFooter() {
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }


    @Override
    public void onNoticeList(List<NoticeListBean> data) {
        // Both spinners are stopped first, since a response ends either a refresh or a load-more.
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        // Empty result: on page 1 the list is cleared and the no-data footer is attached if
        // absent. Otherwise (a later page, or page 1 with the footer already shown) load-more is
        // turned off.
        if (null == data || 0 == data.size()) {
            if (1 == page) {
                this.data.clear();
                adapter.notifyDataSetChanged();
            }
            if (1 == page && 0 == adapter.getFooterViewCount()) {
                adapter.addFooterView(footerView);
            } else {
                mRecyclerView.setLoadMoreEnabled(false);
            }
        } else {
            if (1 == page) {
                this.data.clear();
            }
            if (0 != adapter.getFooterViewCount()) {//如果有脚布局先移除
                adapter.removeAllFooterView();
            }
            if (10 > data.size()) {//不足一页时关闭加载更多
                mRecyclerView.setLoadMoreEnabled(false);
            }
            this.data.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求
     */
    private void request() {
        NoticeListReqBean item = new NoticeListReqBean();
        item.setColumnID(2);
        // Page size 10 matches the threshold in onNoticeList: for example, 10 rows keep load-more
        // on, while 7 rows mark the last page.
        item.setPageSize(10);
        item.setPageNumber(page);
        presenter.getNoticeList(item);
    }


    /**
     * 刷新的监听器
     */
    @Override
    public void onRefresh() {
        // Load-more may have been disabled by a short or empty page, so a refresh re-enables it
        // before fetching page 1.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        request();
    }

    /**
     * 加载更多的监听器
     */
    @Override
    public void onLoadMore() {
        page++;
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
