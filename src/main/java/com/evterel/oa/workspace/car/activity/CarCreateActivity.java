/*
 * Builds and submits a vehicle-use form in two modes, official car use and car rental, on top of
 * CreateActivity's helpQueue of titled form items. createItem lays out four fixed head items and
 * the official-use tail, then requests an "INFO" payload that fills the pickers and defaults. When
 * TYPE is not "0", that handler chains a "DEIT" request whose response restores a saved
 * application. Picking an application type rebuilds every item after the head, so tail items are
 * looked up by title each time. Submission reads items by title into one CarCreateBeanRequest, and
 * each response is routed by the tag sent with its request.
 */
package com.evterel.oa.workspace.car.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.car.bean.CarBlockBean;
import com.evterel.oa.workspace.car.bean.CarEditBean;
import com.evterel.oa.workspace.car.bean.CarInfoBean;
import com.evterel.oa.workspace.car.bean.request.CarCreateBeanRequest;
import com.evterel.oa.workspace.car.bean.request.usecaraddBeanRequest;
import com.evterel.oa.workspace.car.bean.usecaraddBean;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreate;
import com.evterel.oa.workspace.help_create.HelpCreateEditText;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateExhibition;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.help_list.PersonTypeActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.purchase.bean.request.PurchaseEditRequestBean;
import com.evterel.oa.workspace.reimburse.bean.PersonType;
import com.evterel.oa.workspace.repair.help.HelpCreateBlock;
import com.evterel.oa.workspace.repair.help.HelpCreateBlockAdd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用车新建
 */

public class CarCreateActivity extends CreateActivity {

    /**
     * Response tag for a submission made in create mode (TYPE "0"); onNewStringData matches it by
     * its literal value.
     */
    public static final String CREATE = "CREATE";
    /**
     * Handled by an empty case in onNewStringData, so a response carrying this tag changes
     * nothing.
     */
    public static final String RULES = "rules";
    /**
     * Response tag for resubmitting an existing application; its handler shows a toast, refreshes
     * and returns to CarManagerActivity.
     */
    public static final String EDITTEXT = "EDITTEXT";

    /**
     * Tag for the request that loads a saved application for editing; the handler's case matches
     * the same literal "DEIT".
     */
    public static final String EDIT = "DEIT";


    /**
     * Intent extra holding the mode: "0" means create. Any other value makes the INFO handler load
     * ID for editing and makes submission use the EDITTEXT tag.
     */
    public static final String TYPE = "TYPE";

    /**
     * Request code for the person-type picker opened from the 人员类型 item, compared in
     * onActivityResult to recognise its result.
     */
    private int requestCode = 10089;

    /**
     * 申请类型
     */
    private SuperBaseAdapter<String> applyAdapterType;
    /**
     * Filled with the two application types by the INFO handler; these are the rows of
     * applyAdapterType.
     */
    private List<String> applyType = new ArrayList<>();


    /**
     * 申请人
     */
    private SuperBaseAdapter<CarInfoBean.User_role_arrEntity> nameAdapter;
    /**
     * Applicant choices from the INFO payload; the first entry becomes the default 申请人.
     */
    private List<CarInfoBean.User_role_arrEntity> nameList = new ArrayList<>();
    /**
     * 所属部门
     */
    private SuperBaseAdapter<CarInfoBean.User_dept_arrEntity> applyAdapterDeparts;
    /**
     * Department choices from the INFO payload; the first entry becomes the default 所属部门.
     */
    private List<CarInfoBean.User_dept_arrEntity> applyDepment = new ArrayList<>();

    /**
     * 用车性质
     */

    private List<CarInfoBean.Cartype_Natrue_arrEntity> applyNature = new ArrayList<>();
    /**
     * Adapter over applyNature, the use-nature list. The list is refilled from cartype_one_arr or
     * cartype_two_arr whenever the application type changes, and its first entry becomes the
     * default.
     */
    private SuperBaseAdapter<CarInfoBean.Cartype_Natrue_arrEntity> applyAdapterNature;
    /**
     * INFO payload, kept so that a later type switch can reload the use natures from it.
     */
    private CarInfoBean carInfoBean;
    /**
     * Index of the rental detail row that the shared picker writes into; it is set from the row's
     * tag just before the picker opens.
     */
    private int rentIndex = 0;
    /**
     * Number of fixed head items (申请类型, 申请人, 所属部门, 用车性质) that initView adds first; both tail
     * builders remove everything from this index up.
     */
    private final static int headSize = 4;

