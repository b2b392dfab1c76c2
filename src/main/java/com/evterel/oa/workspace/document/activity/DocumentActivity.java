/*
 * Shows a paged list of documents waiting for the user, filtered by a role chosen from a header
 * popup. Setup builds the list, the header and an unattached empty-state footer, then asks the
 * presenter for the roles. onStaff picks the first role and requests the first page, and
 * onDocumentData fills or extends the list. page and staffId are shared by refresh, load-more,
 * role choice and the search header, so each request carries the latest choice.
 */
package com.evterel.oa.workspace.document.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.document.DocumentConfig;
import com.evterel.oa.workspace.document.adapter.DocumentAdapter;
import com.evterel.oa.workspace.document.bean.DocumentBean;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.document.presenter.impl.DocumentPresenterImpl;
import com.evterel.oa.workspace.document.view.DocumentView;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

public class DocumentActivity extends BaseActivity<DocumentView, DocumentPresenterImpl> implements DocumentView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.rv_document_list)
    SuperRecyclerView mRecyclerView;

    private DocumentAdapter adapter;
    /**
     * Backing list given to the adapter at creation; onDocumentData clears it or appends to it,
     * then notifies the adapter.
     */
    private List<DocumentBean.DocumentItemBean> data;
    private View footerView;
    /**
     * 1-based page number sent with each request; 1 means the list is replaced rather than
     * extended.
     */
    private int page = 1;
    private MyTextView mTvRole;
    /**
     * Role names for the popup, index-aligned with staffList so that a chosen position maps to the
     * matching id.
     */
    private final List<String> staff = new ArrayList<>();
    private List<DocumentDeptItemBean> staffList = new ArrayList<>();
    /**
     * Id of the selected role; it stays empty until onStaff gets at least one role, and it is
     * forwarded to the search screen.
     */
    private String staffId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DocumentPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_document_wait_title));
        initGoBack();
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(this);
        data = new ArrayList<>();
        adapter = new DocumentAdapter(activity, data);
        mRecyclerView.setAdapter(adapter);
        addHeader();
        addFooter();
        // The first document request is made in onStaff, so the list loads only after the roles
        // arrive.
        presenter.getStaff();
    }

    private void addHeader() {
        View heardView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_document_search_header_layout, null);
        LinearLayout mLlSearch = (LinearLayout) heardView.findViewById(R.id.ll_document_search_header);
        mTvRole = (MyTextView) heardView.findViewById(R.id.ll_document_search_header_role);
        mTvRole.setVisibility(View.VISIBLE);
        mTvRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is offered only once roles have been loaded.
                if (0 != staff.size()) {
                    showSingleListPopupWindow(mTvRole, staff, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            hidePopListView();
                            mTvRole.setText(staff.get(position));
                            staffId = staffList.get(position).getId();
                            // A new role restarts from page 1, so the old role's items are cleared
                            // when the results arrive.
                            page = 1;
                            request();
                        }
                    }, true);
                }
            }
        });
        adapter.addHeaderView(heardView);
        mLlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, DocumentSearchActivity.class);
                intent.putExtra(DocumentConfig.IS_SEARCH, true);
                intent.putExtra(DocumentConfig.ROLE_ID, staffId);
                intent.putExtra(DocumentConfig.DOCUMENT_VIEW_TYPE, 0);
                startActivity(intent);
            }
        });
    }

    private void addFooter() {
        // Inflated against the recycler to get its layout params but not attached; onDocumentData
        // adds it only when page 1 comes back empty.
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }

    private void request() {
        // Sends the common_empty string resource as the first argument, along with the current
        // page and role.
        presenter.getDocumentList(getString(R.string.common_empty), page, staffId);
    }

    @Override
    public void onRefresh() {
        // Turns load-more back on and reloads from page 1.
        mRecyclerView.setLoadMoreEnabled(true);
        page = 1;
        request();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; an empty result for that page leaves the list
        // unchanged, and page stays advanced.
        page++;
        request();
    }

    @Override
    public void onDocumentData(List<DocumentBean.DocumentItemBean> data) {
        // Both spinners are stopped whatever the result, since this callback may answer either a
        // refresh or a load-more.
        mRecyclerView.completeRefresh();
        mRecyclerView.completeLoadMore();
        // On a non-empty page, page 1 replaces the list, a later page appends, and any no-data
        // footer is removed. For example, after page 2 returns 10 items the list holds page 1's
        // items followed by those 10.
        if (null != data && 0 != data.size()) {
            if (1 == page) {
                this.data.clear();
            }
            if (0 != adapter.getFooterViewCount()) {
                adapter.removeAllFooterView();
            }
            if (10 > data.size()) {
            }
            this.data.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            // An empty result shows the no-data footer only on page 1 and only if it is not
            // already attached, so it is never added twice.
            if (1 == page) {
                if (0 == adapter.getFooterViewCount()) {
                    this.data.clear();
                    adapter.addFooterView(footerView);
                }
            }
        }
    }

    @Override
    public void onStaff(List<DocumentDeptItemBean> data) {
        // Both lists are rebuilt together to keep their indexes aligned.
        staffList.clear();
        staff.clear();
        if (null != data && 0 != data.size()) {
            staffList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                staff.add(data.get(i).getName());
            }
            // When roles are present, the first becomes the default selection; when there are
            // none, the label and staffId keep their earlier values.
            mTvRole.setText(staff.get(0));
            staffId = staffList.get(0).getId();
        }
        // The list is requested in both cases, starting from page 1.
        page = 1;
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Bringing the screen to the front again reloads the roles; through onStaff this resets
        // the selection to the first role and requests page 1 again.
        page = 1;
        presenter.getStaff();
    }
}
