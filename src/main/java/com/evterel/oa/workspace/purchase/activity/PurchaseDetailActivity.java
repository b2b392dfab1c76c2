/*
 * Shows one supply-claim or purchase application as a read-only form, fetches its details by the
 * "ID" extra, and offers workflow actions on a bottom bar. createItem builds the rows once, and
 * defaultRequest posts the detail query tagged "DETAIL". onNewStringData then fills the rows and
 * item list, and appends a title and listener pair for each action flag the server sets. Each
 * action asks for confirmation, posts with its own type tag, and on reply toasts and calls
 * baseFinishRefresh. Rows are looked up by their title strings, so those strings must match across
 * all methods.
 */
package com.evterel.oa.workspace.purchase.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailEditMult;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;
import com.evterel.oa.workspace.help_detail.HelpDetailStartActivity;
import com.evterel.oa.workspace.help_detail.HelpDetailSwitch;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.purchase.bean.PurchaseDetailBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseDiscardRequestBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseDoneRequestBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseListDetailRequestBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseNextRequestBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseQianshouRequestBean;
import com.evterel.oa.workspace.repair.activity.RepairSugesstionActivity;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailActivity extends HelpDetailBottomBar {

    /**
     * Starts the screen for a result with HelpBaseActivity.REQUEST_CODE_REFRESH, so the calling
     * activity gets the result back. Returns the intent it already launched, so changing the
     * returned intent has no effect on the launch.
     */
    public static Intent start(Activity activity, String id) {
        Intent intent = new Intent(activity, PurchaseDetailActivity.class);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    /**
     * Parsed detail response. It stays null until the "DETAIL" reply arrives, and the adapter's
     * convert reads it, so list rows must not be bound before that reply.
     */
    private PurchaseDetailBean purchaseDetailBean;
    /**
     * Type tags passed to presenter.getNewStringData. onNewStringData's case labels repeat them as
     * literals, so renaming a value here breaks the routing of that reply.
     */
    private final static String QIANSHOU = "QIANSHOU";
    private final String PIZHUN = "PIZHUN";
    /**
     * Data part of the detail response. Every action request takes its id from here, so actions
     * only work after "DETAIL" has been handled.
     */
    private PurchaseDetailBean.DataEntity item;


    /**
     * Rows are added in display order, and launchItem runs only after all of them exist. The title
     * passed to setTitle is the key that helpManager.get uses later.
     */
    @Override
    protected void createItem() {
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请类型"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申领人"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请日期"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("采购事由"));
        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                getContentView().setBackgroundColor(0x00000000);
                // Binds the shared list field. onNewStringData fills that list and calls
                // notifyDataSetChanged on this adapter.
                PurchaseDetailActivity.this.adapter = new SuperBaseAdapter<PurchaseDetailBean.DataEntity.Produceapp_detailEntity>(PurchaseDetailActivity.this.activity, list) {
                    @Override
                    protected void convert(BaseViewHolder holder, PurchaseDetailBean.DataEntity.Produceapp_detailEntity item, int position) {
                        // For app_id 1 at position 0 the header reads "申领物品明细(1)". Any other
                        // app_id gives "采购物品明细(1)" and renames the type label to "需求数量".
                        if (purchaseDetailBean.getData().getApp_id() == 1) {
                            holder.setText(R.id.title, "申领物品明细(" + (position + 1) + ")");
                            holder.setText(R.id.nametitle, "申领物品名称");
                        } else {
                            holder.setText(R.id.title, "采购物品明细(" + (position + 1) + ")");
                            holder.setText(R.id.nametitle, "采购物品名称");
                            holder.setText(R.id.typetitle, "需求数量");
                        }
                        holder.setText(R.id.name, item.getProduce_name());
                        // The separate number row is filled only for app_id 1. Otherwise its
                        // container is hidden, and only produce_number appears.
                        if (purchaseDetailBean.getData().getApp_id() == 1)
                            holder.setText(R.id.num, item.getNumber() + "");
                        else holder.setVisible(R.id.numcontainer, false);
                        holder.setText(R.id.neednum, item.getProduce_number() + "");
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, PurchaseDetailBean.DataEntity.Produceapp_detailEntity item) {
                        return R.layout.activity_purchase_help_block_detail_item;
                    }
                };
                // Hands the adapter to the recycler row. The anonymous launch() is called before
                // setTitle(null) and setTAG, so the adapter exists as soon as the row is added.
                super.initViews(PurchaseDetailActivity.this.adapter);
                return this;
            }
        }.launch().setTitle(null).setTAG("列表详情"));

        // The list row has no title, so it is found by its tag. Its background is set to fully
        // transparent (ARGB 0).
        helpManager.getTAG("列表详情").itemView.setBackgroundColor(0x00000000);
        helpManager.add(new HelpDetailFile(activity).setVisibility(View.GONE).setTitle(null));
        // The two opinion rows exist only when the "ID" extra is non-empty. The "DETAIL" handler
        // and requestNext look them up unconditionally, so they rely on that extra.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            helpManager.add(new HelpDetailEditMult(activity).setTitle("部门意见").bottomHeight_4dp());
            helpManager.add(new HelpDetailEditMult(activity).setTitle("局办公室意见"));
            helpManager.get("部门意见").getContentView().setEnabled(false);
            helpManager.get("局办公室意见").getContentView().setEnabled(false);
        }
        // Person picker opened with request code 1002. It gets single-choice mode, the flow and
        // role flags, and staffSelect as the current selection.
        helpManager.add(
                new HelpDetailStartActivity(activity).putSerializable("isFlow", true).putSerializable("personRole", true)
                        .putSerializable("personSelected", staffSelect)
                        .putSerializable("personChoiceType", "personChoiceSingle")
                        .startActivityResult(PersonActivity.class, 1002)
                        .setTitle("流转至"));
        helpManager.add(new HelpDetailSwitch(activity) {
            @Override
            public Object getContentValue() {
                // Turns the switch value into the form the requests carry. "true" (any case)
                // becomes "1", and anything else, such as "false", becomes "0".
                return (Boolean.parseBoolean(super.getContentValue().toString())) ? "1" : "0";
            }
        }.setTitle("短信提醒"));
        launchItem();
    }

    @Override
    public void defaultRequest() {
        // Queries produceappDetail with the current user id and the record id from the intent. The
        // reply comes back to onNewStringData under "DETAIL".
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=produceappDetail",
                new PurchaseListDetailRequestBean("1", UserManager.Id(), getIntent().getStringExtra("ID")).toString(),
                "DETAIL");
    }

    List<PurchaseDetailBean.DataEntity.Produceapp_detailEntity> list = new ArrayList<>();
    SuperBaseAdapter adapter;

    /**
     * Calls super first, then dispatches on the type tag given with each request. Every tag except
     * "DETAIL" is an action reply that toasts and calls baseFinishRefresh.
     */
    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "DETAIL":
                purchaseDetailBean = JSON.parseObject(result, PurchaseDetailBean.class);
                PurchaseDetailBean.IconEntity icon = purchaseDetailBean.getIcon();
                item = purchaseDetailBean.getData();
                setTitle(item.getApp_id() == 1 ? "耗材详情" : "采购详情");
                helpManager.get("申请类型").setContentValue(item.getApp_id() == 1 ? "耗材申领" : "采购申请");
                helpManager.get("申领人").setContentValue(item.getCreate_name() + "");
                helpManager.get("所属部门").setContentValue(item.getDept_name() + "");
                helpManager.get("申请日期").setContentValue(item.getStart_date() + "");
                // Claims (app_id 1) hide the reason row. Purchases show cai_opinion there.
                if (item.getApp_id() == 1) {
                    helpManager.get("采购事由").setVisibility(View.GONE);
                } else {
                    helpManager.get("采购事由").setContentValue(item.getCai_opinion());
                }
                // Appends without clearing, so items from an earlier "DETAIL" reply stay in the
                // list.
                list.addAll(item.getProduceapp_detail());
                adapter.notifyDataSetChanged();
                helpManager.get("部门意见").setContentValue(item.getDept_opinion());
                helpManager.get("局办公室意见").setContentValue(item.getOffice_opinion());
                // A flag of 1 makes the opinion editable and visible. Any other value locks it and
                // rewrites its content with a trailing space, for example a null opinion becomes "
                // ".
                if (icon.getHQFW_ZCHC_DBSL_BMYJ() == 1) {
                    helpManager.get("部门意见").getContentView().setEnabled(true);
                    helpManager.get("部门意见").itemView.setVisibility(View.VISIBLE);
                } else {
                    helpManager.get("部门意见").getContentView().setEnabled(false);
                    helpManager.get("部门意见").setContentValue((item.getDept_opinion() == null ? "" : item.getDept_opinion()) + " ");
                }
                if (icon.getHQFW_ZCHC_DBSL_JBGSYJ() == 1) {
                    helpManager.get("局办公室意见").getContentView().setEnabled(true);
                    helpManager.get("局办公室意见").itemView.setVisibility(View.VISIBLE);
                } else {
                    helpManager.get("局办公室意见").getContentView().setEnabled(false);
                    helpManager.get("局办公室意见").setContentValue((item.getOffice_opinion() == null ? "" : item.getOffice_opinion()) + " ");
                }
                // Each flag equal to 1 appends a label to title and a click listener to listeners
                // at the same time, keeping the two lists index-aligned. The order is 签收, 作废, 编辑,
                // 流转, then 配送 for claims or 办结 for purchases.
                if (icon.getHQFW_ZCHC_DBSL_QS() == 1) {
                    title.add("签收");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestQianshou();
                        }
                    });
                }
                if (icon.getHQFW_ZCHC_DBSL_ZF() == 1) {
                    title.add("作废");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestDiscar();
                        }
                    });
                }
                if (icon.getHQFW_ZCHC_DBSL_BJ() == 1) {
                    title.add("编辑");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PurchaseCreateActivity.start(activity, "" + item.getId());
                        }
                    });
                }
                if (icon.getHQFW_ZCHC_XJSQ_LZ() == 1) {
                    title.add("流转");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestNext();
                        }
                    });
                }
                // The delivery button applies only to app_id 1, and the finish button only to
                // other ids. Each also replaces the screen title set above.
                if (item.getApp_id() == 1) {
                    if (icon.getHQFW_ZCHC_DBSL_PS() == 1) {
                        setTitle("申领详情");
                        title.add("配送");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                requestPeisong();
                            }
                        });
                    }

                } else {
                    if (icon.getHQFW_ZCHC_DBSL_BJIE() == 1) {
                        setTitle("申请详情");
                        title.add("办结");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                requestDone();
                            }
                        });
                    }

                }
                // The right toolbar button serialises spdata with fastjson and passes the JSON
                // string to RepairSugesstionActivity.
                enableRight1Button("流转意见", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RepairSugesstionActivity.start(activity, JSON.toJSONString(item.getSpdata()));
                    }
                });
                // Called after all title and listener pairs are appended, so the bar is built from
                // the complete set.
                launchBottombar();
                break;
            // "PIZHUN" is the delivery reply sent by requestPeisong, so it toasts "配送成功". No
            // request in this class sends "GOBACK".
            case "QIANSHOU":
                toast("签收成功");
                baseFinishRefresh();
                break;
            case "PIZHUN":
                toast("配送成功");
                baseFinishRefresh();
                break;
            case "DONE":
                toast("办结成功");
                baseFinishRefresh();
                break;
            case "NEXT":
                toast("流转成功");
                baseFinishRefresh();
                break;
            case "DISCARD":
                toast("作废成功");
                baseFinishRefresh();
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

    public void requestDone() {
        requestDialogShowRemind("确认办结吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Sends the record id, the user id, and the SMS flag ("1" or "0") read from the
                // switch at click time, not at dialog creation.
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=banjie",
                        new PurchaseDoneRequestBean(item.getId() + "", UserManager.Id(),
                                helpManager.get("短信提醒").getContentValue().toString()).toString(),
                        "DONE");
            }
        });
    }

    public void requestPeisong() {
        requestDialogShowRemind("确认配送吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Same request bean as requestDone, but sent to pizhun under the PIZHUN tag.
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=pizhun",
                        new PurchaseDoneRequestBean(item.getId() + "", UserManager.Id(),
                                helpManager.get("短信提醒").getContentValue().toString()).toString(),
                        PIZHUN);
            }
        });
    }

    public void requestDiscar() {
        requestDialogShowRemind("确认作废吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This bean takes the user id first and the record id second, the reverse of the
                // other request beans.
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=zuofei",
                        new PurchaseDiscardRequestBean(UserManager.Id(), item.getId() + "").toString(),
                        "DISCARD");
            }
        });
    }

    public void requestQianshou() {
        requestDialogShowRemind("确认签收吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Concatenating with "" turns a null switch value into the text "null" instead of
                // throwing. requestDone and requestPeisong call toString instead.
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=qianshou",
                        new PurchaseQianshouRequestBean(item.getId() + "", UserManager.Id(),
                                helpManager.get("短信提醒").getContentValue() + "").toString(),
                        QIANSHOU);
            }
        });
    }

    public void requestNext() {
        // Checks that a recipient is chosen before showing the dialog. An empty picker only
        // toasts, and no request is sent.
        if (helpManager.get("流转至").isEmpty()) toast("流转至不能为空");
        else {
            requestDialogShowRemind("确认流转吗?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Sends both opinion texts, the picker's getResult, and the SMS flag. All of
                    // them are read when the user confirms, so edits made while the dialog is open
                    // are included.
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=liuzhuan",
                            new PurchaseNextRequestBean(item.getId() + "", UserManager.Id(),
                                    helpManager.get("部门意见").getContentValue() + "", helpManager.get("局办公室意见").getContentValue() + "", helpManager.get("流转至").getResult() + "",
                                    helpManager.get("短信提醒").getContentValue() + "").toString(),
                            "NEXT");
                }
            });
        }
    }
}