    /**
     * 明细
     */
    private SuperBaseAdapter rentDetailAdapter;
    /**
     * Rental detail rows bound to rentDetailAdapter and serialized with fastjson into the rental
     * submission; edits in each row write straight back into these beans.
     */
    private List<CarBlockBean> rentDetail = new ArrayList<>();

    /**
     * Choices for a row's car count, the strings "1" to "50", appended by the INFO handler.
     */
    private List<String> carNum = new ArrayList<>();


    /**
     * Car types from the INFO payload; the first one is the default type of each new detail row.
     */
    private List<CarInfoBean.CartypeEntity> cartype = new ArrayList<>();
    /**
     * One picker shared by every detail row. Its entries in car are rebuilt on each open, holding
     * either car types or counts.
     */
    private SuperBaseAdapter<CarChange> carTypeAdapter;
    /**
     * Current entries of carTypeAdapter, cleared and refilled before each open.
     */
    private List<CarChange> car = new ArrayList<>();


    /**
     * Which row field the shared picker writes: "CarType" sets the type name and id, and "CarNum"
     * sets the count.
     */
    private String detailType;
    /**
     * 人员类型参数
     */
    private ArrayList<PersonType> personTypes = new ArrayList<>();

    /**
     * Opens the form for a result with REQUEST_CODE_REFRESH. type goes under TYPE ("0" creates,
     * anything else edits), title becomes the toolbar title, and id names the application to load
     * and resubmit.
     */
    public static void start(Activity context, String title, String type, String id) {
        Intent intent = new Intent(context, CarCreateActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra("TITLE", title);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @Override
    public void defaultRequest() {
    }

    /**
     * 公务用车和租车公共部分
     */
    private void initView() {
//        申请类型
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
            // setClickListener is overridden so the item's picker list is built in the same
            // chained call: the adapter is created and passed to makeRecyclerView, then the normal
            // listener is set. All four head items follow this pattern.
            @Override
            public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener clickListener) {
                applyAdapterType = new SuperBaseAdapter<String>(activity, applyType) {
                    @Override
                    protected void convert(BaseViewHolder h, final String i, int p) {
                        h.setText(R.id.activity_seal_select_anim_item, i);
                        h.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAnimator();

                                // Choosing a type rebuilds the whole tail, which discards values
                                // already entered in tail items, then swaps the use-nature list to
                                // that type's set.
                                if (i.equals("公务用车")) {
                                    // The type text is stored before createItemPublic or
                                    // createItemRent runs because createFooter reads it to decide
                                    // between the 用车事由 and 租车事由 field.
                                    helpQueue.get("申请类型").setContentValue(i, "1");
                                    createItemPublic();
                                    applyNature.clear();
                                    applyNature.addAll(carInfoBean.getCartype_one_arr());
                                } else if (i.equals("租车申请")) {
                                    helpQueue.get("申请类型").setContentValue(i, "2");
                                    createItemRent();
                                    applyNature.clear();
                                    applyNature.addAll(carInfoBean.getCartype_two_arr());
                                }
                                // The first nature of the new set becomes the default. An empty
                                // set shows a toast and leaves the item's previous value
                                // untouched.
                                if (applyNature != null && applyNature.size() > 0) {
                                    helpQueue.get("用车性质").setContentValue(applyNature.get(0).getName(), applyNature.get(0).getId());
                                } else {
                                    toast("数据拉取失败");
                                }
                                applyAdapterNature.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, String item) {
                        return getCommonLayout();
                    }
                };
                makeRecyclerView(applyAdapterType);
                return super.setClickListener(clickListener);
            }
        }
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picker list that was built inside setClickListener above.
                        helpQueue.get("申请类型").startAnimator();
                    }
                }).setItemTitle("申请类型")
                .setContentValue("公务用车", "1"));

//        申请人
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
            @Override
            public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener clickListener) {
                nameAdapter = new SuperBaseAdapter<CarInfoBean.User_role_arrEntity>(activity, nameList) {
                    @Override
                    protected void convert(BaseViewHolder holder, CarInfoBean.User_role_arrEntity item, final int position) {
                        holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helpQueue.get("申请人").setContentValue(nameList.get(position).getName(), nameList.get(position).getId());
                                dismissAnimator();
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, CarInfoBean.User_role_arrEntity item) {
                        return getCommonLayout();
                    }
                };
                makeRecyclerView(nameAdapter);
                return super.setClickListener(clickListener);
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("申请人").startAnimator();
            }
        }).setItemTitle("申请人"));

