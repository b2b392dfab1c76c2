/*
 * Shows a paged, pull-to-refresh list of inventory-count records fetched through
 * CapitalPersonPresenterImpl, with a header button that opens CapitalAddActivity and a toolbar
 * button that opens the scanner. onCreate binds the views, then initView sets the toolbar and
 * initData builds the list and sends the first request. Refresh, load-more, delete success and a
 * new intent all go through request() with the shared page counter. The presenter answers through
 * ontData, which merges or replaces rows and switches the empty-state footer and load-more state.
 */
package com.evterel.oa.workspace.capital.activity;

import android.content.DialogInterface;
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
import com.evterel.oa.base.wight.scan.activity.ScanCaptureActivity;
import com.evterel.oa.workspace.capital.adapter.CapitalAdapter;
import com.evterel.oa.workspace.capital.bean.CapitalPersonBean;
import com.evterel.oa.workspace.capital.presenter.impl.CapitalPersonPresenterImpl;
import com.evterel.oa.workspace.capital.view.CapitalPersonView;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

/**
 * 描述：${盘点单列表}
 */

public class CapitalActivity extends BaseActivity<CapitalPersonView, CapitalPersonPresenterImpl> implements CapitalPersonView, SuperRecyclerView.LoadingListener, CapitalAdapter.DeleteCapitalListener {

    @BindView(R.id.rv_capital_list)
    SuperRecyclerView mRecyclerView;
    private CapitalAdapter adapter;
    /**
     * Rows shown by the adapter; page 1 results replace it and later pages are appended.
     */
    private List<CapitalPersonBean> data;

    /**
     * One-based page number that every request sends; set back to 1 by refresh, delete success and
     * onNewIntent, and raised by load-more.
     */
    private int page = 1;
    /**
     * Empty-state view, inflated once by addFooter and added or removed by ontData depending on
     * whether results arrived.
     */
    private View footerView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initData, which use mRecyclerView.
        ButterKnife.bind(activity);
        initView();
        initData();
    }
    @Override
    protected void createPresenter() {
        setPresenter(new CapitalPersonPresenterImpl());
    }
    @Override
    protected int getContentId() {
        return R.layout.activity_capital_layout;
    }

    private void initView(){
        setTitle(getString(R.string.activity_capital_title));
        initGoBack();
        enableRightImage(R.mipmap.icon_common_qr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens here only when requestCamera() returns true; otherwise it is
                // opened from onRequestPermissionsResult after the user grants access.
                if (requestCamera()) {
                    Intent intent = new Intent(activity, ScanCaptureActivity.class);
                    intent.putExtra("capitalIsAdd", false);
                    startActivity(intent);
                }
            }
        });

    }

    private void initData(){
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        data = new ArrayList<>();
        adapter = new CapitalAdapter(activity,data,this);
        mRecyclerView.setAdapter(adapter);
        // The adapter must exist before addHeader, which attaches the header to it; the footer is
        // only inflated here and attached later by ontData.
        addHeader();
        addFooter();
        request();
    }


    private void addHeader(){
        View headerView = LayoutInflater.from(activity).inflate(R.layout.activity_capital_heard_layout, null);
        MyTextView mTvAdd = (MyTextView) headerView.findViewById(R.id.tv_capital_header_add);
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity,CapitalAddActivity.class));
            }
        });
        adapter.addHeaderView(headerView);
    }

    private void addFooter() {
        // Inflated against mRecyclerView with attachToRoot false so it gets the list's layout
        // params without being added yet.
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }

    @Override
    public void ontData(List<CapitalPersonBean> data) {
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        // Empty page 1: the footers are cleared, the empty footer is added, and the second block
        // skips adding it again and turns load-more off. Empty later page: load-more is turned off
        // and, with no footer left, the list is marked as having no more.
        if (data == null || data.size() == 0) {
            adapter.removeAllFooterView();

            if (1 == page && adapter.getFooterViewCount()  == 0) {
                adapter.addFooterView(footerView);
            }else {
                mRecyclerView.setLoadMoreEnabled(false);
            }
            if (page==1) {
                adapter.mData.clear();
                if (adapter.getFooterViewCount() == 0) {
                    adapter.addFooterViewAuto(footerView);
                }
                mRecyclerView.setLoadMoreEnabled(false);
            }else {
                if (adapter.getFooterViewCount() == 0) {
                    mRecyclerView.setNoMore(true);
                }
            }
        } else {
            if (1 == page) {
                this.data.clear();
            }
            // A batch of fewer than 10 rows, for example 7, marks the list as having no more, so
            // load-more stops after it.
            if (10 > data.size()) {
                mRecyclerView.setNoMore(true);
            }
            this.data.addAll(data);
            adapter.removeAllFooterView();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuc() {
        // Reloads from the first page so the deleted record disappears and paging starts again.
        page = 1;
        request();
    }

    private void request() {
        presenter.getCapital(page);
    }

    @Override
    public void deleteCapital(final String id) {
        dialogShowRemind(getString(R.string.common_empty), "是否删除该条盘点？", getString(R.string.common_confirm), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.deleteCapital(id);
            }
        }, null);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned back on, because an earlier empty or short result may have switched
        // it off.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so a load-more after page 1 asks for page 2.
        page++;
        request();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An existing instance that receives a new intent reloads its first page.
        page = 1;
        request();
    }

    /**
     * 0x03E8 is 1000, the same value that CapitalAddActivity passes to requestPermissions.
     */
    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 0x03E8;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:

                for (int i = 0; i < permissions.length; i++) {
                    // A result of 0 is a granted permission and -1 is a denied one. The scanner
                    // starts once for each permission granted in this result.
                    if (grantResults[i] == 0) {
                        //同意.进行操作
                        Intent intent = new Intent(activity, ScanCaptureActivity.class);
                        intent.putExtra("capitalIsAdd", false);
                        startActivity(intent);

                        System.out.println("Permissions --> Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == -1) {
                        //拒绝.
                        System.out.println("Permissions --> Permission Denied: " + permissions[i]);
                    }
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the superclass teardown, so it no longer calls back into
        // this finished screen.
        presenter.detachView();
    }
}
