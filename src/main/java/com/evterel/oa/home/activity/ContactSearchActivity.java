/*
 * Searches contacts by name and lists the matches, or shows a no-data footer when none match.
 * Every edit of the text box and every tap on the search icon pass the trimmed text to the
 * presenter, which replies through onUser. onUser refills the one list the adapter was built on,
 * so that list must be changed in place rather than replaced.
 */
package com.evterel.oa.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.home.adapter.SearchAdapter;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.presenter.impl.SearchViewPresenterImpl;
import com.evterel.oa.home.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchActivity extends BaseActivity<SearchView, SearchViewPresenterImpl>
        implements SearchView {
    @BindView(R.id.et_contact_search_name)
    EditText mEtSearchName;
    @BindView(R.id.rv_contact_search)
    SuperRecyclerView mRecyclerView;

    /**
     * Shared with the adapter; onUser clears and refills this same instance.
     */
    private List<AllContactBean> contactList;

    private SearchAdapter adapter;

    /**
     * Inflated once, then added to or removed from the adapter as results change.
     */
    private View footer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_contacts_search_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SearchViewPresenterImpl());
    }

    @OnClick(R.id.iv_contact_search)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_contact_search:
                String searchStr = mEtSearchName.getText().toString().trim();
                // Sends the trimmed text, which may be empty, just as the text watcher does.
                presenter.searchUser(searchStr);
                break;
            default:
                break;
        }
    }

    private void initView() {
        setTitle("搜索");
        initGoBack();
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Results are shown as one list, with pull-to-refresh and paging switched off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        setFooter();
        contactList = new ArrayList<>();
        adapter = new SearchAdapter(activity, contactList);
        mRecyclerView.setAdapter(adapter);

        mEtSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, so typing "abc" sends three searches: "a", "ab" and
                // "abc".
                presenter.searchUser(s.toString().trim());
            }
        });
    }

    private void setFooter() {
        // Inflated against the recycler's parent only to get layout parameters; false keeps it
        // unattached until addFooterView.
        footer = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    public void onUser(List<AllContactBean> data) {
        // Clearing first means a null or empty reply leaves an empty list rather than the previous
        // matches.
        contactList.clear();
        if (data == null || data.size() == 0) {
            adapter.notifyDataSetChanged();
            // Prevents the footer from being added twice when several empty replies arrive in a
            // row.
            if (adapter.getFooterViewCount() == 0) {
                adapter.addFooterView(footer);
            }
            return;
        }
        // Any results remove the no-data footer before the rows are added.
        if (adapter.getFooterViewCount() != 0) {
            adapter.removeAllFooterView();
        }
        contactList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
