/*
 * Lists documents in one of three modes chosen by the launching intent: a pending list (viewType
 * 0), a tracking list (viewType 1), or a filtered search (any other value, -1 by default). Typing
 * in the search box, picking a filter from a popup, the search icon, pull-to-refresh, load-more
 * and a new intent each set page and then call request(), which routes to the presenter method for
 * the current mode. Results come back through onDocumentData, which replaces or appends to the
 * shared data list that the adapter renders. In search mode, initData asks for departments once
 * and onDept fills the department popup.
 */
package com.evterel.oa.workspace.document.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.capital.bean.CapitalDepartmentBean;
import com.evterel.oa.workspace.document.adapter.DocumentSearchAdapter;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.presenter.impl.DocumentSearchPresenterImpl;
import com.evterel.oa.workspace.document.view.DocumentSearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

/**
 * 公文查询
 */

public class DocumentSearchActivity extends BaseActivity<DocumentSearchView, DocumentSearchPresenterImpl>
        implements DocumentSearchView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rv_document_search_list)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.ll_document_search_condition)
    LinearLayout mLlCondition;
    @BindView(R.id.rl_document_search_range)
    RelativeLayout mRlRange;            //绑定范围
    @BindView(R.id.tv_document_search_range)
    MyTextView mTvRange;
    @BindView(R.id.rl_document_search_order)
    RelativeLayout mRlOrder;            //紧急程度
    @BindView(R.id.tv_document_search_order)
    MyTextView mTvOrder;
    @BindView(R.id.rl_document_search_department)
    RelativeLayout mRlDepartment;         //承办部门
    @BindView(R.id.tv_document_search_department)
    MyTextView mTvDepartment;
    @BindView(R.id.rl_document_search_finish)
    RelativeLayout mRlFinish;         //是否办结
    @BindView(R.id.tv_document_search_finish)
    MyTextView mTvFinish;
    @BindView(R.id.et_document_search_content)
    MyEditText mEtSearchContent;        //查询内容

    private int viewType = -1;          //界面来源类型 0、1:按来源请求列表 其他:公文查询
    private boolean isSearch;           //是否进入查询
    /**
     * Starts at 1, is reset to 1 before every fresh query and is raised only by onLoadMore, so
     * onDocumentData uses 1 == page to decide between replacing and appending.
     */
    private int page = 1;               //分页
    private DocumentSearchAdapter adapter;
    /**
     * The same list instance the adapter receives in initData; it is cleared and refilled in place
     * and never reassigned, so notifyDataSetChanged sees every change.
     */
    private List<DocumentBean.DocumentItemBean> data;
    /**
     * departmentList holds the filtered department beans and depList their names behind a leading
     * placeholder, so depList index n matches departmentList index n - 1.
     */
    private List<CapitalDepartmentBean> departmentList;
    private final List<String> depList = new ArrayList<>();
    /**
     * Filter values sent only in search mode, where an empty string means no filter for range,
     * department and finish; staffId comes from the intent and is used only by the viewType 0
     * request.
     */
    private String rangeStr = "",
            orderStr = "",
            departmentStr = "",
            isFinish = "",
            staffId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, because both use the injected view
        // fields.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DocumentSearchPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_search_layout;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        setTitle(getString(R.string.activity_document_search_title));
        initGoBack();
    }


    /**
     * 初始化公共数据
     */
    private void initData() {
        viewType = getIntent().getIntExtra("documentViewType", -1);  //界面来源类型
        staffId = getIntent().getStringExtra("documentRoleId");   //传入的roleID，用于请求列表
        isSearch = getIntent().getBooleanExtra("documentIsSearch", false);
        departmentList = new ArrayList<>();
        // When isSearch is true the filter condition bar is hidden and the filter fields keep
        // their empty defaults.
        mLlCondition.setVisibility(isSearch ? View.GONE : View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        data = new ArrayList<>();

        adapter = new DocumentSearchAdapter(activity, data, isSearch, viewType);
        mRecyclerView.setAdapter(adapter);

        // Department names are needed only by the search-mode filter popup, so they are fetched
        // only when no source type was passed.
        if (-1 == viewType) {
            presenter.getDept();
        }

        // Replaces the title set in initView for modes 0 and 1; every other mode keeps the generic
        // search title.
        showTitle();

        mEtSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit, down to a single keystroke, restarts from page 1 and re-enables the
            // load-more that an earlier short page may have switched off.
            @Override
            public void afterTextChanged(Editable s) {
                mRecyclerView.setLoadMoreEnabled(true);
                page = 1;
                request();
            }
        });
    }

    @OnClick({R.id.rl_document_search_range,
            R.id.rl_document_search_order,
            R.id.rl_document_search_department,
            R.id.rl_document_search_finish,
            R.id.iv_document_search})
    public void onClick(View view) {
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.rl_document_search_range:         //绑定范围
                final List<String> rangeList = Arrays.asList(getResources().getStringArray(R.array.document_range));
                showSingleListPopupWindow(mRlRange, rangeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        mTvRange.setText(rangeList.get(position));
                        // Position 0 means no filter and sends an empty string; picking the third
                        // entry (position 2) sends "2".
                        rangeStr = 0 == position ? "" : String.valueOf(position);
                        page = 1;
                        request();
                    }
                }, true);
                break;
            case R.id.rl_document_search_order:         //紧急程度
                final List<String> orderList = Arrays.asList(getResources().getStringArray(R.array.document_order));
                showSingleListPopupWindow(mRlOrder, orderList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        mTvOrder.setText(orderList.get(position));
                        // Unlike the other filters, position 0 is not mapped to an empty string,
                        // so the first entry sends "0".
                        orderStr = String.valueOf(position);
                        page = 1;
                        request();
                    }
                }, true);
                break;
            case R.id.rl_document_search_department:    //承办部门
                // Uses depList as filled by onDept; until the department response arrives the
                // popup has no entries.
                showSingleListPopupWindow(mRlDepartment, depList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        mTvDepartment.setText(depList.get(position));
                        // The placeholder at depList index 0 shifts every index by one: picking
                        // position 3 sends the id of departmentList.get(2).
                        departmentStr = 0 == position ? "" : departmentList.get(position - 1).getDept_id();
                        page = 1;
                        request();
                    }
                }, true);
                break;
            case R.id.rl_document_search_finish:        //是否办结
                final List<String> finishList = Arrays.asList(getResources().getStringArray(R.array.document_finish));
                showSingleListPopupWindow(mRlFinish, finishList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        hidePopListView();
                        mTvFinish.setText(finishList.get(position));
                        isFinish = 0 == position ? "" : String.valueOf(position);
                        page = 1;
                        request();
                    }
                }, true);
                break;
            case R.id.iv_document_search:
                page = 1;
                request();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDocumentData(List<DocumentBean.DocumentItemBean> data) {
        // Both the refresh and the load-more spinners are stopped before the result is examined,
        // whether or not it is empty.
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        // An empty or null result on page 1 with no footer clears the list and shows a no-data
        // toast; on a later page it only disables load-more, so the rows already shown stay.
        if (null == data || 0 == data.size()) {
            if (1 == page && 0 == adapter.getFooterViewCount()) {
                this.data.clear();
                adapter.notifyDataSetChanged();
                toast(getString(R.string.common_no_data));
            } else {
                mRecyclerView.setLoadMoreEnabled(false);
            }
            return;
        }
        if (1 == page) {
            this.data.clear();
        }
        // Any footer is removed once real rows arrive, which also lets a later empty page 1 take
        // the clear-and-toast branch.
        if (0 != adapter.getFooterViewCount()) {
            adapter.removeAllFooterView();
        }
        // A page holding fewer than 10 items, for example 7, is treated as the last one and
        // load-more is switched off.
        if (10 > data.size()) {
            mRecyclerView.setLoadMoreEnabled(false);
        }
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDept(List<CapitalDepartmentBean> data) {
        // Both lists are cleared first so that a repeated response does not duplicate entries; an
        // empty response leaves the popup with no entries, not even the placeholder.
        departmentList.clear();
        depList.clear();
        if (null == data || 0 == data.size()) {
            return;
        }
        // Both loops apply the same id test in the same order, which keeps depList index i + 1
        // aligned with departmentList index i; an id of "150" is kept and "20001" dropped, and a
        // non-numeric id makes Integer.valueOf throw NumberFormatException.
        for (int i = 0; i < data.size(); i++) {
            if (20000 > Integer.valueOf(data.get(i).getDept_id())) {        //过滤角色
                departmentList.add(data.get(i));
            }
        }
        depList.add("请选择承办部门");
        for (int i = 0; i < data.size(); i++) {
            if (20000 > Integer.valueOf(data.get(i).getDept_id())) {        //过滤角色
                depList.add(data.get(i).getDept_name());
            }
        }
    }

    /**
     * 根据来源设置界面标题
     */
    private void showTitle() {
        switch (viewType) {
            case 0:
                setTitle(getString(R.string.activity_document_wait_title));
                break;
            case 1:
                setTitle(getString(R.string.layout_document_track_title));
                break;
            default:
                break;
        }
    }

    /**
     * 请求查询公文
     */
    private void request() {
        // Modes 0 and 1 are paged and send the trimmed search text, and mode 0 also sends staffId.
        switch (viewType) {
            case 0:
                presenter.getDocumentList(mEtSearchContent.getText().toString().trim(), page, staffId);
                break;
            case 1:
                presenter.getDocumentTrack(mEtSearchContent.getText().toString().trim(), page);
                break;
            default:
                // The search mode sends the four filters and the text with no page number, and
                // switches off refresh and load-more, so each query returns a single result set.
                mRecyclerView.setLoadMoreEnabled(false);
                mRecyclerView.setRefreshEnabled(false);
                presenter.getDocumentSearch(rangeStr, orderStr, departmentStr, isFinish, mEtSearchContent.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Re-enables the load-more that a short or empty page may have disabled, then reloads page
        // 1.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request so that onDocumentData sees a value above 1 and
        // appends instead of replacing.
        page++;
        request();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read; the current mode and filters are reused to reload
        // page 1.
        page = 1;
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