//        所属部门
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
            @Override
            public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener clickListener) {
                applyAdapterDeparts = new SuperBaseAdapter<CarInfoBean.User_dept_arrEntity>(activity, applyDepment) {
                    @Override
                    protected void convert(BaseViewHolder h, final CarInfoBean.User_dept_arrEntity i, int p) {
                        h.setText(R.id.activity_seal_select_anim_item, i.getName());
                        h.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAnimator();
                                helpQueue.get("所属部门").setContentValue(i.getName(), i.getId());
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, CarInfoBean.User_dept_arrEntity item) {
                        // Unlike the other head pickers, department rows name the layout
                        // activity_seal_select_anim_item directly instead of calling
                        // getCommonLayout.
                        return R.layout.activity_seal_select_anim_item;
                    }
                };
                makeRecyclerView(applyAdapterDeparts);
                return super.setClickListener(clickListener);
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("所属部门").startAnimator();
            }
        }).setItemTitle("所属部门"));

//        用车性质
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
            @Override
            public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener clickListener) {
                applyAdapterNature = new SuperBaseAdapter<CarInfoBean.Cartype_Natrue_arrEntity>(activity, applyNature) {
                    @Override
                    protected void convert(BaseViewHolder h, final CarInfoBean.Cartype_Natrue_arrEntity i, int p) {
                        h.setText(R.id.activity_seal_select_anim_item, i.getName());
                        h.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAnimator();
                                helpQueue.get("用车性质").setContentValue(i.getName(), i.getId());
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, CarInfoBean.Cartype_Natrue_arrEntity item) {
                        return getCommonLayout();
                    }
                };
                makeRecyclerView(applyAdapterNature);
                return super.setClickListener(clickListener);
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("用车性质").startAnimator();
            }
        }).setItemTitle("用车性质"));


        // At this point only the four head items are in helpQueue, so this attaches them to the
        // container in queue order. createItemPublic then adds the tail, and createFooter attaches
        // it from index 4, which keeps view index equal to queue index.
        for (int i = 0; i < helpQueue.getSize(); i++)
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container))
                    .addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());

        createItemPublic();
    }

    /**
     * 创建租车的item项
     */
    private void createItemRent() {

        // Walks down from the last index so each removal leaves the lower indices valid. Queue and
        // container are cut together, which relies on view i matching item i. Example: with 18
        // items, indices 17 down to 4 are removed, leaving the four head items.
        for (int i = helpQueue.getSize() - 1; i >= headSize; i--) {
            helpQueue.remove(i);
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeViewAt(i);
        }

        // The detail block: launch builds its row adapter, and the chained setTAG names the block
        // 明细.
        helpQueue.add(new HelpCreateBlock(activity) {

            // Stops at the first row without a car count and names it. Example: with rows 1 and 2
            // where only row 2 lacks a count, the toast reads 请选择明细(2)租车数量 and the method returns
            // false.
            @Override
            public boolean verification() {

                for (int i = 0; i < rentDetail.size(); i++) {
                    if (StringUtil.isEmpty(rentDetail.get(i).getNumber())) {
                        toast("请选择明细(" + (i + 1) + ")租车数量");
                        return false;
                    }
                }
                return true;
            }

            @Override
            public HelpCreateBlock launch() {
                isVerification();
                // Reset so that the first row bound after launch creates the shared picker once;
                // later rows reuse it.
                carTypeAdapter = null;
                rentDetailAdapter = new SuperBaseAdapter<CarBlockBean>(activity, rentDetail) {
                    @Override
                    protected void convert(final BaseViewHolder holder, CarBlockBean item, final int position) {
                        //初始化标题/删除标签
                        holder.setText(R.id.title, "租车明细(" + (position + 1) + ")");
                        // Delete is hidden on every bind because rows are reused; it is shown
                        // again just below when more than one row exists, so a lone row cannot be
                        // deleted.
                        holder.setVisible(R.id.delete, false);
                        // The tag carries the row index for the listeners below. They read it when
                        // they fire instead of using the position captured at bind time.
                        holder.itemView.setTag(position);
                        //初始化数据
                        if (rentDetail.size() != 1) {
                            holder.setVisible(R.id.delete, true);
                        }

                        // Fields are refilled from the bean on each bind, so after any picker
                        // choice and rebind the row shows the bean's current state.
                        holder.setText(R.id.typecontent, item.getCarType());
                        holder.setText(R.id.numcontent, item.getNumber());
                        holder.setText(R.id.content_remark, item.getRemark());

                        //删除此项
                        holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by the position captured at bind time;
                                // notifyDataSetChanged then rebinds every row so titles and tags
                                // are renumbered. Example: deleting row 2 of 3 makes the old row 3
                                // show as 租车明细(2).
                                dialogShowRemind("您确定要删除租车明细（" + (position + 1) + "）吗？", "", "删除", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        rentDetail.remove(position);
                                        rentDetailAdapter.notifyDataSetChanged();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });

                        ((EditText) holder.getView(R.id.content_remark)).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Each text change copies the remark into the bean of the row
                                // whose index is in the tag, so submission sends what was typed.
                                rentDetail.get((int) holder.itemView.getTag()).setRemark(s.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });

                        if (carTypeAdapter == null) {
                            carTypeAdapter = new SuperBaseAdapter<CarChange>(activity, car) {
                                @Override
                                protected void convert(BaseViewHolder h, final CarChange i, int p) {
                                    h.setText(R.id.activity_seal_select_anim_item, i.getName());
                                    h.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // detailType and rentIndex were set by whichever field
                                            // opened the picker. The choice is written into that
                                            // row, and the list is rebound to show it.
                                            if (detailType.equals("CarType")) {
                                                rentDetail.get(rentIndex).setCarType(i.getName());
                                                rentDetail.get(rentIndex).setCar_type_id(i.getId());
                                            } else if (detailType.equals("CarNum")) {
                                                rentDetail.get(rentIndex).setNumber(i.getName());
                                            }
                                            dismissAnimator();
                                            rentDetailAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                protected int getItemViewLayoutId(int position, CarChange item) {
                                    return getCommonLayout();
                                }
                            };
                            makeRecyclerView(carTypeAdapter);
                        }

                        // Not focusable in touch mode, so the first tap fires the click listener
                        // instead of only giving the field focus.
                        holder.getView(R.id.cartype).setFocusableInTouchMode(false);
                        holder.getView(R.id.cartype).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Fills the shared picker with the car types, with ids converted
                                // to strings, before opening it for this row.
                                detailType = "CarType";
                                car.clear();
                                for (int i = 0; i < cartype.size(); i++) {
                                    car.add(new CarChange(cartype.get(i).getName(), cartype.get(i).getId() + ""));
                                }
                                carTypeAdapter.notifyDataSetChanged();
                                rentIndex = (int) holder.itemView.getTag();
                                startAnimator(4);
                            }
                        });

                        holder.getView(R.id.carnum).setFocusableInTouchMode(false);
                        holder.getView(R.id.carnum).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same picker, refilled with the counts 1 to 50, each value
                                // serving as both name and id.
                                detailType = "CarNum";
                                car.clear();
                                for (int i = 0; i < carNum.size(); i++) {
                                    car.add(new CarChange(carNum.get(i), carNum.get(i)));
                                }
                                carTypeAdapter.notifyDataSetChanged();
                                rentIndex = (int) holder.itemView.getTag();
                                startAnimator(4);
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, CarBlockBean item) {
                        return R.layout.activity_car_help_block_item_last;
                    }
                };

                super.initViews(rentDetailAdapter);
                return this;
            }

        }.launch()
                .setTAG("明细")
        );

        // Adds a row that defaults to the first car type with an empty count and remark; when no
        // car types exist it only shows a toast.
        helpQueue.add(new HelpCreateBlockAdd(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartype != null && cartype.size() > 0)
                    rentDetail.add(new CarBlockBean(cartype.get(0).getName(), cartype.get(0).getId() + "", "", ""));
                else
                    toast("请添加租车车型");
                rentDetailAdapter.notifyDataSetChanged();
            }
        }).setItemTitle("+增加租车明细"));

        helpQueue.add(new HelpCreateEditText(activity).setItemTitle("起止地点").isStart());


        // Picking a departure time clears 返回时间, so a return time must be picked again against the
        // new departure.
        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {
            @Override
            public void onSure(Date date) {
                super.onSure(date);
                helpQueue.get("返回时间").clear();
            }
        }
                .setData("发车时间", DateType.TYPE_YMDHM)
                .setItemTitle("发车时间").isStart());

        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {
            @Override
            public void onSure(final Date date) {
                // A departure is required first. Its result is parsed as seconds and compared with
                // the picked date, also converted to seconds.
                if (StringUtil.isEmpty(helpQueue.get("发车时间").getResult().toString())) {
                    toast("请选择发车时间");
                    return;
                }
                // Example: a departure at 08:00 and a return at 10:00 the next day give 93600
                // seconds. 93600 / 86400 = 1, plus one shows 2 days; a return later on the same
                // day shows 1.
                long time = date.getTime() / 1000 - Long.parseLong(helpQueue.get("发车时间").getResult() + "");
                // A return equal to the departure is accepted as 1 day. An earlier return makes
                // clear() empty this item and shows a toast.
                if (time >= 0) {
                    super.onSure(date);
                    ((TextView) helpQueue.get("用车天数").getContentView()).setText((time / (60 * 60 * 24) + 1) + "");
                } else {
                    clear();
                    toast("发车时间不能大于返回时间");
                }
            }
        }
                .setData("返回时间", DateType.TYPE_YMDHM)
                .setItemTitle("返回时间").isStart());

        // Display-only item, filled by the 返回时间 picker and by the edit loader.
        helpQueue.add(new HelpCreateExhibition(activity).setItemTitle("用车天数"));

        createFooter();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_create;
    }

    /**
     * 公务用车item
     */
    private void createItemPublic() {
        // Same tail teardown as createItemRent, leaving the four head items before the
        // official-use items are added.
        for (int i = helpQueue.getSize() - 1; i >= headSize; i--) {
            helpQueue.remove(i);
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeViewAt(i);
        }

        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {

            @Override
            public String myVerificationTitle() {
                return "会议活动时间不能为空";
            }

            @Override
            public void onSure(Date date) {
                // Clears 返回单位时间 whenever the meeting time changes, so the return time must be
                // chosen again.
                super.onSure(date);
                helpQueue.get("返回单位时间").clear();
            }
        }.setData("会议活动时间", DateType.TYPE_YMDHM)
                .setItemTitle("会议活动时间").isStart());

        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {
            @Override
            public String myVerificationTitle() {
                return "返回单位时间不能为空";
            }

            @Override
            public void onSure(Date date) {
                if (StringUtil.isEmpty(helpQueue.get("会议活动时间").getResult().toString())) {
                    toast("请选择会议活动时间");
                } else {
                    // Both times are in whole seconds; the meeting result is treated as seconds,
                    // as the * 1000 below shows.
                    long time2 = date.getTime() / 1000 - Long.parseLong(helpQueue.get("会议活动时间").getResult() + "");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");


                    // Accepts only a return strictly later and not in the same minute once both
                    // are formatted as yyyy-MM-dd HH:mm. Example: a meeting at 09:00:10 and a
                    // return at 09:00:50 format the same and are rejected, while a return at 09:01
                    // passes.
                    if (!format.format(date).equals(format.format(new Date(Long.parseLong(helpQueue.get("会议活动时间").getResult() + "") * 1000))) && time2 > 0) {

                        super.onSure(date);
                    } else {

                        clear();
                        toast("会议活动时间不能大于等于返回单位时间");
                    }
                }
            }
        }.setData("返回单位时间", DateType.TYPE_YMDHM)
                .setItemTitle("返回单位时间").isStart());


        // Display-only starting point with a fixed default; the INFO handler overwrites it with
        // the payload's start address.
        helpQueue.add(new HelpCreateExhibition(activity).setItemTitle("始发地").setContentValue("局机关"));
        helpQueue.add(new HelpCreateEditText(activity).setItemTitle("途径地"));
        helpQueue.add(new HelpCreateEditText(activity).setItemTitle("目的地").isStart());

        createFooter();
    }

    /**
     * 公共部分
     */
    private void createFooter() {
//        用车人员
        personTypes.clear();
        // Two person types: 用车人员 starts checked and 其他 unchecked. This list is sent to the picker
        // under ITEM and is rewritten by onActivityResult.
        personTypes.add(new PersonType(true, "用车人员"));
        personTypes.add(new PersonType(false, "其他"));
        // Opens PersonTypeActivity with requestCode so that onActivityResult can apply the chosen
        // types.
        helpQueue.add(new HelpCreateSelectActivity(activity)
                .startActivityResult(PersonTypeActivity.class, requestCode)
                .putSerializable("ITEM", personTypes)
                .putSerializable("TITLE", "人员类型")
                .setItemTitle("人员类型")
                .setContentValue("用车人员"));

        // Staff picker for the users, allowing several choices with nothing preselected; the edit
        // loader later replaces personSelected.
        helpQueue.add(new HelpCreateSelectActivity(activity)
                .putSerializable("personSelected", null)
                .putSerializable("personChoiceType", "personChoiceMultiple")
                .startActivityResult(PersonActivity.class, 1002)
                .setBack(new HelpCreate.CallBack() {
                    @Override
                    public void callBack() {
                    }
                }).setItemTitle("用车人员").isStart());
        // Free-text field for other people, hidden until 其他 is checked in the person-type picker.
        helpQueue.add(new HelpCreateEditText(activity)
                .setItemTitle("其他")
                .isStart()
                .setVisibility(View.GONE));

//        流转至
        helpQueue.add(new HelpCreateSelectActivity(this)
                .putSerializable("isFlow", true)
                .putSerializable("personSelected", copySelect)
                .putSerializable("personRole", true)
                .putSerializable("personChoiceType", "personChoiceSingle")
                .startActivityResult(PersonActivity.class, 1003)
                .setItemTitle("流转至")
                .isStart());


        helpQueue.add(new HelpCreateSwitch(activity).setItemTitle("短信提醒"));

        // The reason field's title depends on the current 申请类型 text, so the type must be set
        // before this runs. onFileStr and the edit loader look the field up by the same title.
        if (helpQueue.get("申请类型").getContentValue().equals("租车申请")) {

            helpQueue.add(new HelpCreateEditTextMult(activity).setItemTitle("租车事由").isStart());
        } else if (helpQueue.get("申请类型").getContentValue().equals("公务用车")) {
            helpQueue.add(new HelpCreateEditTextMult(activity).setItemTitle("用车事由").isStart());
        }
        helpQueue.add(new HelpCreateUploadImage(activity).setItemTitle("上传附件").last());

        // Attaches every item from index 4 on, that is, all items added by this tail pass,
        // directly after the head views.
        for (int i = 4; i < helpQueue.getSize(); i++)
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container))
                    .addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the person-type picker's result is handled here; all other results are left to the
        // base-class call above.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            personTypes.clear();
            // The returned list replaces personTypes and is handed back to the item, so the picker
            // reopens with these checks.
            personTypes.addAll((ArrayList<PersonType>) data.getSerializableExtra("ITEM"));
            ((HelpCreateSelectActivity) helpQueue.get("人员类型")).putSerializable("ITEM", personTypes);
            if (personTypes != null && personTypes.size() != 0) {
                String result = "";
                // Builds a comma-joined label of the checked names and shows or hides the matching
                // fields. An unchecked field is also emptied so its old value is not submitted.
                // Example: with both checked, the label is 用车人员,其他 once the trailing comma is cut.
                for (int i = 0; i < personTypes.size(); i++) {
                    if (personTypes.get(i).getCheck()) {
                        result += personTypes.get(i).getNmae() + ",";
                    }
                    if (personTypes.get(i).getNmae().equals("用车人员")) {
                        if (personTypes.get(i).isCheck) {
                            helpQueue.get("用车人员").setVisibility(View.VISIBLE);
                        } else {
                            helpQueue.get("用车人员").setVisibility(View.GONE);
                            helpQueue.get("用车人员").setContentValue("", "");
                        }
                    }
                    if (personTypes.get(i).getNmae().equals("其他")) {
                        if (personTypes.get(i).isCheck) {
                            helpQueue.get("其他").setVisibility(View.VISIBLE);
                        } else {
                            helpQueue.get("其他").setVisibility(View.GONE);
                            helpQueue.get("其他").setContentValue("", "");
                        }
                    }
                }
                // When nothing is checked, the label keeps its previous text.
                if (!StringUtil.isEmpty(result)) {
                    result = result.substring(0, result.length() - 1);
                    helpQueue.get("人员类型").setContentValue(result);
                }
            }

        }
    }

    @Override
    public void createItem() {
        // The views must exist before the INFO request, because its handler fills the adapters
        // created in initView.
        initView();
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=usecaradd",
                new PurchaseEditRequestBean(UserManager.Id(), "").toString(), "INFO");
    }

    private void requestString() {
        // Submits only when every item verifies and the item titled by the string resource
        // activity_car_create_field_11 parses to the integer 0.
        if (helpQueue.verification() && Integer.parseInt(helpQueue.get(getString(R.string.activity_car_create_field_11)).getResult().toString()) == 0) {
            onFileStr();
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle(getIntent().getStringExtra("TITLE"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * 提交 新建 和 编辑
     */
    @Override
    public void onFileStr() {

        // The displayed type text selects the field set. Official use sends the meeting times,
        // start, via and destination. Anything else is sent as rental: departure and return times,
        // 起止地点 as the start, empty via and destination, and rentDetail as JSON.
        String type = helpQueue.get("申请类型").getContentValue() + "";

        // A missing ID is sent as an empty string; the response tag is CREATE when TYPE is "0" and
        // EDITTEXT otherwise.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=addUseCar",
                new CarCreateBeanRequest(
                        StringUtil.isEmpty(getIntent().getStringExtra("ID")) ? "" :
                                getIntent().getStringExtra("ID") + "",
                        type.equals("公务用车") ? "1" : "2",
                        UserManager.Id() + "",
                        helpQueue.get("申请人").getResult() + "",
                        helpQueue.get("所属部门").getResult() + "",
                        type.equals("公务用车") ?
                                helpQueue.get("会议活动时间").getResult() + "" :
                                helpQueue.get("发车时间").getResult() + ""
                        ,
                        type.equals("公务用车") ?
                                helpQueue.get("返回单位时间").getResult() + "" :
                                helpQueue.get("返回时间").getResult() + ""
                        ,
                        type.equals("公务用车") ?
                                helpQueue.get("始发地").getResult() + ""
                                : helpQueue.get("起止地点").getResult() + "",
                        type.equals("公务用车") ? helpQueue.get("途径地").getResult() + "" : "",
                        type.equals("公务用车") ? helpQueue.get("目的地").getResult() + "" : "",
                        type.equals("公务用车") ? helpQueue.get("用车事由").getResult() + "" : helpQueue.get("租车事由").getResult() + "",
                        helpQueue.get("用车性质").getResult() + "",
                        helpQueue.get("用车人员").getResult() + "",
                        helpQueue.get("其他").getResult() + "",
                        helpQueue.get("流转至").getResult() + "",
                        helpQueue.get("短信提醒").getResult() + "",
                        GalleryList.images.getIds() + "",
                        type.equals("公务用车") ? "" : JSON.toJSONString(rentDetail) + ""
                ).toString(), getIntent().getStringExtra(TYPE).equals("0") ? CREATE : EDITTEXT);
    }

    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case "EDITTEXT":
                toast("编辑成功");
                handlerRefresh();

                // Returns to CarManagerActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears the
                // activities stacked above an existing instance.
                CarManagerActivity.start(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;

            case "CREATE":
                toast("新建成功");
                baseFinishRefresh();
                break;

            case RULES:
                break;

            case "DEIT":
                // Restores a saved application in order: head values first, then the matching tail
                // is rebuilt and filled, then the shared footer fields.
                CarEditBean carEditBean = JSON.parseObject(result, CarEditBean.class);


                //基础信息
                CarEditBean.DataEntity data = carEditBean.getData();
                // 申请类型 is set before the tail is rebuilt because createFooter chooses the reason
                // field from its text.
                helpQueue.get("申请类型").setContentValue(data.getApp_name(), data.getApp_id());
                helpQueue.get("申请人").setContentValue(data.getCreate_name(), data.getCreate_id());
                helpQueue.get("所属部门").setContentValue(data.getDept_name(), data.getCreate_dept());
                helpQueue.get("用车性质").setContentValue(data.getType_name(), data.getCarapp_type());

                // app_id 1 rebuilds the official-use tail and 2 the rental tail; any other id
                // leaves the current tail in place.
                if (data.getApp_id() == 1) { //公务用车
                    createItemPublic();

                    helpQueue.get("会议活动时间").setContentValue(data.getStart_time(), data.getStart_time());
                    helpQueue.get("返回单位时间").setContentValue(data.getEnd_time(), data.getEnd_time());
                    helpQueue.get("始发地").setContentValue(data.getStart_address());
                    helpQueue.get("途径地").setContentValue(data.getMid_address());
                    helpQueue.get("目的地").setContentValue(data.getEnd_address(), data.getEnd_address());

                } else if (data.getApp_id() == 2) { //租车申请

                    createItemRent();

                    //明细

                    rentDetail.clear();


                    // Each saved row becomes a CarBlockBean, with its type id and count converted
                    // to strings.
                    for (int i = 0; i < carEditBean.getData().getCardetail_arr().size(); i++) {
                        rentDetail.add(new CarBlockBean(carEditBean.getData().getCardetail_arr().get(i).getCar_type_name(),
                                "" + carEditBean.getData().getCardetail_arr().get(i).getCar_type_id(), ""
                                + carEditBean.getData().getCardetail_arr().get(i).getNumber(),
                                carEditBean.getData().getCardetail_arr().get(i).getRemark()));
                    }
                    rentDetailAdapter.notifyDataSetChanged();
                    //租车部分赋值

                    helpQueue.get("起止地点").setContentValue(data.getStart_address(), data.getStart_address());
                    // Rental times are stored as both display text and value; 用车天数 takes the saved
                    // days as they are and is not recomputed.
                    helpQueue.get("发车时间").setContentValue(data.getStart_time(), data.getStart_time());
                    helpQueue.get("返回时间").setContentValue(data.getEnd_time(), data.getEnd_time());
                    helpQueue.get("用车天数").setContentValue(data.getDays(), data.getDays());
                }

//                恢复数据到共有的部分

                personTypes.clear();
                // 用车人员 is checked on every load; 其他 is checked and its field shown only when the
                // saved qita text is non-empty.
                personTypes.add(new PersonType(true, "用车人员"));

                if (StringUtil.isEmpty(data.getQita())) {
                    personTypes.add(new PersonType(false, "其他"));
                    helpQueue.get("人员类型").setContentValue("用车人员");
                } else {
                    personTypes.add(new PersonType(true, "其他"));
                    helpQueue.get("人员类型").setContentValue("用车人员,其他");
                    helpQueue.get("其他").setVisibility(View.VISIBLE).setContentValue(data.getQita(), data.getQita());
                }

                // The saved ids and names become the staff picker's preselection.
                helpQueue.get("用车人员").setContentValue(data.getLing_name(), data.getLing_ids());
                ((HelpCreateSelectActivity) helpQueue.get("用车人员")).putSerializable("personSelected", getSelectStaffBean(data.getLing_ids(), data.getLing_name()));

                // An is_mes of 1 turns the SMS switch on; any other value turns it off.
                helpQueue.get("短信提醒").setContentValue(data.getIs_mes() == 1);

                //根据类型来判断事由
                if (helpQueue.get("申请类型").getContentValue().equals("租车申请")) {

                    helpQueue.get("租车事由").setContentValue(data.getRemark());
                } else if (helpQueue.get("申请类型").getContentValue().equals("公务用车")) {
                    helpQueue.get("用车事由").setContentValue(data.getRemark());
                }
                setFileBeans(data.getFile());


                break;
            case "INFO":
                ((NestedScrollView) findViewById(R.id.srcollview)).scrollTo(0, 0);
                // Lists are cleared and refilled instead of replaced, because the adapters hold
                // these same list objects.
                carInfoBean = JSON.parseObject(result, CarInfoBean.class);
                //公共初始化

                //所属部门list
                applyDepment.clear();
                applyDepment.addAll(carInfoBean.getUser_dept_arr());

                // Each list's first entry becomes its item's default; an empty list leaves the
                // item unset.
                if (applyDepment != null && applyDepment.size() > 0)
                    helpQueue.get("所属部门").setContentValue(applyDepment.get(0).getName(), applyDepment.get(0).getId());

                applyAdapterDeparts.notifyDataSetChanged();

                //用车性质

                applyNature.clear();
                // The form opens on official use, so the natures come from cartype_one_arr.
                applyNature.addAll(carInfoBean.getCartype_one_arr());

                if (applyNature != null && applyNature.size() > 0)
                    helpQueue.get("用车性质").setContentValue(applyNature.get(0).getName(), applyNature.get(0).getId());
                applyAdapterNature.notifyDataSetChanged();

                //申请人list
                nameList.clear();
                nameList.addAll(carInfoBean.getUser_role_arr());

                if (nameList != null && nameList.size() > 0)
                    helpQueue.get("申请人").setContentValue(nameList.get(0).getName(), nameList.get(0).getId());
                nameAdapter.notifyDataSetChanged();

                //申请类型 List
                applyType.add("公务用车");
                applyType.add("租车申请");

                //Rent 初始化
                cartype.clear();
                cartype.addAll(carInfoBean.getCartype());

                // Rental detail starts with one row of the first car type when any car types
                // exist.
                rentDetail.clear();

                if (cartype != null && cartype.size() > 0)
                    rentDetail.add(new CarBlockBean(cartype.get(0).getName(), cartype.get(0).getId() + "", "", ""));

                helpQueue.get("始发地").setContentValue(carInfoBean.getStart_address());

                for (int i = 1; i < 51; i++) carNum.add(i + "");

                // The 流转 toolbar button, which runs requestString, is shown only when this icon
                // flag equals 1.
                if (carInfoBean.getIcon().getHQFW_YCGL_XJSQ_LZ() == 1) {
                    enableRight1Button("流转", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestString();
                        }
                    });
                }

                // In edit mode the saved application is requested only now, after the lists and
                // defaults are ready, so its values overwrite those defaults.
                if (!getIntent().getStringExtra(TYPE).equals("0")) {
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=usecaradd",
                            new usecaraddBeanRequest(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), EDIT);
                }

                break;
        }
    }

    /**
     * Name and id pair used as one row of the shared detail picker, for car types and for counts
     * alike.
     */
    class CarChange {

        public String name;
        public String id;

        public CarChange(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    usecaraddBean usecaraddbean;
}
