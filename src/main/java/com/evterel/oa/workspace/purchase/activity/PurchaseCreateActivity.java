/*
 * Builds and submits a form for either a consumables requisition or a purchase request. The form
 * is a queue of form items whose order matches the children of one LinearLayout container.
 * createItem builds four fixed header items (type, applicant, department, date) plus the purchase
 * body, then requests picker options tagged "INFO". onNewStringData fills the pickers from that
 * reply and, when an ID extra was passed, requests the saved record tagged "LIST" to refill the
 * form. Switching the type rebuilds everything after index four around the shared row list
 * applyList or payList, and onFileStr validates the queue and sends the active rows as JSON tagged
 * "CREATE".
 */
package com.evterel.oa.workspace.purchase.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreate;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.purchase.bean.PurchaseCreateBean;
import com.evterel.oa.workspace.purchase.bean.PurchaseCreateLastBean;
import com.evterel.oa.workspace.purchase.bean.PurchasePurchaseCreateLastBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseCreateRequestBean;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseListDetailRequestBean;
import com.evterel.oa.workspace.purchase.help.PurchasePublishBlockBean;
import com.evterel.oa.workspace.repair.help.HelpCreateBlock;
import com.evterel.oa.workspace.repair.help.HelpCreateBlockAdd;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCreateActivity extends CreateActivity {

    private PurchaseCreateBean purchaseCreateBean;
    /**
     * Index of the applyList row whose item name is being picked; it is set from the row's tag
     * when its name field is tapped, and the shared product picker writes into that row when an
     * entry is chosen.
     */
    private int produceIndex = 0;

    /**
     * Opens this screen for a result with the refresh request code, passing the flag as the "ID"
     * extra; an empty or missing value means a new application, any other value means editing that
     * record.
     */
    public static Intent start(Activity context, String flag) {
        Intent intent = new Intent(context, PurchaseCreateActivity.class);
        intent.putExtra("ID", flag);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    /**
     * Option lists for the applicant and department pickers; the adapters hold these same list
     * objects, so the INFO reply refills them in place with clear and addAll and then notifies.
     */
    private List<PurchaseCreateBean.User_role_arrEntity> nameList = new ArrayList<>();
    private List<PurchaseCreateBean.User_dept_arrEntity> depList = new ArrayList<>();
    /**
     * The two type labels, added by initView; the type item's option list shows them and their
     * order.
     */
    private List<String> applyType = new ArrayList<>();

    /**
     * Detail rows of the consumables and purchase bodies; each launch of a body clears its list
     * and seeds one empty row, and onFileStr sends whichever list matches the chosen type.
     */
    private List<PurchasePurchaseCreateLastBean> applyList = new ArrayList<>();
    private List<PurchasePurchaseCreateLastBean> payList = new ArrayList<>();

    /**
     * Stock items from the INFO reply, listed by the picker opened from a consumables row.
     */
    private List<PurchaseCreateBean.ProducelistEntity> produceNames = new ArrayList<>();

    private SuperBaseAdapter nameAdapter;
    private SuperBaseAdapter depAdapter;
    private SuperBaseAdapter<String> applyAdapterType;
    private SuperBaseAdapter applyAdapter;
    private SuperBaseAdapter payAdapter;
    private SuperBaseAdapter produceNameAdapter;

    @Override
    public void createItem() {
        initView();
        // Asks for picker options with an empty record id, answered under "INFO". initView has to
        // run first because the INFO handler calls notifyDataSetChanged on nameAdapter and
        // depAdapter, which initView creates.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=produceappadd", new PurchaseListDetailRequestBean(UserManager.Id(), "").toString(), "INFO");
    }

    private void initView() {
        applyType.add("耗材申领");
        applyType.add("采购申请");
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {

            @Override
            public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener onClickListener) {
                // The option list is built once, when the click listener is set while the item is
                // constructed.
                applyAdapterType = new SuperBaseAdapter<String>(activity, applyType) {

                    @Override
                    protected void convert(BaseViewHolder holder, final String item, final int position) {
                        holder.setText(R.id.activity_seal_select_anim_item, item);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAnimator();
                                // Only a real change rebuilds the body; choosing the label already
                                // shown just closes the list. For example, picking 采购申请 while 耗材申领
                                // is shown runs createItemPay and then stores value "2". Any rows
                                // typed so far are dropped, because each launch clears the row
                                // list.
                                if (item.equals("采购申请") && helpQueue.get("申请类型").getContentValue().equals("耗材申领")){
                                    createItemPay();
                                    setContentValue(item, "2");
                                }else if (item.equals("耗材申领") && helpQueue.get("申请类型").getContentValue().equals("采购申请")){
                                    createItemApply();
                                    setContentValue(item, "1");
                                }
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, String item) {
                        return R.layout.activity_seal_select_anim_item;
                    }
                };
                makeRecyclerView(applyAdapterType);
                return super.setClickListener(onClickListener);
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("申请类型").startAnimator();
            }
        }).setItemTitle("申请类型").setContentValue("采购申请", "2"));
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {

            @Override
            public HelpCreate notifyDataSetChanged() {
                // A new adapter is made on every notifyDataSetChanged call; the call during
                // construction makes sure nameAdapter exists before the INFO reply notifies it.
                nameAdapter = new SuperBaseAdapter<PurchaseCreateBean.User_role_arrEntity>(activity, nameList) {

                    @Override
                    protected void convert(BaseViewHolder holder, PurchaseCreateBean.User_role_arrEntity item, final int position) {
                        holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores the chosen person's name as display text and their id as
                                // the result that onFileStr sends.
                                helpQueue.get("申领人").setContentValue(nameList.get(position).getName(), nameList.get(position).getId());
                                dismissAnimator();
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, PurchaseCreateBean.User_role_arrEntity item) {
                        return getCommonLayout();
                    }
                };
                nameAdapter.notifyDataSetChanged();
                makeRecyclerView(nameAdapter);
                return super.notifyDataSetChanged();
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("申领人").startAnimator();
            }
        }).setItemTitle("申领人").notifyDataSetChanged());
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {

            @Override
            public HelpCreate notifyDataSetChanged() {
                depAdapter = new SuperBaseAdapter<PurchaseCreateBean.User_dept_arrEntity>(activity, depList) {

                    @Override
                    protected void convert(BaseViewHolder holder, PurchaseCreateBean.User_dept_arrEntity item, final int position) {
                        holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same pattern as the applicant list: the name is shown, and the
                                // id becomes the department result.
                                helpQueue.get("所属部门").setContentValue(depList.get(position).getName(), depList.get(position).getId());
                                dismissAnimator();
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, PurchaseCreateBean.User_dept_arrEntity item) {
                        return getCommonLayout();
                    }
                };
                makeRecyclerView(depAdapter);
                return super.notifyDataSetChanged();
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("所属部门").startAnimator();
            }
        }).setItemTitle("所属部门").notifyDataSetChanged());
        // Date item preset to the current date in year-month-day form.
        helpQueue.add(new HelpCreateSelectDialogDataPick(this).setData("申请日期", DateType.TYPE_YMD).current().setItemTitle("申请日期"));
        // Here the queue holds exactly the four header items, so each queue index equals its
        // container child index; the removal loops and createFooter's append loop depend on that
        // match.
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
        // Adds the purchase body and footer after the headers, so the form opens in purchase mode.
        createItemPay();
    }

    private void createItemApply() {
        // keep the four fixed header items, drop everything after them
        for (int i = helpQueue.getSize() - 1; i >= 4; i--) {
            helpQueue.remove(i);
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeViewAt(i);
        }
        helpQueue.add(new HelpCreateBlock(activity) {
            @Override
            public boolean verification() {
                // Stops at the first incomplete row and names it by its 1-based number; for
                // example, a second row with no item gives 明细(2).
                for (int i = 0; i < applyList.size(); i++) {
                    if (StringUtil.isEmpty("" + applyList.get(i).getId())) {
                        rootActivity.toast("明细(" + (i + 1) + ")物品名称不能为空");
                        return false;
                    }
                    if (StringUtil.isEmpty("" + applyList.get(i).getProduce_number())) {
                        rootActivity.toast("明细(" + (i + 1) + ")请输入需求数量");
                        return false;
                    }
                }
                return true;
            }

            @Override
            public HelpCreateBlock launch() {
                isVerification();
                applyAdapter = new SuperBaseAdapter<PurchasePurchaseCreateLastBean>(activity, applyList) {
                    @Override
                    protected void convert(BaseViewHolder holder, final PurchasePurchaseCreateLastBean item, final int position) {
                        // The tag holds the adapter position, so listeners made here can find the
                        // current row when they fire.
                        holder.itemView.setTag(position);
                        holder.setText(R.id.title, "申领物品明细(" + (position + 1) + ")");
                        holder.setVisible(R.id.delete, false);
                        holder.itemView.setTag(position);
                        // The delete button shows only when there is more than one row, so the
                        // last row cannot be deleted from the list.
                        if (applyList.size() != 1)
                            holder.setVisible(R.id.delete, true);
                        holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogShowRemind("您确定要删除物品明细（" + (position + 1) + "）吗？", "", "删除", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Removes the row at the position bound when this view was
                                        // converted, then refreshes so the titles renumber.
                                        applyList.remove(position);
                                        applyAdapter.notifyDataSetChanged();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                        holder.setText(R.id.name_content, item.getProduce_name());
                        holder.setText(R.id.num_content, item.getNumber());
                        holder.setText(R.id.need_content, item.getProduce_number());
                        holder.setOnClickListener(R.id.container_name, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Records which row the picker will fill before the picker opens.
                                produceIndex = (Integer) holder.itemView.getTag();
                                startAnimator(4);
                            }
                        });
                        ((EditText) holder.getView(R.id.need_content)).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Empty text is ignored. This also stops the setText("") below
                                // from re-entering this branch. So is a quantity typed before an
                                // item, and with it the stock, is chosen.
                                if (!s.toString().equals("") && !item.getNumber().equals("")) {
                                    // Worked example: with stock "5", typing 7 exceeds it, so the
                                    // field is cleared with a toast; typing 3 is stored as the
                                    // row's quantity.
                                    if (Integer.parseInt(s.toString()) > Integer.parseInt(item.getNumber())) {
                                        toast("超出库存数量");
                                        ((EditText) holder.getView(R.id.need_content)).setText("");
                                    } else {
                                        applyList.get((Integer) holder.itemView.getTag()).setProduce_number(s.toString());
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        // One product picker adapter serves every row; it is built only when it or
                        // the popup root view is missing.
                        if (produceNameAdapter == null | popupWindowRootView == null) {
                            produceNameAdapter = new SuperBaseAdapter<PurchaseCreateBean.ProducelistEntity>(activity, produceNames) {

                                @Override
                                protected void convert(BaseViewHolder holder, final PurchaseCreateBean.ProducelistEntity item, int position) {
                                    holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Rejects an item already named by any row, including
                                            // the row being edited, so picking that row's current
                                            // item again also shows the duplicate toast.
                                            for (int i = 0; i < applyList.size(); i++){
                                                if (applyList.get(i).getProduce_name().equals(item.getName())){
                                                    toast("重复选择");
                                                    return;
                                                }
                                            }
                                            // Copies the chosen item's id into id, produce_id and
                                            // produceapp_id and its stock into number. The
                                            // quantity is cleared so that an amount checked
                                            // against the old item does not stay on the new one.
                                            applyList.get(produceIndex).setId("" + item.getId());
                                            applyList.get(produceIndex).setNumber("" + item.getNumber());
                                            applyList.get(produceIndex).setProduce_name("" + item.getName());
                                            applyList.get(produceIndex).setProduce_number("");
                                            applyList.get(produceIndex).setProduceapp_id("" + item.getId());
                                            applyList.get(produceIndex).setProduce_id("" + item.getId());
                                            applyAdapter.notifyDataSetChanged();
                                            dismissAnimator();
                                        }
                                    });
                                }

                                @Override
                                protected int getItemViewLayoutId(int position, PurchaseCreateBean.ProducelistEntity item) {
                                    return getCommonLayout();
                                }
                            };
                            makeRecyclerView(produceNameAdapter);
                        }
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, PurchasePurchaseCreateLastBean item) {
                        return R.layout.activity_purchase_help_block_item_apply;
                    }
                };
                // Each launch resets the list to one empty row; the adapter already references
                // this list, so initViews shows that row.
                applyList.clear();
                applyList.add(new PurchasePurchaseCreateLastBean());
                initViews(applyAdapter);
                return this;
            }
        }.launch().setTAG("耗材申领"));
        helpQueue.add(new HelpCreateBlockAdd(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends an empty row; the delete buttons appear once there are two or more.
                applyList.add(new PurchasePurchaseCreateLastBean());
                applyAdapter.notifyDataSetChanged();
            }
        }).setItemTitle("+增加申领物品明细"));
        // The footer goes after the body, so the person picker and SMS switch always end the form.
        createFooter();
    }

    private void createItemPay() {
        // keep the four fixed header items, drop everything after them
        for (int i = helpQueue.getSize() - 1; i >= 4; i--) {
            helpQueue.remove(i);
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeViewAt(i);
        }
        // Purchase mode adds a free-text reason item at index four, so its block sits one place
        // later than in consumables mode.
        helpQueue.add(new HelpCreateEditTextMult(activity).setItemTitle("采购事由").isStart());
        helpQueue.add(new HelpCreateBlock(activity) {
            @Override
            public boolean verification() {
                for (int i = 0; i < payList.size(); i++) {
                    // Checks produce_id, which the name field's watcher fills with the typed text,
                    // so a row passes once both its name and quantity fields hold text.
                    if (StringUtil.isEmpty("" + payList.get(i).getProduce_id())) {
                        rootActivity.toast("明细(" + (i + 1) + ")物品名称不能为空");
                        return false;
                    }
                    if (StringUtil.isEmpty("" + payList.get(i).getProduce_number())) {
                        rootActivity.toast("明细(" + (i + 1) + ")数量不能为空");
                        return false;
                    }
                }
                return true;
            }

            @Override
            public HelpCreateBlock launch() {
                isVerification();
                payAdapter = new SuperBaseAdapter<PurchasePurchaseCreateLastBean>(activity, payList) {
                    @Override
                    protected void convert(BaseViewHolder holder, PurchasePurchaseCreateLastBean item, final int position) {
                        holder.setText(R.id.title, "采购物品明细(" + (position + 1) + ")");
                        holder.setVisible(R.id.delete, false);
                        // Tag read by the watchers below, so each edit lands on the row currently
                        // bound to this view.
                        holder.itemView.setTag(position);
                        ((EditText) holder.getView(R.id.name)).setText(item.getProduce_name());
                        ((EditText) holder.getView(R.id.num)).setText(item.getProduce_number());
                        if (payList.size() > 1)
                            holder.setVisible(R.id.delete, true);
                        holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogShowRemind("您确定要删除明细（" + (position + 1) + "）吗？", "", "删除", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        payList.remove(position);
                                        payAdapter.notifyDataSetChanged();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                        ((EditText) holder.getView(R.id.name)).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // The typed name is stored as both produce_id and produce_name;
                                // onFileStr sends produce_id, so a purchase row's payload carries
                                // this free text.
                                payList.get((Integer) holder.itemView.getTag()).setProduce_id(s.toString());
                                payList.get((Integer) holder.itemView.getTag()).setProduce_name(s.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        ((EditText) holder.getView(R.id.num)).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // The quantity is stored as typed, with no stock limit, unlike the
                                // consumables rows.
                                payList.get((Integer) holder.itemView.getTag()).setProduce_number(s.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, PurchasePurchaseCreateLastBean item) {
                        return R.layout.activity_purchase_help_block_item_pay;
                    }
                };
                payList.clear();
                payList.add(new PurchasePurchaseCreateLastBean());
                initViews(payAdapter);
                return this;
            }
        }.launch().setTAG("采购物品"));
        helpQueue.add(new HelpCreateBlockAdd(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payList.add(new PurchasePurchaseCreateLastBean());
                payAdapter.notifyDataSetChanged();
            }
        }).setItemTitle("+增加采购物品明细"));
        createFooter();
    }

    private void createFooter() {
        // Footer: a single-choice person picker started for a result and seeded with copySelect,
        // then an SMS reminder switch marked as the last item.
        helpQueue.add(new HelpCreateSelectActivity(this).putSerializable("isFlow", true)
                .putSerializable("personSelected", copySelect)
                .putSerializable("personRole", true)
                .putSerializable("personChoiceType", "personChoiceSingle")
                .startActivityResult(PersonActivity.class, 1003)
                .setItemTitle("流转至")
                .isStart());
        helpQueue.add(new HelpCreateSwitch(activity).setItemTitle("短信提醒").last());
        // Adds the views of the body and footer items after the four header views that are already
        // in the container.
        for (int i = 4; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // An empty or missing ID extra titles the screen as a new application; any other value
        // titles it as an edit.
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID")))
            setTitle("新建申请");
        else
            setTitle("编辑申请");
    }

    @Override
    public void onFileStr() {
        super.onFileStr();
        // Nothing is sent unless every queue item passes verification, including the row checks of
        // the active block.
        if (helpQueue.verification()) {
            ArrayList<PurchasePublishBlockBean> l = new ArrayList<>();
            // Type "1" sends the consumables rows and any other value sends the purchase rows;
            // each row becomes a PurchasePublishBlockBean of produce_id and quantity, serialized
            // below as a JSON array.
            if (helpQueue.get("申请类型").getResult().equals("1")) {
                for (int i = 0; i < applyList.size(); i++) {
                    PurchasePurchaseCreateLastBean purchaseCreateLastBean = applyList.get(i);
                    l.add(new PurchasePublishBlockBean("" + purchaseCreateLastBean.getProduce_id(), "" + purchaseCreateLastBean.getProduce_number()));
                }
            } else {
                for (int i = 0; i < payList.size(); i++) {
                    PurchasePurchaseCreateLastBean purchaseCreateLastBean = payList.get(i);
                    l.add(new PurchasePublishBlockBean("" + purchaseCreateLastBean.getProduce_id(), "" + purchaseCreateLastBean.getProduce_number()));
                }
            }
            // Submits under "CREATE". A non-empty ID extra makes this an edit, and the reason is
            // included only for type "2"; otherwise it is sent empty.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=addProduceapp",
                    new PurchaseCreateRequestBean(
                            StringUtil.isEmpty(getIntent().getStringExtra("ID")) ? "" : getIntent().getStringExtra("ID"),
                            "" + helpQueue.get("申请类型").getResult(),
                            "" + UserManager.Id(),
                            helpQueue.get("申请类型").getResult().equals("2") ? "" + helpQueue.get("采购事由").getResult() : "",
                            "" + helpQueue.get("申领人").getResult(),
                            "" + helpQueue.get("所属部门").getResult(),
                            "" + helpQueue.get("申请日期").getResult(),
                            "" + JSONArray.toJSONString(l),
                            "" + helpQueue.get("流转至").getResult(),
                            "" + helpQueue.get("短信提醒").getResult()).toString(), "CREATE");
        }
    }

    @Override
    public void onNewStringData(String result, String tag) {
        super.onNewStringData(result, tag);
        switch (tag) {
            case "INFO":
                purchaseCreateBean = JSON.parseObject(result, PurchaseCreateBean.class);
                // The 流转 submit button is enabled only when this icon flag equals 1; clicking it
                // runs onFileStr.
                if (purchaseCreateBean.getIcon().getHQFW_ZCHC_XJSQ_LZ() == 1)
                    enableRight1Button("流转", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PurchaseCreateActivity.this.onFileStr();
                        }
                    });
                // Each list is refilled in place and its adapter notified; produceNames has no
                // notify here because its picker adapter is built later from the same list.
                nameList.clear();
                nameList.addAll(purchaseCreateBean.getUser_role_arr());
                nameAdapter.notifyDataSetChanged();
                depList.clear();
                depList.addAll(purchaseCreateBean.getUser_dept_arr());
                depAdapter.notifyDataSetChanged();
                produceNames.clear();
                produceNames.addAll(purchaseCreateBean.getProducelist());
                // Defaults department and applicant to the first option, with the name as display
                // text and the id as the result.
                if (depList != null && depList.size() > 0) {
                    helpQueue.get("所属部门").setContentValue(depList.get(0).getName()).setResult(depList.get(0).getId());
                    helpQueue.get("所属部门").notifyDataSetChanged();
                }
                if (nameList != null && nameList.size() > 0) {
                    helpQueue.get("申领人").setContentValue(nameList.get(0).getName()).setResult(nameList.get(0).getId());
                    helpQueue.get("申领人").notifyDataSetChanged();
                }
                // Only an edit fetches the saved record, under "LIST", after the options are set,
                // so the record's values replace the defaults.
                if (!StringUtil.isEmpty(getIntent().getStringExtra("ID")))
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Produce&_A=produceappadd", new PurchaseListDetailRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "LIST");
                break;
            case "CREATE":
                try {
                    // parseBoolean returns true only for the text "true" in any letter case, so a
                    // reply such as "1" counts as a failure.
                    Boolean aBoolean = Boolean.parseBoolean(result);
                    if (aBoolean) {
                        toast("流转成功");
                        // On success, opens the purchase list screen.
                        PurchaseListActivity.start(activity);
                    } else {
                        toast("流转失败");
                    }
                } catch (Exception e) {
                    toast("流转失败");
                }
                break;
            case "LIST":
                PurchaseCreateLastBean purchaseCreateLastBean = JSON.parseObject(result, PurchaseCreateLastBean.class);
                // An app_id of 1 shows 耗材申领 and any other shows 采购申请, while the value keeps the
                // raw app_id as text.
                helpQueue.get("申请类型").setContentValue(purchaseCreateLastBean.getData().getApp_id() == 1 ? "耗材申领" : "采购申请", "" + purchaseCreateLastBean.getData().getApp_id());
                helpQueue.get("申领人").setContentValue(purchaseCreateLastBean.getData().getCreate_name(), purchaseCreateLastBean.getData().getCreate_id());
                helpQueue.get("所属部门").setContentValue(purchaseCreateLastBean.getData().getDept_name(), purchaseCreateLastBean.getData().getCreate_dept());
                helpQueue.get("申请日期").setContentValue(purchaseCreateLastBean.getData().getStart_date(), Integer.valueOf(purchaseCreateLastBean.getData().getStart_time()));
                // An is_mes of 1 turns the SMS reminder on; any other value turns it off.
                helpQueue.get("短信提醒").setContentValue(purchaseCreateLastBean.getData().getIs_mes() == 1, purchaseCreateLastBean.getData().getIs_mes() == 1 ? true : false);
                if (purchaseCreateLastBean.getData().getApp_id() == 1) {
                    // The form opens as a purchase, so the consumables layout is built first.
                    createItemApply();
                    // Replaces the seeded empty row with the saved details, converted into the row
                    // bean class by a JSON round trip.
                    applyList.clear();
                    applyList.addAll(JSON.parseArray(JSON.toJSONString(purchaseCreateLastBean.getData().getProduceapp_detail()), PurchasePurchaseCreateLastBean.class));
                    applyAdapter.notifyDataSetChanged();
                } else {
                    createItemPay();
                    // Sets the value to "2" so that any app_id other than 1 submits as a purchase;
                    // for example, an app_id of 3 was stored above as "3".
                    helpQueue.get("申请类型").setContentValue("采购申请", "2");
                    helpQueue.get("采购事由").setContentValue(purchaseCreateLastBean.getData().getCai_opinion());
                    payList.clear();
                    // Same JSON round trip as the consumables branch, into the purchase rows.
                    payList.addAll(JSON.parseArray(JSON.toJSONString(purchaseCreateLastBean.getData().getProduceapp_detail()), PurchasePurchaseCreateLastBean.class));
                    payAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

}
