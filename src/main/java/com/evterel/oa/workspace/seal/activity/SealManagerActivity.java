/*
 * Shows the current user's pending seal-use requests as a paged list and builds the header menu
 * from the user's permissions. defaultRequest posts the user id, page number and a page size of 10
 * to the notHandle endpoint with the tag "LIST". onNewStringData parses a "LIST" reply into
 * SealManagerListBean items for the list. The adapter shows each row as read or unread, and
 * loadRule decides which header buttons appear and whether the pending list itself is loaded.
 */
package com.evterel.oa.workspace.seal.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.workspace.help_list.Help_Head_List;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.seal.bean.SealManagerListBean;
import com.evterel.oa.workspace.seal.bean.request.SealManagerListRequestBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SealManagerActivity extends ListActivity {
    private boolean LISTRULE = false;

    /**
     * Opens the list for a result under REQUEST_CODE_REFRESH; FLAG_ACTIVITY_CLEAR_TOP makes
     * Android reuse an instance already in the task and close the activities above it instead of
     * stacking a second copy.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SealManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_car_manager;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("用章管理");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<SealManagerListBean>(activity, newList) {
            @Override
            protected int getItemViewLayoutId(int position, SealManagerListBean item) {
                return getDefaultListLayout();
            }

            @Override
            protected void convert(final BaseViewHolder holder, final SealManagerListBean item, final int position) {
                // 未读条目加粗显示
                if (item.getRead_id().equals("0") && holder.getView(R.id.type) != null) {
                    // Reached when read_id is "0" and the row layout has a type view; "1" clears
                    // the bold, and any other value leaves the view's bold state as it was.
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, false);
                }
                holder.setText(R.id.type, item.getEmp_name());
                holder.setTextColor(R.id.date, getResColor(R.color.color_434343));
                // create_time is Unix seconds held as text, so multiplying by 1000 gives the
                // milliseconds Date expects, e.g. "1600000000" becomes 1600000000000 ms, then
                // formatted with the TYPE_YMDHM pattern; non-numeric text makes Long.valueOf throw
                // NumberFormatException.
                holder.setText(R.id.date, DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                holder.setTextColor(R.id.name, getResColor(R.color.color_ACABAB));
                holder.setText(R.id.name, "使用印章：" + item.getYz_name());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the entry read locally and redraws, so the bold disappears at once
                        // without a reload; the detail screen gets the id as a string.
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                        SealUseDetailActivity.start(activity, "" + item.getId());
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(this);

    }

    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case "LIST":
                // Only replies tagged "LIST" reach the list; any other tag is ignored.
                onNewListData(JSON.parseArray(result, SealManagerListBean.class));
                break;
        }
    }

    @Override
    public void defaultRequest() {
        // Page number and page size go out as strings, and the "LIST" tag here is what
        // onNewStringData matches.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=notHandle", new SealManagerListRequestBean(UserManager.Id(), page + "", "10").toString(), "LIST");
    }

    @Override
    public void loadRule(ModelEventBean data) {
        //加载头部菜单
        List<Help_Head_List.HeadItem> heads = new ArrayList<>();
        // Each rule flag equal to 1 adds one header button, kept in the order new request, done
        // tracking, finished; any other value leaves that button out.
        if (data.getRule().getXZBG_YZGL_XJYZ() == 1) {
            heads.add(head.new HeadItem("新建申请", R.mipmap.icon_head_create, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SealCreateActivity.start(activity, "新建申请", "", "0");
                }
            }));
        }
        if (data.getRule().getXZBG_YZGL_YBYZ() == 1) {
            heads.add(head.new HeadItem("已办追踪", R.mipmap.icon_head_follow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SealManagerDoneActivity.start(activity);
                }
            }));
        }
        if (data.getRule().getXZBG_YZGL_BJYZ() == 1) {
            heads.add(head.new HeadItem("办结用章", R.mipmap.icon_head_publish, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SealManagerDoneFinishActivity.start(activity);
                }
            }));
        }

        // With the pending permission the header gets the pending title and the base rule loading
        // continues; without it the header has no title and onNewListPermission runs instead of
        // super.loadRule.
        if (data.getRule().getXZBG_YZGL_DBYZ() == 1) {//待办用章
            super.initHead(head.setItems(heads, "待办用章").container);
            super.loadRule(data);
        } else {
            super.initHead(head.setItems(heads).container);
            onNewListPermission();
        }
    }
}
