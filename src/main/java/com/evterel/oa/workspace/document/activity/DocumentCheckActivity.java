/*
 * Shows one document's details (title, HTML body and attachments), fetched by id through the
 * presenter. initData reads the id and the search flag from the intent and starts the request;
 * onDetails stores the result and showView fills the screen. Tapping the title opens the main
 * file, in a browser for tif files and in DocumentAipActivity otherwise. A details link leads to
 * DocumentSearchDetailsActivity. data stays null until the details arrive, so a title tap does
 * nothing before then.
 */
package com.evterel.oa.workspace.document.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.document.DocumentConfig;
import com.evterel.oa.workspace.document.adapter.DocumentFileAdapter;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.presenter.impl.DocumentCheckPresenterImpl;
import com.evterel.oa.workspace.document.view.DocumentCheckView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

public class DocumentCheckActivity extends BaseActivity<DocumentCheckView, DocumentCheckPresenterImpl> implements DocumentCheckView {

    @BindView(R.id.ll_document_check_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_document_check_list_prompt)
    MyTextView mTvCheck;
    @BindView(R.id.tv_document_check_list)
    SuperRecyclerView mrRecyclerView;
    @BindView(R.id.tv_document_check_title)
    MyTextView mTvTitle;
    @BindView(R.id.tv_document_check_content)
    MyTextView mTvContent;
    @BindView(R.id.tv_document_track_check_file_details)
    MyTextView mTvDetails;

    /**
     * Null until onDetails; both showView and the title click check for this.
     */
    private DocumentDetailsBean.DocumentDetailsItem data;
    /**
     * Read from the intent and false when absent; it controls whether the details link is shown
     * and is passed on to the details screen.
     */
    private boolean isSearch;
    private String id;
    /**
     * Empty list handed to the adapter at creation; showView appends the attachments to it.
     */
    private List<CommonIconBean> folderList;
    private DocumentFileAdapter downLoadAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DocumentCheckPresenterImpl());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_check_layout;
    }

    private void initView() {
        setTitle(getString(R.string.layout_document_check_title));
        initGoBack();
    }

    private void initData() {
        id = getIntent().getStringExtra(DocumentConfig.DOCUMENT_ID);
        isSearch = getIntent().getBooleanExtra(DocumentConfig.IS_SEARCH, false);
        // The link shown here may still be hidden later by showView for type 5 documents.
        mTvDetails.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrRecyclerView.setLayoutManager(manager);
        mrRecyclerView.setLoadMoreEnabled(false);
        mrRecyclerView.setRefreshEnabled(false);
        folderList = new ArrayList<>();
        downLoadAdapter = new DocumentFileAdapter(activity, folderList);
        mrRecyclerView.setAdapter(downLoadAdapter);
        // The result comes back through onDetails.
        presenter.getDetails(id);
    }


    @OnClick({R.id.ll_document_check_title, R.id.tv_document_track_check_file_details})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_document_check_title:
                if (null == data) {
                    break;
                }
                // tif files go to whatever app handles the path as a URI; other types open in
                // DocumentAipActivity, which receives the whole item.
                if ("tif".equals(data.getZwext())) {
                    openBrowser(activity, data.getZwpath());
                } else {
                    intent.setClass(activity, DocumentAipActivity.class);
                    intent.putExtra(DocumentConfig.DOCUMENT_ITEM, data);
                    startActivity(intent);
                }
                break;
            case R.id.tv_document_track_check_file_details:
                intent.setClass(activity, DocumentSearchDetailsActivity.class);
                // The same id and search flag this screen was opened with are forwarded.
                intent.putExtra(DocumentConfig.IS_SEARCH, isSearch);
                intent.putExtra(DocumentConfig.DOCUMENT_ID, id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        // The action string is Intent.ACTION_VIEW, so the system picks an app able to view the
        // parsed URI.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    private void showView() {
        if (null != data) {
            // Type 5 hides the details link even when the search flag had shown it.
            if (5 == data.getInfo().getType()) {
                mTvDetails.setVisibility(View.GONE);
            }
            mTvTitle.setText(data.getInfo().getTitle());
            // A non-empty body is rendered with Html.fromHtml; an empty or null body shows the
            // common_nothing text instead.
            if (!TextUtils.isEmpty(data.getInfo().getZw())) {
                mTvContent.setText(Html.fromHtml(data.getInfo().getZw()));
            } else {
                mTvContent.setText(getString(R.string.common_nothing));
            }
            if (null != data.getFile() && 0 != data.getFile().size()) {
                // The attachment heading appears only when the details include at least one file.
                mTvCheck.setVisibility(View.VISIBLE);
                // Attachments are appended to the adapter's list, which starts out empty; a local
                // one whose file is no longer on the device is left out.
                for (CommonIconBean file : data.getFile()) {
                    if (file.isNet() || new File(file.getDiskPath()).exists()) {
                        folderList.add(file);
                    }
                }
                downLoadAdapter.notifyDataSetChanged();
            }
            // Only an is_cz_zw of 1 makes the title tappable and colors it; any other value makes
            // the row ignore taps, so the main file cannot be opened from here.
            if (1 == data.getIs_cz_zw()) {
                mLlTitle.setClickable(true);
                mTvTitle.setTextColor(getResColor(R.color.bg_btn_color));
            } else {
                mLlTitle.setClickable(false);
            }
        }
    }

    @Override
    public void onDetails(DocumentDetailsBean data) {
        // Keeps the inner item rather than the wrapper, then redraws the screen.
        this.data = data.getData();
        showView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
