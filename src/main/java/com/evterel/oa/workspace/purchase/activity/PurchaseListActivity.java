/*
 * Shows the main purchase list, requested with TYPE1 as the first argument, under a header of
 * shortcut items that each depend on a permission flag. loadRule fills the header from the
 * ModelEventBean rules. It then either continues into the inherited loadRule or calls
 * onNewListPermission, depending on the HQFW_ZCHC_DBSL flag. defaultRequest, onNewStringData and
 * the adapter follow the same request, parse and bind path as PurchaseDoneListActivity, except
 * that rows here hide the status view and open PurchaseDetailActivity.
 */
package com.evterel.oa.workspace.purchase.activity;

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
import com.evterel.oa.workspace.purchase.bean.PurchaseListBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseListRequestBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListActivity extends ListActivity {

    /**
     * String codes for the first request argument. This class sends TYPE1, while
     * PurchaseDoneListActivity sends the literal "3", which equals TYPE3.
     */
    public static final String TYPE1 = "1";
    public static final String TYPE2 = "2";
    public static final String TYPE3 = "3";

    public static Intent start(Activity activity) {
        final Intent intent = new Intent(activity, PurchaseListActivity.class);
        // With CLEAR_TOP, if this activity is already in the task's back stack, the activities
        // above it are finished and that instance comes forward instead of a second copy being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("办公耗材");
    }

    @Override
    public void defaultRequest() {
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=produceappList", new PurchaseListRequestBean(TYPE1, UserManager.Id(), "1", "" + page, "10").toString(), "LIST");
    }

    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        PurchaseListBean purchaseListBean;
        switch (type) {
            case "LIST":
                // Parsing happens only for the "LIST" tag; replies with other tags get only the
                // superclass handling above.
                purchaseListBean = JSON.parseObject(result, PurchaseListBean.class);
                onNewListData(purchaseListBean.getData());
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
        mAdapter = new SuperBaseAdapter<PurchaseListBean.DataEntity>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final PurchaseListBean.DataEntity item, final int position) {
                if (item.getRead_id().equals("0") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, true);
                } else if (item.getRead_id().equals("1") && holder.getView(R.id.type) != null) {
                    holder.setTextBroad(R.id.type, false);
                }
                holder.setText(R.id.type, item.getCreate_name());
                holder.setText(R.id.name, "申请类型:" + item.getApp_name());
                holder.setText(R.id.date, item.getStart_date());
                // No status value is bound for these rows. Every bind sets the view hidden, so
                // recycled views stay hidden too.
                holder.setVisible(R.id.status, false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the row at the bound position as read and rebinds all rows, so its
                        // emphasis clears before the detail screen opens with the id as text.
                        mData.get(position).setRead_id("1");
                        mAdapter.notifyDataSetChanged();
                        PurchaseDetailActivity.start(activity, item.getId() + "");
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, PurchaseListBean.DataEntity item) {
                return getDefaultListLayout();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadRule(ModelEventBean data) {
        // Each rule flag equal to 1 adds one header item, in a fixed order: the items opening
        // PurchaseCreateActivity, PurchaseDoingListActivity and PurchaseDoneListActivity. Any
        // other value leaves that item out. An empty list is still passed to the header.
        List<Help_Head_List.HeadItem> heads = new ArrayList<>();
        if (data.getRule().getHQFW_ZCHC_XJSQ() == 1)
            heads.add(head.new HeadItem("新建申请", R.mipmap.icon_head_create, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PurchaseCreateActivity.start(activity, "");
                }
            }));
        if (data.getRule().getHQFW_ZCHC_YBZZ() == 1)
            heads.add(head.new HeadItem("已办追踪", R.mipmap.icon_head_follow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PurchaseDoingListActivity.start(activity);
                }
            }));
        if (data.getRule().getHQFW_ZCHC_BJSL() == 1)
            heads.add(head.new HeadItem("办结申领", R.mipmap.icon_head_publish, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PurchaseDoneListActivity.start(activity);
                }
            }));
        // When this flag is 1, the header gets an extra title argument and the inherited loadRule
        // runs after initHead. Otherwise the header is built without the title and
        // onNewListPermission runs instead. Example: XJSQ=1, YBZZ=0, BJSL=1, DBSL=0 gives two
        // header items and the onNewListPermission path.
        if (data.getRule().getHQFW_ZCHC_DBSL() == 1) {
            super.initHead(head.setItems(heads, "待办申领").container);
            super.loadRule(data);
        } else {
            super.initHead(head.setItems(heads).container);
            onNewListPermission();
        }
    }
}
