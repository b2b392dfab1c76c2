/*
 * Searches cloud files as the user types and lets them browse into folders found in the results.
 * Each edit of the key field calls presenter.searchFile, whose results arrive in onSearchFile;
 * opening a folder result calls getCloudData, whose results arrive in cloudData, and both refill
 * the same fileList the adapter holds. parentList and titleList act as a stack of opened folders:
 * empty means the search results are shown, and setBack pops one level, goes back to the search
 * results, or closes the screen. A no-data footer is shown whenever the current result is empty.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.workspace.cloud.adapter.CloudSearchAdapter;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.presenter.impl.CloudSearchPresenterImpl;
import com.evterel.oa.workspace.cloud.view.CloudSearchView;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyEditText;

public class CloudSearchActivity extends BaseActivity<CloudSearchView, CloudSearchPresenterImpl> implements CloudSearchView {

    @BindView(R.id.et_cloud_search_key)
    MyEditText mEtKey;
    @BindView(R.id.rv_cloud_search_list)
    SuperRecyclerView mRecyclerView;
    private List<FileBean> fileList;
    private CloudSearchAdapter adapter;
    /**
     * Taken from the is_share value of the last folder opened from a result, and reused for every
     * deeper fetch and every step back.
     */
    private int isShare;
    /**
     * Ids of folders opened from the search results, outermost first; titleList holds their titles
     * at the same indexes.
     */
    private List<Integer> parentList;
    private List<String> titleList;
    private View footerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_cloud_search_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CloudSearchPresenterImpl());
    }

    private void initView() {
        setTitle(getString(R.string.activity_cloud_search_list_title));
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBack();
            }
        });
        parentList = new ArrayList<>();
        titleList = new ArrayList<>();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            setBack();
            return true;
        }
        // Keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        fileList = new ArrayList<>();
        adapter = new CloudSearchAdapter(activity, fileList, handler);
        // The no-data footer is added before any search, so the list shows it until the first
        // non-empty result arrives.
        setFooter();
        mRecyclerView.setAdapter(adapter);
        mEtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text, including deletions, sends a new search with the
                // trimmed text.
                presenter.searchFile(mEtKey.getText().toString().trim());
            }
        });
    }

    private void setFooter() {
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
        adapter.addFooterView(footerView);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    FileBean item = (FileBean) msg.obj;
                    // Type "1" is handled as a folder: its contents are loaded and it is pushed on
                    // both stacks; any other item opens CloudDetailsActivity with the item passed
                    // as the "email_item" extra.
                    if ("1".equals(item.getType())) {
                        isShare = Integer.parseInt(item.getIs_share());
                        presenter.getCloudData(isShare, Integer.parseInt(item.getId()));
                        parentList.add(Integer.parseInt(item.getId()));
                        setTitle(item.getTitle());
                        titleList.add(item.getTitle());
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(activity, CloudDetailsActivity.class);
                        intent.putExtra("email_item", item);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void cloudData(CloudBean item) {
        fileList.clear();
        List<FileBean> data = item == null ? null : item.getData();
        if (data == null || data.size() == 0) {
            // The footer count check stops the no-data footer from being added a second time when
            // two empty results arrive in a row.
            if (adapter.getFooterViewCount() == 0) {
                adapter.addFooterViewAuto(footerView);
            }
        } else {
            fileList.addAll(data);
            LogUtils.e(data.toString());
            adapter.removeFooterView(footerView);
        }
        adapter.notifyDataSetChanged();
    }

    private void setBack() {
        // One opened folder means the next step is the search results: the stacks are emptied, the
        // search title restored and the search run again with the current text.
        if (parentList.size() == 1) {
            parentList.clear();
            titleList.clear();
            setTitle(getString(R.string.activity_cloud_search_list_title));
            presenter.searchFile(mEtKey.getText().toString().trim());
        } else if (parentList.size() == 0) {
            baseFinish();
        } else {
            // Example: after opening A (5) and then B (9), parentList is [5, 9] and titleList is
            // [A, B]; back loads folder 5 and pops both stacks, so "A" is the last title and
            // becomes the title shown.
            presenter.getCloudData(isShare, parentList.get(parentList.size() - 2));
            parentList.remove(parentList.size() - 1);
            titleList.remove(titleList.size() - 1);
            setTitle(titleList.get(titleList.size() - 1));
        }
    }

    /**
     * Handles search results in the same way cloudData handles folder contents: the list is
     * refilled in place and the no-data footer is shown only when the result is null or empty.
     */
    @Override
    public void onSearchFile(List<FileBean> item) {
        fileList.clear();
        if (item == null || item.size() == 0) {
            if (adapter.getFooterViewCount() == 0) {
                adapter.addFooterViewAuto(footerView);
            }
        } else {
            fileList.addAll(item);
            adapter.removeFooterView(footerView);
        }
        adapter.notifyDataSetChanged();
    }
}
