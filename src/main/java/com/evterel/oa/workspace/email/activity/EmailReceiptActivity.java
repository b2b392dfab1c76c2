/*
 * Shows the receipt status for one mail. The mail id comes from the launching intent, the
 * presenter fetches the receipt list once, and onReceipt appends the result into the list the
 * adapter renders. Refresh and load-more are both turned off, so that single request is the only
 * source of rows.
 */
package com.evterel.oa.workspace.email.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.email.adapter.ReceiptAdapter;
import com.evterel.oa.workspace.email.bean.ReceiptBean;
import com.evterel.oa.workspace.email.presenter.impl.EmailReceiptPresenterImpl;
import com.evterel.oa.workspace.email.view.ReceiptView;

import java.util.ArrayList;
import java.util.List;

public class EmailReceiptActivity extends BaseActivity<ReceiptView, EmailReceiptPresenterImpl> implements ReceiptView {

    @BindView(R.id.rv_email_receipt_list)
    SuperRecyclerView rvEmailReceiptList;

    private List<ReceiptBean> receiptList;
    private ReceiptAdapter adapter;
    private String id;
    private String type = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_email_receipt_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new EmailReceiptPresenterImpl());
    }

    private void initView() {
        setTitle("回执情况");
        initGoBack();
    }

    private void initData() {
        // Null when the launcher supplies no extra, and it is passed to the presenter unchanged.
        id = getIntent().getStringExtra("item");
        type = getIntent().getStringExtra("email_type");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEmailReceiptList.setLayoutManager(manager);
        rvEmailReceiptList.setLoadMoreEnabled(false);
        rvEmailReceiptList.setRefreshEnabled(false);
        receiptList = new ArrayList<>();
        adapter = new ReceiptAdapter(activity, receiptList);
        rvEmailReceiptList.setAdapter(adapter);
        // Sent last, after the adapter is attached to receiptList, so a reply only needs to append
        // and notify.
        presenter.receipt(id);
    }

    @Override
    public void onReceipt(List<ReceiptBean> data) {
        // A null or empty reply leaves the list as it is. A non-empty reply is added after any
        // existing rows rather than replacing them.
        if (data != null && data.size() != 0) {
            receiptList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
