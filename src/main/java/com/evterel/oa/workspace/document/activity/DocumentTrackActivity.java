/*
 * Shows a paged list of tracked documents in a SuperRecyclerView. A header opens
 * DocumentSearchActivity, and a "no data" footer appears when the first page is empty. initData
 * sets up the list, adapter and header, then request() asks the presenter for the current page.
 * The result comes back through onDocumentTract. The page field is shared state: onRefresh and
 * onNewIntent reset it to 1, onLoadMore increments it, and onDocumentTract uses it to choose
 * between replacing and appending rows.
 */
package com.evterel.oa.workspace.document.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.document.adapter.DocumentTrackAdapter;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.presenter.impl.DocumentTrackPresenterImpl;
import com.evterel.oa.workspace.document.view.DocumentTrackView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公文跟踪
 */

public class DocumentTrackActivity extends BaseActivity<DocumentTrackView, DocumentTrackPresenterImpl>
        implements DocumentTrackView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rv_document_track_list)
    SuperRecyclerView mRecyclerView;

    private DocumentTrackAdapter adapter;
    private View footerView;
    /**
     * The same list object is handed to the adapter and changed in place, then
     * notifyDataSetChanged is called, so the field must not be reassigned after initData.
     */
    private List<DocumentBean.DocumentItemBean> data;
    /**
     * A 1-based page number sent with each request; page 1 means the current rows are replaced
     * rather than appended.
     */
    private int page = 1;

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
        setPresenter(new DocumentTrackPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_track_layout;
    }

    private void initView(){
        setTitle(getString(R.string.layout_document_track_title));
        initGoBack();
    }

    private void initData(){
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        data = new ArrayList<>();
        adapter = new DocumentTrackAdapter(activity, data);
        mRecyclerView.setAdapter(adapter);
        // The header is attached through the adapter, so it can only be added once the adapter
        // exists.
        addHeader();
        addFooter();
        request();
    }

    private void addHeader(){
        View heardView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_document_search_header_layout,null);
        LinearLayout mLlSearch = (LinearLayout) heardView.findViewById(R.id.ll_document_search_header);
        adapter.addHeaderView(heardView);
        mLlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity,DocumentSearchActivity.class);
                intent.putExtra("documentIsSearch",true);
                intent.putExtra("documentViewType",1);
                DocumentTrackActivity.this.startActivity(intent);
            }
        });
    }

    private void addFooter(){
        // Inflated with attachToRoot false so it is not added to the list yet; it is only added
        // through the adapter when the first page comes back empty.
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout,mRecyclerView,false);
    }

    @Override
    public void onDocumentTract(List<DocumentBean.DocumentItemBean> data) {

        // Both completions are called, whichever gesture triggered the request, so the active
        // indicator always stops.
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();

        if (null != data && 0 != data.size()){
            // A first-page result replaces the rows; later pages are appended below.
            if (1 == page){
                this.data.clear();
            }

            // Rows have arrived, so any "no data" footer left from an earlier empty load is
            // removed.
            if (0 != adapter.getFooterViewCount()){
                adapter.removeAllFooterView();
            }

            // A page with fewer than 10 rows is treated as the last one. For example, 7 rows on
            // page 3 disables load-more until onRefresh turns it back on.
            if (10 > data.size()){
                mRecyclerView.setLoadMoreEnabled(false);
            }

            this.data.addAll(data);
            adapter.notifyDataSetChanged();
        }else{
            // An empty first page clears the list and shows the footer, only if it is not already
            // shown. Any other empty result just stops further load-more.
            if (1 == page && 0 == adapter.getFooterViewCount()){
                this.data.clear();
                adapter.addFooterView(footerView);
            }else{
                mRecyclerView.setLoadMoreEnabled(false);
            }
        }

    }

    private void request(){
        presenter.getDocumentTrack("",page);
    }

    @Override
    public void onRefresh() {
        // Turns load-more back on, since a short or empty page may have disabled it.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so onDocumentTract sees the new number.
        page++;
        request();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance gets a new intent, for example from
        // DocumentTrackDetailsActivity.onSpecial, the list reloads from page 1.
        page = 1;
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
