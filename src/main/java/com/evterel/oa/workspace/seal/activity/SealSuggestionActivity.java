/*
 * Shows a read-only, vertically scrolling list of suggestion entries that the caller passes in
 * through the launching Intent. start packs the list under the "ITEM" extra. onCreate binds views,
 * sets the title and back button, and then initData reads that same extra back. initData hands the
 * list to a SuperBaseAdapter whose convert fills one row per SuggestionBean. Paging and
 * pull-to-refresh are turned off, so the screen shows exactly the list the Intent carried.
 */
package com.evterel.oa.workspace.seal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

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
import com.evterel.oa.workspace.seal.bean.SuggestionBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SealSuggestionActivity extends RootActivity {
    @BindView(R.id.SuperRecyclerView)
    SuperRecyclerView mRecyclerView;
    private SuperBaseAdapter mAdapter;
    /**
     * initData replaces this empty list with the one read from the Intent, and the adapter is
     * built on that list.
     */
    private List newList = new ArrayList();
    /**
     * The key "ITEM" must match the one initData reads. The list and every element in it must be
     * serializable for the extra to be written.
     */
    public static void start(Context context, ArrayList data) {
        Intent intent = new Intent(context, SealSuggestionActivity.class);
        intent.putExtra("ITEM", data);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before initData, because initData uses mRecyclerView. If the order
        // were swapped, that field would still be null.
        ButterKnife.bind(this);
        ininView();
        initData();
    }
    @Override
    protected int getContentId() {
        // The reused layout must contain a SuperRecyclerView with id SuperRecyclerView, or the
        // required-view lookup in binding fails.
        return R.layout.activity_car_manager;
    }
    private void ininView() {
        setTitle(getString(R.string.common_command_next) + getString(R.string.common_command_suggestion));
        initGoBack();
    }
    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // If the activity is started without the "ITEM" extra, this returns null.
        newList = (ArrayList) getIntent().getSerializableExtra("ITEM");
        mAdapter = new SuperBaseAdapter<SuggestionBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, SuggestionBean item, int position) {
                holder.setText(R.id.suggestion_name, item.getEmp_name());
                // create_time holds epoch seconds as text. It is parsed, multiplied by 1000 to get
                // milliseconds, and formatted with TYPE_YMDHM. For example, "1500000000" becomes
                // 1500000000000 ms. A null or non-numeric value makes Long.valueOf throw.
                holder.setText(R.id.suggestion_time,
                        DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time()) * 1000),
                                DateType.TYPE_YMDHM.getFormat()));
                holder.setText(R.id.suggestion_state,item.getAction());
                holder.setText(R.id.suggestion_category,item.getDept_name());
                ImageUtil.loadHeadImage(activity, item.getHeader_pic(), holder.getView(R.id.suggestion_icon));
                // Rows are recycled, so the else branch must hide the content view again.
                // Otherwise an empty item could keep showing an earlier item's visible text.
                if (!StringUtil.isEmpty(item.getContent())) {
                    holder.setText(R.id.suggestion_content, item.getContent());
                    holder.setVisible(R.id.suggestion_content, true);
                } else {
                    holder.setVisible(R.id.suggestion_content,false);
                }
                // Both branches set the text, so a recycled row never keeps the previous item's
                // receiver.
                if (!StringUtil.isEmpty(item.getNext_user_name())) {
                    holder.setText(R.id.suggestion_receive, "接收人:"+ item.getNext_user_name());//接收人

                } else {
                    holder.setText(R.id.suggestion_receive, "接收人：无");
                }


            }

            @Override
            protected int getItemViewLayoutId(int viewType, SuggestionBean item) {
                return R.layout.activity_suggestion_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // The whole list arrives up front, so load-more and refresh have nothing to fetch.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
    }
    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();

    }
}
