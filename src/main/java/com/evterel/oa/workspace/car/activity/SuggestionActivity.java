/*
 * Shows the approval opinions that the caller passes as the "ITEM" extra. initData sets the layout
 * manager and inflates the no-data footer before it builds the adapter. It then turns off refresh
 * and load-more, because the whole list arrives up front, and attaches the footer only when the
 * list is empty.
 */
package com.evterel.oa.workspace.car.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.car.bean.SuggestionBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 审批意见列表
 */
public class SuggestionActivity extends RootActivity {
    /**
     * No-data view that is attached as a footer only when the list is empty.
     */
    private View footerView;
    private SuperBaseAdapter mAdapter;
    private List newList;
    @BindView(R.id.SuperRecyclerView)
    SuperRecyclerView mRecyclerView;

    /**
     * Started with a plain startActivity, so the caller gets no result. The list travels as a
     * serializable extra.
     */
    public static void start(Context context, ArrayList data) {
        Intent intent = new Intent(context, SuggestionActivity.class);
        intent.putExtra("ITEM", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before ininView runs. initData inflates the footer once the list has its
        // layout manager, and may attach it.
        ButterKnife.bind(this);
        ininView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }


    private void ininView() {
        // 设置toolbar标题栏
        setTitle(getString(R.string.common_command_next) + getString(R.string.common_command_suggestion));
        initGoBack();
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        addFooter();
        // The list comes straight from the extra. If the extra is missing, the size() call below
        // throws.
        newList = (List) getIntent().getSerializableExtra("ITEM");
        //适配器
        mAdapter = new SuperBaseAdapter<SuggestionBean>(activity, newList) {

            @Override
            protected int getItemViewLayoutId(int position, SuggestionBean item) {
                return R.layout.activity_suggestion_item;
            }

            @Override
            protected void convert(BaseViewHolder holder, SuggestionBean item, int position) {

                // One name is shown when the two names match, otherwise "A(B)" with the second
                // name in parentheses.
                if (item.getCreate_id_name().equals(item.getCreate_uid_name())) {
                    holder.setText(R.id.suggestion_name, item.getCreate_id_name());

                } else {
                    holder.setText(R.id.suggestion_name, item.getCreate_id_name() + "(" + item.getCreate_uid_name() + ")");

                }
                // sp_time is a count of seconds kept as text. It is multiplied by 1000 because
                // Date takes milliseconds, so "1500000000" becomes 1500000000000. Text that is not
                // numeric throws.
                holder.setText(R.id.suggestion_time, DateUtils.getDateByString(new Date(Long.valueOf(item.getSp_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                holder.setText(R.id.suggestion_state, item.getStatus_name());
                holder.setText(R.id.suggestion_category, item.getDept_name());

                ImageUtil.loadHeadImage(activity, item.getHeader_pic(), holder.getView(R.id.suggestion_icon));
                // The content view is shown or hidden on every bind, so a recycled row never keeps
                // the previous row's reason.
                if (!StringUtil.isEmpty(item.getReason())) {
                    holder.setText(R.id.suggestion_content, item.getReason());
                    holder.setVisible(R.id.suggestion_content, true);
                } else
                    holder.setVisible(R.id.suggestion_content, false);


                // When there is no receiver, the label shows "无".
                if (!StringUtil.isEmpty(item.getRe_name()))
                    holder.setText(R.id.suggestion_receive, "接收人:" + item.getRe_name());
                else
                    holder.setText(R.id.suggestion_receive, "接收人：无");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        // The footer is attached only when there are no opinions. An empty list then shows the
        // no-data layout instead of a blank screen.
        if (newList.size() == 0) {
            mAdapter.addFooterView(footerView);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
    }

    private void addFooter() {
        // The footer is inflated against the list so it gets proper layout params. It is not
        // attached here, because the adapter adds it.
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }
}
