/*
 * Main repair screen: it lists repair records fetched with list type TYPE1 and builds a header
 * whose shortcuts depend on the permission flags passed to loadRule. A header entry is added for
 * each flag equal to 1, and the entries open the create screen, the "2" list or the "3" list.
 * Tapping a row marks it read and opens RepairDetailActivity. When an existing instance gets a new
 * intent, the list reloads from page 1.
 */
package com.evterel.oa.workspace.repair.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.workspace.help_list.Help_Head_List;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.repair.bean.RepairListBena;
import com.evterel.oa.workspace.repair.bean.reques.RepairListRequestBean;

import java.util.ArrayList;
import java.util.List;

public class RepairListActivity extends ListActivity {
    /**
     * Unlike the other repair lists, this starts without a result request and adds the caller's
     * flags, so whether an existing instance is reused depends on them; a reused instance reloads
     * in onNewIntent.
     */
    public static Intent start(Activity activity, int flag) {
        Intent intent = new Intent(activity, RepairListActivity.class);
        intent.addFlags(flag);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // page is reset before defaultRequest because the request sends the current page; without
        // the reset, the reload would use whatever page value was last set.
        page = 1;
        defaultRequest();
    }

    @Override
    public void defaultRequest() {
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairList", new RepairListRequestBean(TYPE1, UserManager.Id(), "1", page + "", "10").toString(), "LIST");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        RepairListBena repairListBena = JSON.parseObject(result, RepairListBena.class);
        switch (type) {
            case "LIST":
                onNewListData(repairListBena.getData());
                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        mAdapter = new SuperBaseAdapter<RepairListBena.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final RepairListBena.DataEntity item, int position) {
                holder.setText(R.id.type, item.getCreate_name());
                holder.setText(R.id.name, item.getDept_name());
                holder.setText(R.id.date, item.getStart_date());
                // This list hides the status view, so no status color is set here.
                holder.setVisible(R.id.status, false);
                // Same read-state rule as the done list: "0" turns it on, "1" turns it off, other
                // values are left alone, and the call is skipped when the layout lacks the type
                // view.
                if (item.getRead_id().equals("0") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marking the entry read before the detail opens rebinds the row at once
                        // with read_id "1".
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                        RepairDetailActivity.start(activity, item.getId());
                    }
                });

            }

            @Override
            protected int getItemViewLayoutId(int position, RepairListBena.DataEntity item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void loadRule(ModelEventBean data) {
        List<Help_Head_List.HeadItem> heads = new ArrayList<>();
        // Each flag is checked for exactly 1, and items are added in this order, so with all three
        // set the header shows "新建申请", "已办追踪" and "办结维修" in that order; with none set, an empty
        // list is passed on.
        if (data.getRule().getHQFW_WXGL_XJSQ() == 1) {  //新建
            heads.add(head.new HeadItem("新建申请", R.mipmap.icon_head_create, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairCreateActivity.start(activity, "");
                }
            }));
        }
        if (data.getRule().getHQFW_WXGL_YBWX() == 1) { //已办
            heads.add(head.new HeadItem("已办追踪", R.mipmap.icon_head_follow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDoingListActivity.start(activity);
                }
            }));
        }
        if (data.getRule().getHQFW_WXGL_BJWX() == 1) {  //办结
            heads.add(head.new HeadItem("办结维修", R.mipmap.icon_head_publish, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDoneListActivity.start(activity);
                }
            }));
        }

        // With the DBWX rule, the header gets the "待办维修" title and super.loadRule loads the
        // list. Without it, there is no list title and onNewListPermission is called instead.
        if (data.getRule().getHQFW_WXGL_DBWX() == 1) {//待办
            super.initHead(head.setItems(heads, "待办维修").container);
            super.loadRule(data);
        } else {
            super.initHead(head.setItems(heads).container);
            onNewListPermission();
        }

    }

    /**
     * TYPE1 is the list type this screen sends; TYPE2 and TYPE3 hold the same values as the
     * literals the doing and done lists send.
     */
    public static final String TYPE1 = "1";
    public static final String TYPE2 = "2";
    public static final String TYPE3 = "3";

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("维修管理");
    }
}
