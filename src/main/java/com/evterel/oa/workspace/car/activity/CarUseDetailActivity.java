/*
 * Shows one vehicle-use request, loaded by the ID passed in the intent, and lets the current user
 * act on it. defaultRequest asks for the detail, and every server reply comes back through
 * onNewStringData, tagged with the type string sent with the request. A DETAIL reply builds the
 * rows according to app_id: 1 gets an editable list of dispatch rows, 2 gets a read-only list of
 * rental rows. computerLine then turns the permission flags in icon into bottom-bar buttons.
 * Dispatch rows are filled through car and driver picker screens, which return through
 * onActivityResult. Those pickers can only be opened after onSure has stored a valid departure
 * time.
 */
package com.evterel.oa.workspace.car.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.workspace.car.bean.DispathCar;
import com.evterel.oa.workspace.car.bean.SuggestionBean;
import com.evterel.oa.workspace.car.bean.car_listBean;
import com.evterel.oa.workspace.car.bean.driver_listBean;
import com.evterel.oa.workspace.car.bean.request.LiuZhuanBeanRequest;
import com.evterel.oa.workspace.car.bean.request.paiCarBeanRequest;
import com.evterel.oa.workspace.car.bean.request.useCarDetailBeanRequest;
import com.evterel.oa.workspace.car.bean.request.zuofeiBeanRequest;
import com.evterel.oa.workspace.car.bean.useCarDetailBean;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;
import com.evterel.oa.workspace.help_detail.HelpDetailStartActivity;
import com.evterel.oa.workspace.help_detail.HelpDetailSwitch;
import com.evterel.oa.workspace.help_detail.HelpDetailWithClick;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.repair.help.HelpDetailBlockAdd;
import com.evterel.oa.workspace.repair.help.bean.RepairBlockBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CarUseDetailActivity extends HelpDetailBottomBar implements OnSureLisener {
    /**
     * Tags passed with each presenter request; onNewStringData switches on them to tell the
     * replies apart.
     */
    private static final String DETAIL = "DETAIL";
    private static final String ZUOFEI = "ZUOFEI";
    public static final String LIUZHUAN = "LIUZHUAN";
    public static final String PAICHE = "PAICHE";
    /**
     * Holds the data part of the detail reply; it stays null until the DETAIL reply arrives, so
     * the suggestion button does nothing before then.
     */
    useCarDetailBean.DataEntity data;
    /**
     * Live permission flags that computerLine reads; the "是否派车" switch overwrites some of them at
     * runtime.
     */
    useCarDetailBean.IconEntity icon;
    List<RepairBlockBean> list = new ArrayList<>();
    /**
     * Starts empty; for app_id 1 it gets one blank row, its rows are changed by the pickers and
     * onSure, and the whole list is sent as JSON when dispatching.
     */
    private ArrayList<DispathCar> publicList = new ArrayList<>(); // 派车明细数据
    private List<useCarDetailBean.DataEntity.Cardetail_arrEntity> rentList = new ArrayList<>(); // 租车明细数据
    SuperBaseAdapter pubilcAdapter; // 公务用车适配器
    SuperBaseAdapter rendtApapter; // 租车适配器
    /**
     * Snapshot of the two flags that the "是否派车" switch changes, so the server values can be
     * restored after icon is edited.
     */
    useCarDetailBean.IconEntity ficon = null;  // 详情返回的原始权限
    LinearLayout.LayoutParams line;
    LinearLayout.LayoutParams params;
    /**
     * Full detail reply; most row builders read from it, so they must only run after the DETAIL
     * case has set it.
     */
    private useCarDetailBean item;
    /**
     * Row of publicList that the last car or driver click targeted; onActivityResult and onSure
     * write to this row.
     */
    private int dispathIndex;
    /**
     * Departure time in epoch seconds as a string; empty means no valid time has been picked yet.
     */
    private String startTime = ""; // 出车时间

    @Override
    protected int getContentId() {
        return R.layout.activity_car_use_deatail;
    }

    @Override
    protected void createItem() {

    }

    /**
     * Opens the screen for a result with REQUEST_CODE_REFRESH, so the caller is told when the
     * screen finishes.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, CarUseDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("用车" + getString(R.string.common_command_detail));

        enableRight1Button(getString(R.string.common_command_next)
                + getString(R.string.common_command_suggestion), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    // Turns spdata into SuggestionBean objects by writing it to a JSON string and
                    // parsing that string back as a list of SuggestionBean.
                    SuggestionActivity.start(activity, (ArrayList<SuggestionBean>) JSON.parseArray(JSON.toJSONString(data.getSpdata()), SuggestionBean.class));
                }
            }
        });

    }


    @Override
    public void defaultRequest() {

        // Sends "1", the logged-in user's id and the request ID; the reply arrives in
        // onNewStringData under the DETAIL tag.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=useCarDetail", new useCarDetailBeanRequest("1", UserManager.sharedInstance().getCurrentLoginUser(activity).getId(),
                getIntent().getStringExtra("ID")).toString(), DETAIL);

    }

    /**
     * Adds the rows shown for every request type, before the type-specific rows.
     */
    private void createCommon() {
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请类型")).setContentValue("" + item.getData().getApp_name());
        helpManager.add(new HelpDetailExhibition(activity).setTitle("申请人").setContentValue(item.getData().getCreate_name()));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门").setContentValue(item.getData().getDept_name()));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车性质").setContentValue(item.getData().getType_name()));
    }

    /**
     * Adds the closing rows: a person picker that returns on request code 1002 and an SMS switch.
     */
    private void createFooter() {
        helpManager.add(new HelpDetailStartActivity(activity)
                .putSerializable("isFlow", true).putSerializable("personRole", true)
                .putSerializable("personSelected", staffSelect)
                .putSerializable("personChoiceType", "personChoiceSingle").startActivityResult(PersonActivity.class, 1002)
                .setTitle("流转至").topHeight_large());
        helpManager.add(new HelpDetailSwitch(activity) {
            @Override
            public Object getContentValue() {
                // Sends the switch state as a number, so checked becomes 1 and unchecked becomes
                // 0.
                return ((boolean) super.getContentValue()) ? 1 : 0;
            }
        }.setTitle("短信提醒"));
    }


    /**
     * Builds the rows for app_id 1, including the departure-time picker, the "是否派车" switch and the
     * dispatch list with its add button.
     */
    private void createPubllic() {

        helpManager.add(new HelpDetailExhibition(activity).setTitle("会议活动时间").setContentValue(item.getData().getStart_date()));
        helpManager.add(new HelpDetailWithClick(activity) {
            @Override
            public void initView() {
                super.initView();
                ((ImageView) itemView.findViewById(R.id.icon)).setImageDrawable(BaseApplication.getInstance()
                        .getResources().getDrawable(R.mipmap.riqi));
            }
        }.startActivityResult(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker reports back through this activity's onSure, because the activity
                // implements OnSureLisener.
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_WORD_YMDHM,
                        CarUseDetailActivity.this);
                // Starts the picker at the current moment.
                startDialog.setStartDate(new Date());
                startDialog.setTitle("出车时间");
                startDialog.show();
            }
        }).isStart().setTitle("出车时间"));

        helpManager.add(new HelpDetailExhibition(activity).setTitle("返回单位时间").setContentValue(item
                .getData().getEnd_date()));

        helpManager.add(new HelpDetailExhibition(activity).setTitle("始发地").setContentValue(item.getData().getStart_address())
        );
        helpManager.add(new HelpDetailExhibition(activity).setTitle("途径地").setContentValue(item.getData().getMid_address())
        );
        helpManager.add(new HelpDetailExhibition(activity).setTitle("目的地").setContentValue(item.getData().getEnd_address())
        );
        // The user row is added only when ling_name is not empty; the other text rows are always
        // added.
        if (!StringUtil.isEmpty(item.getData().getLing_name())) {
            helpManager.add(new HelpDetailExhibition(activity).setTitle("用车人员").setContentValue(item.getData().getLing_name()));
        }
        if (!StringUtil.isEmpty(data.getQita())) {
            helpManager
                    .add(new HelpDetailExhibition(activity).setTitle("其他").setContentValue(data.getQita()));
        }
        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车事由").setContentValue(item.getData().getRemark())
        );
        helpManager.add(new HelpDetailFile(activity).setTitle(null));
        setFileBeans(item.getData().getFile());

        helpManager.add(new HelpDetailSwitch(activity).setTitle("是否派车"));
        ((ToggleButton) (helpManager.get("是否派车").getContentView())).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means dispatching: the dispatch rows are shown, the server's dispatch
                // flag is restored from ficon, and forwarding is turned off in icon. Unchecked
                // does the reverse. Either way computerLine runs again to rebuild the buttons.
                if (isChecked) {
                    helpManager.get(getString(R.string.activity_car_detial_12)).itemView.setVisibility(View.GONE);
                    helpManager.getTAG("派车明细").itemView.setVisibility(View.VISIBLE);
                    helpManager.get("+增加派车明细").itemView.setVisibility(View.VISIBLE);
                    icon.setHQFW_YCGL_DBYC_PC(ficon.getHQFW_YCGL_DBYC_PC());
                    icon.setHQFW_YCGL_XJSQ_LZ(0);
                    computerLine();
                } else {
                    helpManager.get(getString(R.string.activity_car_detial_12)).itemView.setVisibility(View.VISIBLE);
                    helpManager.getTAG("派车明细").itemView.setVisibility(View.GONE);
                    helpManager.get("+增加派车明细").itemView.setVisibility(View.GONE);
                    icon.setHQFW_YCGL_DBYC_PC(0);
                    icon.setHQFW_YCGL_XJSQ_LZ(ficon.getHQFW_YCGL_XJSQ_LZ());
                    computerLine();
                }
            }
        });

        // Overrides launch so that the adapter exists before initViews gets it; the tag "派车明细" is
        // how getTAG finds this row later.
        helpManager.add(new HelpDetailRecycleview(activity) {

            @Override
            public HelpDetailRecycleview launch() {
                pubilcAdapter = new SuperBaseAdapter<DispathCar>(activity, publicList) {

                    @Override
                    protected int getItemViewLayoutId(int position, DispathCar item) {
                        return R.layout.activity_car_help_block_public;
                    }

                    @Override
                    protected void convert(BaseViewHolder holder, DispathCar dispathCar, int position) {
                        // Rows are numbered from 1 for the user, so position 0 shows as "派车明细(1)".
                        holder.setText(R.id.title, "派车明细(" + (position + 1) + ")");
                        holder.setText(R.id.carcontent, dispathCar.getCarNO());
                        holder.setText(R.id.personcontent, dispathCar.getDriverName() + "");
                        holder.setVisible(R.id.delete, false);
                        // The delete button is hidden while the list holds exactly one row, so the
                        // last row cannot be removed from the screen.
                        if (publicList.size() != 1) {
                            holder.setVisible(R.id.delete, true);
                        }
                        holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogShowRemind("您确定要删除派车明细（" + (position + 1) + "）吗？", "", "删除", "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Removes by the position captured when the row was bound;
                                        // notifyDataSetChanged then rebinds every row, which
                                        // renumbers the titles and the captured positions.
                                        publicList.remove(position);
                                        pubilcAdapter.notifyDataSetChanged();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.car, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is stored before the check, so onSure and the picker
                                // result both apply to the row that was clicked last.
                                dispathIndex = position;
                                if (verificationStartTime()) {
                                    // Passes the row, the departure time and the request's
                                    // end_time; the chosen car comes back on request code 100.
                                    CarListActivity.start(activity, publicList.get(position), startTime, CarUseDetailActivity.this.item.getData().getEnd_time() + "", 100);
                                }
                            }
                        });

                        holder.setOnClickListener(R.id.person, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dispathIndex = position;
                                if (verificationStartTime()) {
                                    // Same as the car picker, but the chosen driver comes back on
                                    // request code 200.
                                    DirverListActivity.start(activity, publicList.get(position), startTime, CarUseDetailActivity.this.item.getData().getEnd_time() + "", 200);
                                }
                            }
                        });
                    }

                };
                super.initViews(pubilcAdapter);

                return this;
            }
        }.launch().setTitle(null).setTAG("派车明细"));

        helpManager.add(new HelpDetailBlockAdd(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a blank row; the pickers fill its car and driver.
                publicList.add(new DispathCar());
                pubilcAdapter.notifyDataSetChanged();
            }
        }).setTitle("+增加派车明细"));

    }

    /**
     * Builds the read-only rows for app_id 2; rentList is filled from the reply only after this
     * adapter exists.
     */
    private void createRent() {

        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                rendtApapter = new SuperBaseAdapter<useCarDetailBean.DataEntity.Cardetail_arrEntity>(activity, rentList) {
                    @Override
                    protected int getItemViewLayoutId(int position, useCarDetailBean.DataEntity.Cardetail_arrEntity item) {
                        return R.layout.activity_car_help_block_rent;
                    }

                    @Override
                    protected void convert(BaseViewHolder holder, useCarDetailBean.DataEntity.Cardetail_arrEntity item, int position) {
                        holder.setText(R.id.title, "租车明细(" + (position + 1) + ")");
                        holder.setText(R.id.typecontent, item.getCar_type_name());
                        holder.setText(R.id.numcontent, item.getNumber() + "");
                        holder.setText(R.id.remarkcontent, item.getRemark());

                    }

                };
                super.initViews(rendtApapter);
                return this;
            }
        }.launch().setTitle(null).setTAG("派车明细"));

        helpManager.add(new HelpDetailExhibition(activity).setTitle("起止地点").setContentValue(item.getData().getStart_address()));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("发车时间").setContentValue(item.getData().getStart_date()));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("返回时间").setContentValue(item.getData().getEnd_date()));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车天数").setContentValue(item.getData().getDays()));
        if (!StringUtil.isEmpty(item.getData().getLing_name())) {
            helpManager.add(new HelpDetailExhibition(activity).setTitle("用车人员").setContentValue(item.getData().getLing_name()));
        }
        if (!StringUtil.isEmpty(data.getQita())) {
            helpManager
                    .add(new HelpDetailExhibition(activity).setTitle("其他").setContentValue(data.getQita()));
        }
        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车事由").setContentValue(data.getRemark())
        );
        helpManager.add(new HelpDetailFile(activity).setTitle(null));
        setFileBeans(item.getData().getFile());

    }

    /**
     * Every presenter reply ends here; only the DETAIL case builds the screen, and the other cases
     * confirm an action.
     */
    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case DETAIL:
                item = JSON.parseObject(result, useCarDetailBean.class);
                data = item.getData();
                icon = item.getIcon();
                // A separate IconEntity object with only the two switch-controlled flags copied,
                // so later edits to icon leave these values as the server sent them.
                ficon = item.new IconEntity();

                ficon.setHQFW_YCGL_DBYC_PC(icon.getHQFW_YCGL_DBYC_PC());
                ficon.setHQFW_YCGL_XJSQ_LZ(icon.getHQFW_YCGL_XJSQ_LZ());

                createCommon();
                if (item.getData().getApp_id() == 1) { // 公务用车
                    createPubllic();
                    // Starts the dispatch list with one blank row. This must come after
                    // createPubllic, which creates pubilcAdapter.
                    publicList.add(new DispathCar());
                    pubilcAdapter.notifyDataSetChanged();
                } else if (item.getData().getApp_id() == 2) { // 租车
                    createRent();
                    // Rental rows come straight from cardetail_arr, after createRent has created
                    // rendtApapter.
                    rentList.addAll(item.getData().getCardetail_arr());
                    rendtApapter.notifyDataSetChanged();
                }
                createFooter();
                setFileBeans(item.getData().getFile());

                if (item.getData().getApp_id() == 1) {
                    // Picks the switch state from the server flags. Both flags 0 hides the switch.
                    // With XJSQ_LZ=1 and DBYC_PC=0 the sum is 1, so the dispatch rows and the
                    // switch are hidden and only forwarding is left. With XJSQ_LZ=0 and DBYC_PC=1
                    // the switch is checked, which runs its listener, and then hidden. With both
                    // flags 1 the switch stays visible and checked.
                    if (ficon.getHQFW_YCGL_XJSQ_LZ() + ficon.getHQFW_YCGL_DBYC_PC() == 0) {
                        helpManager.get("是否派车").setVisibility(View.GONE);
                    } else if (ficon.getHQFW_YCGL_XJSQ_LZ() + ficon.getHQFW_YCGL_DBYC_PC() == 1) {
                        if (ficon.getHQFW_YCGL_XJSQ_LZ() == 1) {
                            helpManager.getTAG("派车明细").itemView.setVisibility(View.GONE);
                            helpManager.get("+增加派车明细").itemView.setVisibility(View.GONE);
                        } else if (ficon.getHQFW_YCGL_DBYC_PC() == 1) {
                            ((ToggleButton) (helpManager.get("是否派车").getContentView())).setChecked(true);
                        }
                        helpManager.get("是否派车").setVisibility(View.GONE);
                    } else if (ficon.getHQFW_YCGL_XJSQ_LZ() + ficon.getHQFW_YCGL_DBYC_PC() == 2) {
                        ((ToggleButton) (helpManager.get("是否派车").getContentView())).setChecked(true);
                    }
                }

                // launchItem runs only after every row has been added, and computerLine then
                // builds the bottom bar from the current icon flags.
                bottomBar.setVisibility(View.VISIBLE);
                launchItem();
                computerLine();
                break;
            // Each action reply shows a success toast and calls baseFinishRefresh.
            case LIUZHUAN:
                toast(getString(R.string.common_command_next) + getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
            case ZUOFEI:
                toast(getString(R.string.common_command_discard)
                        + getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
            case PAICHE:
                toast(getString(R.string.common_command_dispath_car)
                        + getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
            case "DONE":
                toast("办结成功");
                baseFinishRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Only the first item in the returned list is used; an empty or missing list leaves
            // the row unchanged.
            List<car_listBean> beans = (List<car_listBean>) data.getSerializableExtra("ITEM");
            if (beans != null && beans.size() > 0) {
                publicList.get(dispathIndex).setCar_id(beans.get(0).getCar_id());
                publicList.get(dispathIndex).setCarNO(beans.get(0).getCar_no());
            }
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            List<driver_listBean> beans = (List<driver_listBean>) data.getSerializableExtra("ITEM");
            if (beans != null && beans.size() > 0) {
                publicList.get(dispathIndex).setDriver_id(beans.get(0).getUid());
                publicList.get(dispathIndex).setDriverName(beans.get(0).getEmp_name());
            }
        }
        // The adapter exists only for app_id 1, hence the null check; it is refreshed after any
        // result.
        if (pubilcAdapter != null) {
            pubilcAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Adds title and listener pairs in the same order, so a button's index in title matches its
     * index in listeners. The order is: discard, edit, forward, then dispatch (app_id 1) or 办结
     * (app_id 2), each added only when its flag is 1. launchBottombar then shows them.
     */
    private void computerLine() {
        if (icon.getHQFW_YCGL_DBYC_ZF() == 1) {
            title.add(getString(R.string.common_command_discard));
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDiscard();
                }
            });
        }

        if (icon.getHQFW_YCGL_DBYC_BJ() == 1) {
            title.add(getString(R.string.common_command_edittext));
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestEdit();
                }
            });
        }
        if (icon.getHQFW_YCGL_XJSQ_LZ() == 1) {
            title.add(getString(R.string.common_command_next));
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestNext();
                }
            });
        }

        if (item.getData().getApp_id() == 1) {
            if (icon.getHQFW_YCGL_DBYC_PC() == 1) {
                title.add("派车");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks each row in order, the car first and then the driver, and stops
                        // at the first gap; with row 2 missing a car the toast reads
                        // "派车明细(2)分配车辆不能为空".
                        for (int i = 0; i < publicList.size(); i++) {
                            if (StringUtil.isEmpty(publicList.get(i).getCar_id())) {
                                toast("派车明细(" + (i + 1) + ")分配车辆不能为空");
                                return;
                            }

                            if (StringUtil.isEmpty(publicList.get(i).getDriverName())) {
                                toast("派车明细(" + (i + 1) + ")分配司机不能为空");
                                return;
                            }
                        }

                        requestDialogShowRemind("确认派车吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestDispathCar();
                            }
                        });


                    }
                });
            } else {
                // Without dispatch permission the departure-time row is switched off and hidden,
                // if that row exists.
                if (helpManager.get("出车时间") != null) {
                    ((HelpDetailWithClick) helpManager.get("出车时间")).unStart();
                    helpManager.get("出车时间").setVisibility(View.GONE);
                }
            }
        } else if (item.getData().getApp_id() == 2) {
            if (icon.getHQFW_YCGL_DBYC_BJIE() == 1) {
                title.add("办结");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestDialogShowRemind("确认办结吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The 办结 action reuses requestDispathCar, which sends banjie when
                                // app_id is 2.
                                requestDispathCar();
                            }
                        });
                    }
                });
            }
        }
        launchBottombar();
    }

    /**
     * Asks for confirmation first; the discard request carries the request ID and the user id and
     * comes back under the ZUOFEI tag.
     */
    private void requestDiscard() {
        requestDialogShowRemind("确认作废吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=zuofei", new zuofeiBeanRequest(getIntent()
                        .getStringExtra("ID"), UserManager.sharedInstance()
                        .getCurrentLoginUser(activity).getId()).toString(), ZUOFEI);
            }
        });

    }

    /**
     * Opens CarCreateActivity with "1" and the request ID for editing this request.
     */
    private void requestEdit() {
        CarCreateActivity.start(activity, getString(R.string.common_command_edittext) + getString(R.string.common_command_request)
                , "1", getIntent().getStringExtra("ID"));
    }

    private void requestNext() {
        // A forwarding target must be chosen in the picker row before the reason dialog is shown.
        if (StringUtil.isEmpty(((HelpDetailStartActivity) helpManager.get(getString(R.string.activity_car_detial_12))).getContentValue())) {
            toast("请" + getString(R.string.common_command_select) + "流转至人员");
        } else {
            requestDialogEditText(getString(R.string.common_command_next),
                    getString(R.string.common_command_request_reason, getString(R.string.common_command_next)),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EditText reasonStr = (EditText) ((CommonNoticeDialog) dialog).getContentView().findViewById(R.id.et_default_dialog_content_txt);
                            String reason = reasonStr.getText().toString().trim();
                            // An empty or blank reason keeps the dialog open and shows the prompt
                            // again.
                            if (TextUtils.isEmpty(reason)) {
                                toast(getString(R.string.common_command_request_reason, getString(R.string.common_command_next)));
                            } else {
                                dialog.dismiss();
                                // Sends the request ID, the user id, the reason, the chosen person
                                // from getResult and the content of the
                                // R.string.activity_car_detial_13 row; the reply comes back under
                                // LIUZHUAN.
                                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=liuzhuan", new LiuZhuanBeanRequest(getIntent().getStringExtra("ID"), UserManager.sharedInstance()
                                        .getCurrentLoginUser(activity).getId(), reason, helpManager.get(getString(R.string.activity_car_detial_12)).getResult() + "", "" + helpManager.get(getString(R.string.activity_car_detial_13)).getContentValue()).toString(), LIUZHUAN);
                            }
                        }
                    });
        }

    }


    /**
     * 派车（公务用车）或办结（租车）
     */
    private void requestDispathCar() {
        if (item.getData().getApp_id() == 1) { // 公务用车
            // Sends every dispatch row as JSON, plus startTime in epoch seconds; the reply comes
            // back under PAICHE.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=paiCar", new paiCarBeanRequest(getIntent().getStringExtra("ID"), UserManager.Id(), JSON.toJSONString(publicList),
                    startTime, "" + helpManager.get(getString(R.string.activity_car_detial_13)).getContentValue()).toString(),
                    PAICHE);
        } else if (item.getData().getApp_id() == 2) { // 租车
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=banjie", new paiCarBeanRequest(getIntent().getStringExtra("ID"), UserManager.Id(), helpManager.get(getString(R.string.activity_car_detial_13)).getContentValue() + "").toString(),
                    "DONE");
        }

    }


    /**
     * 验证出车时间
     */
    private boolean verificationStartTime() {
        // startTime is empty until onSure accepts a date, and onSure clears it again when a date
        // is rejected.
        if (StringUtil.isEmpty(startTime)) {
            toast("请选择出车时间");
            return false;
        }
        return true;
    }

    /**
     * 选择完出车时间后的回调
     *
     * @param startDate
     */
    @Override
    public void onSure(Date startDate) {

        // Both sides are in seconds; with start_time 1000 and a picked time of 1001 s, the pick is
        // later, so it is rejected and the field is cleared.
        if (item.getData().getStart_time() < startDate.getTime() / 1000) {
            helpManager.get("出车时间").setContentValue("");
            startTime = "";
            toast("出车时间不能晚于会议活动时间");
        } else {
            // Stores the seconds value for the requests and shows it to the user in the form
            // yyyy-MM-dd HH:mm.
            startTime = String.valueOf(startDate.getTime() / 1000);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            helpManager.get("出车时间").setContentValue(simpleDateFormat.format(startDate));
            // A new time clears the car and driver of the row that was clicked last, since they
            // were picked for the old time. The bounds check is needed because rows may have been
            // deleted since dispathIndex was set.
            if (dispathIndex < publicList.size()) {
                publicList.get(dispathIndex).setCar_id("");
                publicList.get(dispathIndex).setCarNO("");
                publicList.get(dispathIndex).setDriver_id("");
                publicList.get(dispathIndex).setDriverName("");
            }

            if (pubilcAdapter != null) {
                pubilcAdapter.notifyDataSetChanged();
            }
        }

    }
}
