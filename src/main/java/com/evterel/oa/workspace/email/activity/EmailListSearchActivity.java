/*
 * Shows one mailbox's messages filtered by typed search text, fetched 20 at a time through a
 * presenter into a list that supports refresh and load-more. Each text change, refresh or
 * load-more sets page and calls getListData, which picks the request and the title by mailbox
 * kind. The presenter answers through emailListData, which either replaces or appends to the list
 * the adapter shows. Load-more is turned off once a short page arrives.
 */
package com.evterel.oa.workspace.email.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.email.adapter.EmailListAdapter;
import com.evterel.oa.workspace.email.bean.EmailItemBean;
import com.evterel.oa.workspace.email.bean.MailModel;
import com.evterel.oa.workspace.email.presenter.impl.EmailSearchPresenterImpl;
import com.evterel.oa.workspace.email.view.EmailSearchView;

import java.util.ArrayList;
import java.util.List;

public class EmailListSearchActivity extends BaseActivity<EmailSearchView, EmailSearchPresenterImpl> implements EmailSearchView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rv_email_search_list)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.et_mail_search)
    EditText mEtSearch;

    /**
     * Shared with the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<EmailItemBean> itemList;
    private List<EmailItemBean> itemChoiceList;
    private EmailListAdapter adapter;
    int emailType;
    /**
     * One-based page number sent with every request. It is reset to 1 for a new search or a
     * refresh and incremented for load-more.
     */
    private int page = 1;
    /**
     * Last trimmed search text. Refresh and load-more reuse it so that later pages stay within the
     * same query.
     */
    private String searchStr = "";
    private String roleId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_email_list_search_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new EmailSearchPresenterImpl());
    }

    private void initView() {
        initGoBack();
    }

    private void initData() {
        itemChoiceList = new ArrayList<>();
        // Defaults to 1 when the launcher passes no mailbox kind. roleId has no default and stays
        // null if the extra is absent.
        emailType = getIntent().getIntExtra("email_type", 1);
        roleId = getIntent().getStringExtra("email_role");
        itemList = new ArrayList<>();
        getListData("");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(manager);
        // The handler field is already set here because field initializers run before onCreate.
        adapter = new EmailListAdapter(activity, itemList, emailType, handler);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke sends a fresh page-1 request. Because of
                // the trim, typing only spaces repeats the previous query.
                searchStr = editable.toString().trim();
                // a new search starts again from the first page
                mRecyclerView.setLoadMoreEnabled(true);
                page = 1;
                getListData(searchStr);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EmailItemBean item = (EmailItemBean) msg.obj;
            // Code 10001 removes the item from the selection and 10002 adds it. The contains
            // checks make repeated messages harmless, and other codes do nothing.
            switch (msg.what) {
                case 10001:
                    if (itemChoiceList.contains(item)) {
                        itemChoiceList.remove(item);
                    }
                    break;
                case 10002:
                    if (!itemChoiceList.contains(item)) {
                        itemChoiceList.add(item);
                    }
                    break;
            }
        }
    };

    /**
     * 获取该页数据
     */
    private void getListData(String content) {
        // An emailType outside 1 to 4 sends no request and leaves the title unchanged. Only the
        // inbox request passes roleId. The page size 20 matches the short-page check in
        // emailListData.
        switch (emailType) {
            case 1://收件箱
                setTitle("收件箱");
                presenter.getInboxList(page, 20, content, roleId);
                break;
            case 2://发件箱
                setTitle("发件箱");
                presenter.getSendList(page, 20, content);
                break;
            case 3://垃圾箱
                setTitle("垃圾箱");
                presenter.getDustbinList(page, 20, content);
                break;
            case 4://草稿箱
                setTitle("草稿箱");
                presenter.getDraftList(page, 20, content);
                break;
        }
    }

    @Override
    public void emailListData(MailModel data) {
        // Both loading indicators are stopped on every reply, whichever action started the
        // request.
        mRecyclerView.completeLoadMore();
        mRecyclerView.completeRefresh();
        // An empty first page clears the list and shows a notice. A null reply on a later page
        // leaves the existing items untouched.
        if (page == 1 && (data == null || data.getData() == null || data.getData().size() == 0)) {
            itemList.clear();
            adapter.notifyDataSetChanged();
            toast("暂无数据");
        } else if (data != null && data.getData() != null) {
            if (page == 1) {
                itemList.clear();
            }
            itemList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            // Example: page 2 returning 7 items appends them and disables load-more. An empty
            // later page also ends up here with size 0 and disables it. A full page of 20 leaves
            // load-more on, so the next request may come back empty.
            if (data.getData().size() < 20) {
                mRecyclerView.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        mRecyclerView.setLoadMoreEnabled(true);//解除上拉被锁
        page = 1;
        getListData(searchStr);
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting, and emailListData appends for any page other than 1.
        page++;
        getListData(searchStr);
    }
}
