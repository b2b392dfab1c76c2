/*
 * Shows one purchase or consumable-claim application that the user has already handled, and lets
 * them view its flow opinions or recall it. createItem builds the rows by title and creates the
 * item adapter, and defaultRequest fetches the record tagged "DETAIL". onNewStringData then fills
 * the rows, refreshes the shared item list and assembles the bottom bar. Rows are looked up later
 * by the same title strings they were created with, so any title edit must be matched at every
 * lookup. The "撤回" action sends a request tagged "GOBACK", and its reply closes the screen through
 * baseFinishRefresh.
 */
package com.evterel.oa.workspace.purchase.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailEditMult;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.purchase.bean.PurchaseDoingDetailBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseGobackRequestBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseListDetailRequestBean;
import com.evterel.oa.workspace.repair.activity.RepairSugesstionActivity;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDoingDetailActivity extends HelpDetailBottomBar {

    /**
     * Starts the screen for a result under REQUEST_CODE_REFRESH, with the record id in the "ID"
     * extra that defaultRequest reads back. The returned Intent has already been used to start the
     * activity.
     */
    public static Intent start(Activity activity, String id) {
        Intent intent = new Intent(activity, PurchaseDoingDetailActivity.class);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    /**
     * Holds the whole parsed reply. The item adapter reads its app id while binding rows, so rows
     * can only be bound once a DETAIL reply has set it; until then the list is empty.
     */
    private PurchaseDoingDetailBean repairDetailBean;
    /**
     * Holds the data part of the record, kept so the button listeners and the recall request can
     * still read it after onNewStringData returns.
     */
    private PurchaseDoingDetailBean.DataEntity item;

    @Override
    protected void createItem() {
        // Each title also serves as the key that onNewStringData passes to helpManager.get, so the
        // strings here and there must match exactly.
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请类型"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申领人"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请日期"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("采购事由"));
        // This anonymous subclass's launch() creates the activity's adapter over the shared list
        // and then hands it to the base initViews. Because its title is set to null, the row is
        // found through the "列表详情" tag instead.
        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                getContentView().setBackgroundColor(0x00000000);//透明背景
                PurchaseDoingDetailActivity.this.adapter = new SuperBaseAdapter<PurchaseDoingDetailBean.DataEntity.Produceapp_detailEntity>(PurchaseDoingDetailActivity.this.activity, PurchaseDoingDetailActivity.this.list) {
                    @Override
                    protected void convert(BaseViewHolder holder, PurchaseDoingDetailBean.DataEntity.Produceapp_detailEntity item, int position) {
                        holder.setText(R.id.name, "" + item.getProduce_name());
                        // An app id of 1 is the case labelled "耗材申领" below. Only in that case is
                        // getNumber shown; for any other id its whole container is hidden.
                        if (repairDetailBean.getData().getApp_id() == 1) {
                            holder.setText(R.id.num, "" + item.getNumber());
                        } else {
                            holder.setVisible(R.id.numcontainer, false);
                        }
                        holder.setText(R.id.neednum, "" + item.getProduce_number());
                        if (repairDetailBean.getData().getApp_id() == 1) {
                            // Position is zero-based, so the first row reads "(1)" and the second
                            // "(2)".
                            holder.setText(R.id.title, "申领物品明细(" + (position + 1) + ")");
                            holder.setText(R.id.nametitle, "申领物品名称");
                        } else {
                            holder.setText(R.id.title, "采购物品明细(" + (position + 1) + ")");
                            holder.setText(R.id.nametitle, "采购物品名称");
                            holder.setText(R.id.typetitle, "需求数量");
                        }
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, PurchaseDoingDetailBean.DataEntity.Produceapp_detailEntity item) {
                        return R.layout.activity_purchase_help_block_detail_item;
                    }
                };
                super.initViews(PurchaseDoingDetailActivity.this.adapter);
                return this;
            }
        }.launch().setTitle(null).setTAG("列表详情"));
        // Clears the row's item view background as well, not just its content view.
        helpManager.getTAG("列表详情").itemView.setBackgroundColor(0);
        // The attachment row starts hidden; onNewStringData passes the record's files to
        // setFileBeans.
        helpManager.add(new HelpDetailFile(activity).setVisibility(View.GONE));
        helpManager.add(new HelpDetailEditMult(activity).setTitle("部门意见"));
        helpManager.add(new HelpDetailEditMult(activity).setTitle("局办公室意见"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("流转至"));
        launchItem();
    }

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on each DETAIL
     * reply, because the adapter holds this same list object.
     */
    List<PurchaseDoingDetailBean.DataEntity.Produceapp_detailEntity> list = new ArrayList<>();
    /**
     * Assigned inside the recycler row's launch() during createItem, so createItem must run before
     * any DETAIL reply calls notifyDataSetChanged on it.
     */
    SuperBaseAdapter adapter;

    /**
     * Sends the detail request with the fixed first argument "2", the current user's id and the
     * "ID" extra. The reply comes back through onNewStringData under the type "DETAIL".
     */
    @Override
    public void defaultRequest() {
        //网络请求
        presenter.getNewStringData(
                "_R=Modules&_M=JDI&_C=Produce&_A=produceappDetail",
                new PurchaseListDetailRequestBean("2", UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The base handler runs first for every reply, before the type-specific branch.
        super.onNewStringData(result, type);
        switch (type) {
            case "DETAIL":
                repairDetailBean = JSON.parseObject(result, PurchaseDoingDetailBean.class);
                PurchaseDoingDetailBean.IconEntity icon = repairDetailBean.getIcon();
                item = repairDetailBean.getData();
                //赋值
                if(item.getApp_id()==1){
                    setTitle("申领详情");
                }else {
                    setTitle("申请详情");
                }
                // For example, app id 1 gives "耗材申领" and any other value gives "采购申请". The same
                // test sets the title just above.
                helpManager.get("申请类型").setContentValue(item.getApp_id() == 1 ? "耗材申领" : "采购申请");
                helpManager.get("所属部门").setContentValue("" + item.getDept_name());
                helpManager.get("申领人").setContentValue("" + item.getCreate_name());
                helpManager.get("申请日期").setContentValue("" + item.getStart_date());
                // For app id 1 the reason row is hidden rather than filled; for any other id it
                // shows getCai_opinion.
                if (item.getApp_id() == 1) {
                    helpManager.get("采购事由").setVisibility(View.GONE);
                } else {
                    helpManager.get("采购事由").setContentValue(item.getCai_opinion());
                }
                helpManager.get("流转至").setContentValue("" + item.getNext_name());
                setFileBeans(item.getFile());
                // Clearing and then calling addAll keeps the adapter's list reference while
                // replacing its contents, so a repeated DETAIL reply does not duplicate rows.
                list.clear();
                list.addAll(repairDetailBean.getData().getProduceapp_detail());
                adapter.notifyDataSetChanged();
                //底部
                enableRight1Button("流转意见", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Serializes the record's spdata with fastjson and passes it as a string
                        // to the suggestion screen.
                        RepairSugesstionActivity.start(activity, JSON.toJSONString(item.getSpdata()));
                    }
                });
                // The recall action is offered only when this icon flag equals 1. Its label and
                // its listener are appended together, so title and listeners grow in step before
                // launchBottombar runs.
                if (icon.getHQFW_ZCHC_YBZZ_CH() == 1) {
                    title.add("撤回");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestGoback();//撤回
                        }
                    });
                }
                //按钮就绪加载一波
                helpManager.get("部门意见").getContentView().setEnabled(false);
                // Both opinion fields are disabled, so on this screen they only display text.
                helpManager.get("局办公室意见").getContentView().setEnabled(false);
                // A space is appended to each opinion; a null opinion would show as "null "
                // because string concatenation renders null that way.
                helpManager.get("部门意见").setContentValue(item.getDept_opinion()+" ");
                helpManager.get("局办公室意见").setContentValue(item.getOffice_opinion()+" ");
                // Called last, after every optional action has been added to the lists.
                launchBottombar();
                break;
            case "GOBACK":
                toast("撤回成功");
                baseFinishRefresh();
                break;
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
    }

    /**
     * 请求撤回
     */
    public void requestGoback() {
        // Nothing is sent until the user confirms. The request carries the record id and the user
        // id as strings, and its reply is handled under "GOBACK". item is already set here,
        // because the recall button exists only after a DETAIL reply.
        requestDialogShowRemind("确认撤回吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=chehui",
                        new PurchaseGobackRequestBean(item.getId() + "", UserManager.Id() + "").toString(),
                        "GOBACK");
            }
        });
    }

}
