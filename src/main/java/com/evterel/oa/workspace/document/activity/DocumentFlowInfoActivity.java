/*
 * Shows one document's details and the steps of its flow. onCreate binds the views and runs
 * initView, which sets the title and calls initGoBack. Next, initData reads the document item
 * passed in the launching Intent, prepares a vertical list with load-more and refresh turned off,
 * and calls showView. showView copies the item's info fields into the text views. When the item
 * carries a non-empty flow list, it also makes the mTvFlow prompt visible and feeds the entries to
 * the adapter.
 */
package com.evterel.oa.workspace.document.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.workspace.document.adapter.DocumentFlowAdapter;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.document.bean.DocumentFlowBean;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyTextView;

public class DocumentFlowInfoActivity extends RootActivity {

    @BindView(R.id.tv_document_flow_info_title)
    MyTextView mTvTitle;
    @BindView(R.id.tv_document_flow_info_department)
    MyTextView mTvDepartment;
    @BindView(R.id.tv_document_flow_info_person)
    MyTextView mTvPerson;
    @BindView(R.id.tv_document_flow_info_no_by_self)
    MyTextView mTvNoBySelf;
    @BindView(R.id.tv_document_flow_info_title_file_no)
    MyTextView mTvFileNo;
    @BindView(R.id.tv_document_flow_info_title_file_date)
    MyTextView mTvFileDate;
    @BindView(R.id.tv_document_flow_info_title_file_positon)
    MyTextView mTvFilePosition;
    @BindView(R.id.rv_document_flow_info_list)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.rv_document_flow_info_list_prompt)
    MyTextView mTvFlow;

    private DocumentDetailsBean.DocumentDetailsItem data;

    private DocumentFlowAdapter adapter;

    private List<DocumentFlowBean> flowData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData and showView, because both use fields that stay null
        // until ButterKnife fills them.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_document_flow_info_layout;
    }

    private void initView() {
        setTitle(R.string.layout_document_flow_info_title);
        initGoBack();
    }

    private void initData() {
        // The item arrives as a Serializable extra under the key "documentItem". showView reads
        // from it unconditionally, so the launching Intent has to carry it.
        data = (DocumentDetailsBean.DocumentDetailsItem) getIntent().getSerializableExtra("documentItem");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Both features are off because the list shows only what the Intent carried; nothing here
        // fetches more.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        // Starts empty; showView adds to it after the adapter is attached and then notifies the
        // adapter.
        flowData = new ArrayList<>();
        adapter = new DocumentFlowAdapter(activity, flowData);
        mRecyclerView.setAdapter(adapter);
        showView();
    }

    private void showView() {
        mTvTitle.setText(data.getInfo().getTitle());
        mTvDepartment.setText(data.getInfo().getCbbm());
        // A null or empty cbr leaves the person text as the layout set it. For example, " false "
        // trims to "false" and is cleared.
        if (!TextUtils.isEmpty(data.getInfo().getCbr())) {
            mTvPerson.setText(data.getInfo().getCbr());
            // a literal "false" is shown as an empty person
            if ("false".equals(mTvPerson.getText().toString().trim())) {
                mTvPerson.setText("");
            }
        }
        mTvNoBySelf.setText(data.getInfo().getSelf_num());
        mTvFileNo.setText(data.getInfo().getPaper_num());
        mTvFileDate.setText(data.getInfo().getSw_time());
        mTvFilePosition.setText(data.getInfo().getNext_user_name());
        // With a null or empty splist, the prompt keeps its layout visibility and the list stays
        // empty.
        if (data.getSplist() != null && data.getSplist().size() != 0) {
            mTvFlow.setVisibility(View.VISIBLE);
            flowData.addAll(data.getSplist());
            adapter.notifyDataSetChanged();
        }
    }
}
