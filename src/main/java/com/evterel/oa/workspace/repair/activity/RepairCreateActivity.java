/*
 * Builds a form for creating or editing a repair and maintenance request and submits it through
 * the presenter. createItem fires an "INFO" request, then adds form items to helpQueue, which
 * later code looks up by the exact titles given to setItemTitle, and finally calls
 * launchContainer. The "INFO" reply fills the applicant, department and repair type lists, presets
 * defaults, shows the "流转" button when permitted, and, if an ID extra is present, requests "DEIT"
 * to load the saved request over those defaults. The shared list of detail rows is edited in place
 * by text watchers and the type picker, checked by the block's verification, and sent as a JSON
 * array by onFileStr, whose "CREATE" reply decides between returning to the list and a failure
 * toast.
 */
package com.evterel.oa.workspace.repair.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreate;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.repair.bean.RepairEditBena;
import com.evterel.oa.workspace.repair.bean.RepairInfoBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairCreateRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairEditRequestBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairInfoRequestBean;
import com.evterel.oa.workspace.repair.help.HelpCreateBlock;
import com.evterel.oa.workspace.repair.help.HelpCreateBlockAdd;
import com.evterel.oa.workspace.repair.help.bean.RepairBlockBean;

import java.util.ArrayList;
import java.util.List;

public class RepairCreateActivity extends CreateActivity {

    /**
     * Opens this screen for a result with HelpBaseActivity.REQUEST_CODE_REFRESH and returns the
     * intent it just used. The "ID" extra selects the mode everywhere below: empty or absent means
     * a new request, any other value means editing that request.
     */
    public static Intent start(Activity activity, String REPAIRID) {
        Intent intent = new Intent(activity, RepairCreateActivity.class);
        intent.putExtra("ID", REPAIRID);
        activity.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
        return intent;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // The title follows the same empty check on the "ID" extra that decides between create and
        // edit mode.
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID")))
            setTitle("新建申请");
        else
            setTitle("编辑申请");
    }

    /**
     * Detail rows shown by the block adapter. launch seeds it with one empty row. Text watchers
     * and the type picker write into these beans, and onFileStr serializes the whole list, so the
     * beans, not the views, hold the submitted detail data.
     */
    private List<RepairBlockBean> list = new ArrayList<>();
    private SuperBaseAdapter<RepairBlockBean> adapter;

    /**
     * Option list for the applicant picker. The adapter built over it keeps this same list object,
     * so the "INFO" case refreshes it with clear and addAll instead of reassigning it.
     */
    private List<RepairInfoBean.User_role_arrEntity> nameList = new ArrayList<>();
    private SuperBaseAdapter nameAdapter;

    /**
     * Department options, kept as the same list object and refreshed the same way as nameList.
     */
    private List<RepairInfoBean.User_dept_arrEntity> depList = new ArrayList<>();
    private SuperBaseAdapter depAdapter;
    /**
     * Repair type options shared by every detail row. A single picker adapter is built over this
     * list and writes into the row chosen by repairIndex.
     */
    private List<RepairInfoBean.Repair_typeEntity> repairTypeList = new ArrayList<>();
    private SuperBaseAdapter<RepairInfoBean.Repair_typeEntity> repairTypeAdapter;
    /**
     * Position of the detail row whose type button was tapped last. The shared type picker reads
     * it to decide which bean receives the chosen type.
     */
    private int repairIndex = 0;

    @Override
    public void createItem() {
        String REPAIRID = getIntent().getStringExtra("ID");

        // Asks for the option data with the current user id and an empty second field. The reply
        // arrives later in onNewStringData under the "INFO" tag, so the pickers added below start
        // with empty lists.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairadd", new RepairInfoRequestBean(UserManager.Id(), "").toString(), "INFO");


        //申请人
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
                          @Override
                          public HelpCreate notifyDataSetChanged() {
                              // A fresh adapter and recycler view are built each time this item's
                              // notifyDataSetChanged runs. The "INFO" case calls it after filling
                              // nameList, so the picker shows the loaded names.
                              nameAdapter = new SuperBaseAdapter<RepairInfoBean.User_role_arrEntity>(activity, nameList) {
                                  @Override
                                  protected void convert(BaseViewHolder holder, final RepairInfoBean.User_role_arrEntity item, final int position) {
                                      holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                                      // Tapping a name stores the name as display text and the id
                                      // as the result on the item found by the title "申请人", then
                                      // closes the picker.
                                      holder.itemView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              //人员
                                              helpQueue.get("申请人").setContentValue(nameList.get(position).getName(), nameList.get(position).getId());
                                              dismissAnimator();
                                          }
                                      });
                                  }

