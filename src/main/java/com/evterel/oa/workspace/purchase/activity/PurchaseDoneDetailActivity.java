/*
 * Shows one finished purchase or consumable-claim application and lets the user view its flow
 * opinions or delete it. createItem builds the rows by title along with the item adapter, and
 * defaultRequest asks for the record tagged "DETAIL". onNewStringData fills the rows, refreshes
 * the shared list and assembles the bottom bar. Unlike the in-progress detail screen, it has no
 * "流转至" row, passes "3" instead of "2" in the request, and offers "删除" behind a different icon
 * flag. The delete reply, tagged "DELETE", closes the screen via baseFinishRefresh.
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
import com.evterel.oa.workspace.purchase.bean.PurchaseDoneDetailBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseDeleteRequestBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseListDetailRequestBean;
import com.evterel.oa.workspace.repair.activity.RepairSugesstionActivity;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDoneDetailActivity extends HelpDetailBottomBar {

    /**
     * Starts the screen for a result under REQUEST_CODE_REFRESH, carrying the record id in the
     * "ID" extra that defaultRequest reads.
     */
    public static Intent start(Activity activity, String id) {
        Intent intent = new Intent(activity, PurchaseDoneDetailActivity.class);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    /**
     * Whole parsed reply; the adapter checks its app id while binding, which only happens once a
     * DETAIL reply has filled the list.
     */
    private PurchaseDoneDetailBean repairDetailBean;
    /**
     * Data part of the record, kept for the button listeners and the delete request.
     */
    private PurchaseDoneDetailBean.DataEntity item;

    @Override
    protected void createItem() {
        // These titles are the keys later passed to helpManager.get, so both places must use
        // identical strings.
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请类型"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申领人"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请日期"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("采购事由"));
        // launch() creates the activity's adapter over the shared list before the base initViews
        // gets it. With a null title, the row is reached through the "列表详情" tag.
        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                getContentView().setBackgroundColor(0x00000000);//透明背景
                PurchaseDoneDetailActivity.this.adapter = new SuperBaseAdapter<PurchaseDoneDetailBean.DataEntity.Produceapp_detailEntity>(PurchaseDoneDetailActivity.this.activity, PurchaseDoneDetailActivity.this.list) {
                    @Override
                    protected void convert(BaseViewHolder holder, PurchaseDoneDetailBean.DataEntity.Produceapp_detailEntity item, int position) {
                        holder.setText(R.id.name, "" + item.getProduce_name());
                        // Only app id 1, the "耗材申领" case, shows getNumber; otherwise the number
                        // container is hidden.
                        if (repairDetailBean.getData().getApp_id() == 1) {
                            holder.setText(R.id.num, "" + item.getNumber());
                        } else {
                            holder.setVisible(R.id.numcontainer, false);
                        }
                        holder.setText(R.id.neednum, "" + item.getProduce_number());
                        if (repairDetailBean.getData().getApp_id() == 1) {
                            // Zero-based position plus one, so the third row reads "(3)".
                            holder.setText(R.id.title, "申领物品明细(" + (position + 1) + ")");
                            holder.setText(R.id.nametitle, "申领物品名称");
                        } else {
                            holder.setText(R.id.title, "采购物品明细(" + (position + 1) + ")");
                            holder.setText(R.id.nametitle, "采购物品名称");
                            holder.setText(R.id.typetitle, "需求数量");
                        }
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, PurchaseDoneDetailBean.DataEntity.Produceapp_detailEntity item) {
                        return R.layout.activity_purchase_help_block_detail_item;
                    }
                };
                super.initViews(PurchaseDoneDetailActivity.this.adapter);
                return this;
            }
        }.launch().setTitle(null).setTAG("列表详情"));
        helpManager.getTAG("列表详情").itemView.setBackgroundColor(0);
        // Starts hidden; the record's files are passed to setFileBeans once the reply arrives.
        helpManager.add(new HelpDetailFile(activity).setVisibility(View.GONE));
        // Only the first opinion row gets the extra top spacing from topHeight_4dp.
        helpManager.add(new HelpDetailEditMult(activity).setTitle("部门意见").topHeight_4dp());
        helpManager.add(new HelpDetailEditMult(activity).setTitle("局办公室意见"));
        launchItem();
    }

    /**
     * Shared with the adapter and refilled in place, so the adapter keeps seeing the same list
     * object.
     */
    List<PurchaseDoneDetailBean.DataEntity.Produceapp_detailEntity> list = new ArrayList<>();
    /**
     * Set during createItem by the recycler row's launch(), which must happen before a DETAIL
     * reply calls notifyDataSetChanged.
     */
    SuperBaseAdapter adapter;

    /**
     * The fixed first argument here is "3". The user id and the "ID" extra follow, and the reply
     * type is "DETAIL".
     */
    @Override
    public void defaultRequest() {
        //网络请求
        presenter.getNewStringData(
                "_R=Modules&_M=JDI&_C=Produce&_A=produceappDetail",
                new PurchaseListDetailRequestBean("3", UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    public void onNewStringData(String result, String type) {
        // Base handling runs first for every reply.
        super.onNewStringData(result, type);
        switch (type) {
            case "DETAIL":
                repairDetailBean = JSON.parseObject(result, PurchaseDoneDetailBean.class);
                PurchaseDoneDetailBean.IconEntity icon = repairDetailBean.getIcon();
                item = repairDetailBean.getData();
                //赋值
                helpManager.get("申请类型").setContentValue(item.getApp_id() == 1 ? "耗材申领" : "采购申请");
                helpManager.get("所属部门").setContentValue("" + item.getDept_name());
                helpManager.get("申领人").setContentValue("" + item.getCreate_name());
                helpManager.get("申请日期").setContentValue("" + item.getStart_date());
                // App id 1 hides the reason row; other ids show getCai_opinion there.
                if (item.getApp_id() == 1) {
                    helpManager.get("采购事由").setVisibility(View.GONE);
                } else {
                    helpManager.get("采购事由").setContentValue(item.getCai_opinion());
                }
                setFileBeans(item.getFile());
                // Replacing the contents rather than the list keeps the adapter's reference valid
                // and avoids doubled rows on a repeated reply.
                list.clear();
                list.addAll(repairDetailBean.getData().getProduceapp_detail());
                adapter.notifyDataSetChanged();
                // The opinion fields are disabled so they only display text.
                helpManager.get("部门意见").getContentView().setEnabled(false);
                helpManager.get("局办公室意见").getContentView().setEnabled(false);
                // Each opinion gets a trailing space; a null opinion would read "null ".
                helpManager.get("部门意见").setContentValue(item.getDept_opinion()+" ");
                helpManager.get("局办公室意见").setContentValue(item.getOffice_opinion()+" ");
                enableRight1Button("流转意见", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record's spdata, serialized by fastjson, to the suggestion
                        // screen as a string.
                        RepairSugesstionActivity.start(activity, JSON.toJSONString(item.getSpdata()));
                    }
                });
                // The title is set after the rows are filled, and the choice depends on the same
                // app id test.
                if(item.getApp_id()==1){
                    setTitle("申领详情");
                }else {
                    setTitle("申请详情");
                }
                // Delete is offered only when this flag equals 1. The label and listener are added
                // together before launchBottombar reads the lists.
                if (icon.getHQFW_ZCHC_BJSL_SC() == 1) {
                    title.add("删除");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestDelete();
                        }
                    });
                }
                // Runs after every optional action has been appended.
                launchBottombar();
                break;
            case "DELETE":
                toast("删除成功");
                baseFinishRefresh();
                break;
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
    }


    public void requestDelete() {
        // Sends nothing until the user confirms. The request carries the record id and user id as
        // strings, with reply type "DELETE". The button exists only after DETAIL, so item is set
        // by then.
        requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=shanchu",
                        new PurchaseDeleteRequestBean(item.getId() + "", UserManager.Id() + "").toString(), "DELETE");
            }
        });
    }
}
