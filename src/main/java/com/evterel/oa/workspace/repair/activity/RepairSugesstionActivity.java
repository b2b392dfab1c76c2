/*
 * Shows a read-only list of flow opinions that arrives as a JSON string, with no network request.
 * start() puts the string in the Intent under "ITEM". defaultRequest() parses it into
 * RepairSuggestionBean objects and passes them to onNewListDataNomore. initRecyclerView() turns
 * off refresh and load-more and binds each bean to one row layout through an adapter built on the
 * base class's newList.
 */
package com.evterel.oa.workspace.repair.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.repair.bean.RepairSuggestionBean;

import java.util.List;

/**
 * 流转意见
 */

public class RepairSugesstionActivity extends ListActivity {
    /**
     * Starts the screen right away and also returns the Intent it used. The item text should be a
     * JSON array of suggestion objects, because defaultRequest parses it back under the same
     * "ITEM" key.
     */
    public static Intent start(Activity activity, String item) {

        Intent intent = new Intent(activity, RepairSugesstionActivity.class);
        intent.putExtra("ITEM", item);
        activity.startActivity(intent);

        return intent;
    }


    @Override
    public void defaultRequest() {
        // The only data source is the Intent extra. If parsing gives null, onNewListDataNomore is
        // skipped and no rows are added.
        list = JSON.parseArray(getIntent().getStringExtra("ITEM"), RepairSuggestionBean.class);
        if (list != null) onNewListDataNomore(list);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("流转意见");
    }


    /**
     * Holds the parsed array. Only defaultRequest assigns it; the adapter reads newList.
     */
    private List<RepairSuggestionBean> list;

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Both are off because the whole list comes in one Intent extra and there is no later page
        // to fetch.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);

        mAdapter = new SuperBaseAdapter<RepairSuggestionBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, RepairSuggestionBean item, int position) {


                // If both names are "A", the row shows "A". If they are "A" and "B", it shows
                // "A(B)". An empty create_id_name shows an empty name, even when create_uid_name
                // is set.
                if (!TextUtils.isEmpty(item.getCreate_id_name()) && item.getCreate_id_name().equals(item.getCreate_uid_name())) {
                    holder.setText(R.id.suggestion_name, item.getCreate_id_name());
                } else {
                    holder.setText(R.id.suggestion_name, (TextUtils.isEmpty(item.getCreate_id_name()) ? "" : item.getCreate_id_name() + "(" + item.getCreate_uid_name() + ")"));

                }


                holder.setText(R.id.suggestion_time, item.getCreate_date());
                holder.setText(R.id.suggestion_state, item.getStatus_name());
                holder.setText(R.id.suggestion_category, item.getDept_name());

                // The activity field of the enclosing screen is used because inside the anonymous
                // adapter a bare this would be the adapter.
                ImageUtil.loadHeadImage(RepairSugesstionActivity.this.activity, item.getHeader_pic(), holder.getView(R.id.suggestion_icon));

                // Builds up to two labelled lines. With only an office opinion "X", the text is
                // "\n局办公室意见：X", so it starts with a blank line.
                String suggestion = "";
                if (!StringUtil.isEmpty(item.getDept_opinion())) {
                    suggestion += "部门意见：" + item.getDept_opinion();
                }
                if (!StringUtil.isEmpty(item.getOffice_opinion())) {
                    suggestion += "\n局办公室意见：" + item.getOffice_opinion();
                }

                if (!StringUtil.isEmpty(suggestion)) {
                    // recycled views may have been hidden by an earlier item
                    holder.setVisible(R.id.suggestion_content, true);
                    holder.setText(R.id.suggestion_content, suggestion);
                } else {
                    // Hidden when neither opinion is present, so the row has no empty text area.
                    holder.setVisible(R.id.suggestion_content, false);
                }


                // A missing receiver still gets a label ending in "无" rather than a bare "接收人：".
                if (!StringUtil.isEmpty(item.getRe_name())) {
                    holder.setText(R.id.suggestion_receive, "接收人：" + item.getRe_name());
                } else {
                    holder.setText(R.id.suggestion_receive, "接收人：无");

                }

            }

            @Override
            protected int getItemViewLayoutId(int position, RepairSuggestionBean item) {
                return R.layout.activity_repair_suggestion_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Redraws with whatever newList already holds, since the adapter is created after the base
        // setup.
        mAdapter.notifyDataSetChanged();
    }


}