                                  @Override
                                  protected int getItemViewLayoutId(int position, RepairInfoBean.User_role_arrEntity s) {
                                      return getCommonLayout();
                                  }
                              };
                              makeRecyclerView(nameAdapter);
                              return super.notifyDataSetChanged();
                          }
                      }.setClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              // Opens this item's own picker, found in helpQueue by its title, so
                              // the title here must match setItemTitle below.
                              helpQueue.get("申请人").startAnimator();
                          }
                      }).

                              setItemTitle("申请人")

        );


        //所属部门
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
                          @Override
                          public HelpCreate notifyDataSetChanged() {
                              // Built the same way as the applicant picker, over depList, and
                              // rebuilt when the "INFO" case calls notifyDataSetChanged on this
                              // item.
                              depAdapter = new SuperBaseAdapter<RepairInfoBean.User_dept_arrEntity>(activity, depList) {
                                  @Override
                                  protected void convert(BaseViewHolder holder, final RepairInfoBean.User_dept_arrEntity item, final int position) {
                                      holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                                      holder.itemView.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // Stores the department name for display and its id
                                              // as the item's result.
                                              helpQueue.get("所属部门").setContentValue(depList.get(position).getName(), depList.get(position).getId());


                                              dismissAnimator();
                                          }
                                      });
                                  }

                                  @Override
                                  protected int getItemViewLayoutId(int position, RepairInfoBean.User_dept_arrEntity s) {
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
                      }).

                              setItemTitle("所属部门")

        );


        //申请日期
        helpQueue.add(new HelpCreateSelectDialogDataPick(this) {
            // Only delegates to the superclass. The item is configured below with a year-month-day
            // picker titled "申请日期".
            @Override
            public HelpCreate setContentValue(Object object) {
                return super.setContentValue(object);
            }
        }.setData("申请日期", DateType.TYPE_YMD).current().setItemTitle("申请日期").isStart());

        //维修维护情况
        helpQueue.add(new HelpCreateBlock(activity) {

            @Override
            public boolean verification() {
                // With exactly one row, both the type and the cause are required. For example, one
                // row with a type but no cause stops at "事由不能为空".
                if (list.size() == 1) {
                    if (StringUtil.isEmpty(list.get(0).getRepairtype_id())) {
                        RepairCreateActivity.this.toast("请选择维修维护类型");
                        return false;
                    }
                    if (StringUtil.isEmpty(list.get(0).getCause())) {
                        RepairCreateActivity.this.toast("事由不能为空");
                        return false;
                    }
                }
                // Every row needs a type, but a cause is required only when a remark was entered.
                // For example, with two rows where row 2 has the remark "x" and an empty cause,
                // the loop stops at i = 1 and shows "明细(2) 事由不能为空".
                for (int i = 0; i < list.size(); i++) {
                    if (StringUtil.isEmpty(list.get(i).getRepairtype_id())) {
                        RepairCreateActivity.this.toast("请选择明细(" + (i + 1) + ")维修维护类型");
                        return false;
                    }
                    //填写了备注时事由必填
                    if (!StringUtil.isEmpty(list.get(i).getRemark()) && StringUtil.isEmpty(list.get(i).getCause())) {
                        RepairCreateActivity.this.toast("明细(" + (i + 1) + ") 事由不能为空");
                        return false;
                    }
                }
                return true;
            }

            @Override
            public HelpCreateBlock launch() {
                // Seeds one empty row so the form opens with a single detail block. The
                // constructor takes item, cause, remark, type id and type name in that order, as
                // the "DEIT" case shows.
                list.add(new RepairBlockBean("", "", "", "", ""));

                adapter = new SuperBaseAdapter<RepairBlockBean>(activity, list) {
                    @Override
                    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder helper, RepairBlockBean item, final int position) {
                        // The row position is stored on the view so that the watchers and the type
                        // button read the current position when an event fires. A recycled view
                        // therefore writes into the row it is bound to at that moment.
                        helper.itemView.setTag(position);
                        helper.setText(R.id.title, "维修维护明细(" + (position + 1) + ")");
                        // The delete button is hidden while only one row exists, so the screen
                        // never lets the last row be removed.
                        helper.setVisible(R.id.delete, false);
                        if (list.size() != 1) {
                            helper.setVisible(R.id.delete, true);
                        }
                        helper.setOnClickListener(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogShowRemind("您确定要删除维修维护明细（" + (position + 1) + "）吗？", "", "删除", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Removes the row at the bound position and redraws the
                                        // list. Titles are rebuilt from position + 1, so the
                                        // remaining rows renumber, for example 1, 3 becoming 1, 2.
                                        list.remove(position);
                                        adapter.notifyDataSetChanged();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });

                        helper.setText(R.id.content_name, item.getItem());

                        helper.setText(R.id.content_reson, item.getCause());

                        helper.setText(R.id.content_remark, item.getRemark());
                        // The type name is read straight from the bean field that the type picker
                        // sets.
                        helper.setText(R.id.typecontent, item.repairtype_name);


                        ((EditText) helper.getView(R.id.content_name)).

                                addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Copies the typed text into the bean at the tagged
                                        // position. The size check keeps get from failing on an
                                        // empty list.
                                        if (list.size() > 0)

                                            list.get((int) helper.itemView.getTag()).setItem(s.toString());
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                        ((EditText) helper.getView(R.id.content_reson)).

                                addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Keeps the bean's cause in step with the field, which is
                                        // what verification and the JSON submission read.
                                        if (list.size() > 0)

                                            list.get((int) helper.itemView.getTag()).

                                                    setCause(s.toString());
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                        ((EditText) helper.getView(R.id.content_remark)).

                                addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Remark text is stored the same way. A non-empty remark
                                        // makes the cause mandatory in verification.
                                        if (list.size() > 0)

                                            list.get((int) helper.itemView.getTag()).setRemark(s.toString());

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });


                        // The type picker is built only once, on the first bind, and then shared
                        // by every row. Rows reach it through repairIndex, not through their own
                        // adapter.
                        if (repairTypeAdapter == null) {
                            repairTypeAdapter = new SuperBaseAdapter<RepairInfoBean.Repair_typeEntity>(activity, repairTypeList) {
                                @Override
                                protected void convert(BaseViewHolder holder, final RepairInfoBean.Repair_typeEntity item, final int position) {
                                    holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Writes the chosen type's name and id (the id turned
                                            // into a String) into row repairIndex, closes the
                                            // picker, and refreshes the detail list so that row's
                                            // typecontent shows the name.
                                            list.get(repairIndex).repairtype_name = repairTypeList.get(position).getName();
                                            list.get(repairIndex).setRepairtype_id(repairTypeList.get(position).getId() + "");
                                            dismissAnimator();
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                protected int getItemViewLayoutId(int position, RepairInfoBean.Repair_typeEntity s) {
                                    return getCommonLayout();
                                }
                            };
                            SuperBaseAdapter a = repairTypeAdapter;
                            makeRecyclerView(a);
                        }

                        helper.setOnClickListener(R.id.repairtype, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Records which row asked before refreshing the shared type list
                                // and opening its picker, so the selection lands on this row.
                                repairIndex = (int) helper.itemView.getTag();
                                repairTypeAdapter.notifyDataSetChanged();
                                startAnimator(4);
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, RepairBlockBean s) {
                        return R.layout.activity_repair_help_block_item;
                    }
                };
                // Passes the detail adapter to the block base. The returned block gets the tag
                // "明细" and takes part in verification.
                super.initViews(adapter);

                return this;
            }
        }.

                launch().

                setTAG("明细").

                isVerification()

        );
        helpQueue.add(new HelpCreateBlockAdd(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Appends an empty row. Once the list holds more than one row, every row's delete
                // button becomes visible on the next bind.
                list.add(new RepairBlockBean("", "", "", "", ""));
                adapter.notifyDataSetChanged();
            }
        }

        ).

                setItemTitle("+增加维修维护明细")

        );

        //上传文件这里
        helpQueue.add(new HelpCreateUploadImage(this)

                .

                        setItemTitle(getString(R.string.activity_create_upload))

        );

        //流转至
        helpQueue.add(new HelpCreateSelectActivity(this).

                putSerializable("isFlow", true).

                        putSerializable("personSelected", copySelect

                        ).putSerializable("personRole", true).

                        putSerializable("personChoiceType", "personChoiceSingle").

                        startActivityResult(PersonActivity.class, 1003).

                        setItemTitle("流转至").

                        isStart()

        );
        //短信提醒
        helpQueue.add(new HelpCreateSwitch(activity).

                                setItemTitle("短信提醒")

        );
        // Called once all form items have been added to helpQueue.
        launchContainer();
    }


    @Override
    public void onFileStr() {
        // Runs after the superclass's file handling. It collects each item's result by title and
        // the gallery image ids into one request, sent under the "CREATE" tag.
        super.onFileStr();

        // A new request sends "" as the ID and an edit sends the intent's ID to the same
        // "addRepair" action. Detail rows travel as JSONArray.toJSONString(list), so any unsaved
        // text edits already live in the beans.
        presenter.getNewStringData(

                "_R=Modules&_M=JDI&_C=Repair&_A=addRepair", new RepairCreateRequestBean(StringUtil.isEmpty(getIntent().getStringExtra("ID")) ? "" : getIntent().getStringExtra("ID"), UserManager.Id() + "", helpQueue.get("申请人").getResult() + "", helpQueue.get("所属部门").getResult() + "", helpQueue.get("申请日期").getResult() + "", JSONArray.toJSONString(list), helpQueue.get("流转至").getResult() + "", helpQueue.get("短信提醒").getResult() + "", GalleryList.images.getIds() + "").

                        toString(), "CREATE"

        );

    }

    @Override
    public void onNewStringData(String result, String TAG) {
        super.onNewStringData(result, TAG);

        // Dispatches on the tag given to each presenter.getNewStringData call: "CREATE" from
        // onFileStr, and "INFO" and "DEIT" from the loading requests.
        switch (TAG) {
            case "CREATE":
                try {
                    // Boolean.parseBoolean gives true only for the text "true" in any case; every
                    // other reply counts as failure. On success the repair list screen is started
                    // with FLAG_ACTIVITY_CLEAR_TOP.
                    boolean b = Boolean.parseBoolean(result);
                    if (b) {
                        toast("流转成功");
                        RepairListActivity.start(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        toast("流转失败");
                    }

                } catch (Exception e) {
                    toast("流转失败");
                }

                break;
            // Reply to the edit-load request: copies the saved request onto the form, replacing
            // the defaults set in the "INFO" case.
            case "DEIT":

                //编辑数据
                RepairEditBena repairListBena = JSON.parseObject(result, RepairEditBena.class);

                // The application date uses start_date as display text and start_time as the
                // stored result.
                RepairEditBena.DataEntity item = repairListBena.getData();
                //所属部门
                helpQueue.get("所属部门").setContentValue(item.getDept_name(), item.getCreate_dept() + "");


                //申请人
                helpQueue.get("申请人").setContentValue(item.getCreate_name(), item.getCreate_id() + "");


                //申请日期
                helpQueue.get("申请日期").setContentValue(item.getStart_date(), item.getStart_time());

                //明细
                List<RepairEditBena.DataEntity.Repair_detailEntity> repair_detail = item.getRepair_detail();
                // Saved details replace every current row, including the empty row that launch
                // seeded. Each field is turned into a String before building the bean.
                list.clear();
                for (int i = 0; i < repair_detail.size(); i++) {
                    list.add(new RepairBlockBean(repair_detail.get(i).getItem() + "", repair_detail.get(i).getCause() + "", repair_detail.get(i).getRemark() + "", repair_detail.get(i).getRepairtype_id() + "", repair_detail.get(i).getType_name() + ""));

                }
                // Redraws the detail blocks from the replaced list.
                adapter.notifyDataSetChanged();
                //附件加载进去

                setFileBeans(item.getFile());

                //短信提醒

                helpQueue.get("短信提醒").setContentValue(item.getIs_mes().equals("1"));
                // The scroll to the top is posted to the main looper so it runs after the updates
                // above have been handled, leaving the form at its first field.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.srcollview).scrollTo(0, 0);
                    }
                });

                break;

            case "INFO":
                RepairInfoBean repairInfoBean = JSON.parseObject(result, RepairInfoBean.class);
                // A permission value of 1 shows the "流转" button; any other value leaves it hidden,
                // so the form cannot be submitted from here.
                if (repairInfoBean.getIcon().getHQFW_WXGL_XJSQ_LZ() == 1) {
                    //是否拥有创建流转     0:没有 1:有
                    enableRight1Button("流转", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Submission requires all verifying items to pass, and then the upload
                            // item's result, parsed as an int, must be 0. Any other number skips
                            // onFileStr on this click, and a non-numeric result makes parseInt
                            // throw.
                            if (helpQueue.verification()) {

                                if (Integer.parseInt(helpQueue.get(getString(R.string.activity_create_upload)).getResult().toString()) == 0)
                                    onFileStr();
                            }

                        }
                    });
                }
//                申请人:user_role_arr
//                所属部门 user_dept_arr
//                维修类型:repair_type     id:类型id
                nameList.clear();
                // Refilling through clear and addAll keeps the list objects that the picker
                // adapters already hold.
                nameList.addAll(repairInfoBean.getUser_role_arr());

                depList.clear();
                depList.addAll(repairInfoBean.getUser_dept_arr());

                repairTypeList.clear();
                repairTypeList.addAll(repairInfoBean.getRepair_type());

                //默认
                if (depList != null && depList.size() > 0) {
                    helpQueue.get("所属部门").setContentValue(depList.get(0).getName()).

                            setResult(depList.get(0).getId());
                    helpQueue.get("所属部门").notifyDataSetChanged();
                }

                // Presets the first applicant the same way and rebuilds the applicant picker.
                if (nameList != null && nameList.size() > 0) {
                    helpQueue.get("申请人").setContentValue(nameList.get(0).getName()).

                            setResult(nameList.get(0).getId());
                    helpQueue.get("申请人").notifyDataSetChanged();
                }

                //如果是编辑
                if (!StringUtil.isEmpty(getIntent().getStringExtra("ID")))
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairadd", new RepairEditRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DEIT");

                break;


        }

    }


}
