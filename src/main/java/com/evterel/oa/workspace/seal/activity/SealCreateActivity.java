/*
 * Builds a form for requesting use of a seal. createItem registers field helpers in helpQueue,
 * keyed by their titles, launches them and adds their views to the container. defaultRequest
 * fetches "INFO", which fills the applicant and department choices; when the "TYPE" extra is "1",
 * that response chains a "DETAIL" request to prefill every field for editing. The toolbar button
 * runs requestString, and when validation passes onFileStr posts all field values tagged "NEXT".
 * The seal-type field shares state with the seal picker through sealType and the SEALTYPE extra:
 * changing the type clears the chosen seal and calls isStart or unStart on field_08.
 */
package com.evterel.oa.workspace.seal.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calrafen.showy.ShowyToas;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.GlobalUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreateEditText;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.repair.bean.RepairInfoBean;
import com.evterel.oa.workspace.repair.bean.reques.RepairInfoRequestBean;
import com.evterel.oa.workspace.seal.bean.SealDetailBean;
import com.evterel.oa.workspace.seal.bean.SealNameListBean;
import com.evterel.oa.workspace.seal.bean.request.SealCreateRequestBean;
import com.evterel.oa.workspace.seal.bean.request.SealDetailRequestBean;
import com.evterel.oa.workspace.seal.showy.SelectFileCount;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 印章创建
 */

public class SealCreateActivity extends CreateActivity {

    /**
     * Key under which the seal-type label ("局章" or "部门章") is put on the seal picker field, both
     * here and in the type dialog's click handler.
     */
    public static String SEALTYPE = "SEALTYPE";

    /**
     * isAdd travels as the "TYPE" extra, and onFileStr and the INFO branch compare it with "1" to
     * mean editing the record given by id. It must therefore be non-null. The screen opens with
     * REQUEST_CODE_REFRESH.
     */
    public static void start(Activity context, String title, String id, String isAdd) {
        Intent mIntent = new Intent(context, SealCreateActivity.class);
        mIntent.putExtra("TYPE", isAdd);
        mIntent.putExtra("TITLE", title);
        mIntent.putExtra("ID", id);
        context.startActivityForResult(mIntent, REQUEST_CODE_REFRESH);
    }


    @Override
    public void defaultRequest() {
        // The "INFO" reply is handled in onNewStringData. Until it arrives, nameList and departs
        // are empty, so the applicant and department dialogs have nothing to list.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Repair&_A=repairadd",
                new RepairInfoRequestBean(UserManager.Id(), "").toString(), "INFO");
    }
    private SuperBaseAdapter nameAdapter;
    private SuperBaseAdapter<String> mAdapter;
    /**
     * Last seal type chosen. It starts as "局章", matching the type field's default, so picking "局章"
     * again first does not clear the seal selection.
     */
    private String sealType = "局章";
    private String departName = "";
    private SuperBaseAdapter<RepairInfoBean.User_dept_arrEntity> adapterDeparts;
    private ArrayList<String> imagePath;
    private String filepathimg = GlobalUtil.getAppFilePath() + File.separator + "Image"
            + File.separator + "avatarimage.png";

    /**
     * The order of the adds fixes the order of rows on screen, and onResume uses index 0, which is
     * the applicant row. Rows are later looked up by the same titles passed to setItemTitle, so
     * those titles must stay unique.
     */
    @Override
    public void createItem() {
        // The adapter is built inside the setClickListener override because that is where
        // makeRecyclerView can attach it. It wraps the nameList field, which the INFO branch
        // refills in place with clear/addAll rather than reassigning.
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
            @Override
            public HelpCreateSelectDialogShowy setClickListener(View.OnClickListener clickListener) {
                nameAdapter = new SuperBaseAdapter<RepairInfoBean.User_role_arrEntity>(activity, nameList) {

                    @Override
                    protected void convert(BaseViewHolder holder, RepairInfoBean.User_role_arrEntity item, int position) {
                        //参数一：控件的id，参数二：填充的字符串
                        holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Looks up the entry by adapter position in nameList and stores
                                // its name and id on the applicant row, then closes the dialog.
                                helpQueue.get("申请人").setContentValue(nameList.get(position).getName(), nameList.get(position).getId());
                                dismissAnimator();
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, RepairInfoBean.User_role_arrEntity item) {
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

        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
            @Override
            public HelpCreateSelectDialogShowy setClickListener(final View.OnClickListener clickListener) {
                // Same pattern as the applicant dialog, but over departs. A pick stores the
                // department name and id on the "所属部门" row and also copies the name into
                // departName.
                adapterDeparts = new SuperBaseAdapter<RepairInfoBean.User_dept_arrEntity>(activity, departs) {
                    @Override
                    protected void convert(BaseViewHolder h, final RepairInfoBean.User_dept_arrEntity i, int p) {
                        h.setText(R.id.activity_seal_select_anim_item, i.getName());
                        h.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAnimator();
                                helpQueue.get("所属部门").setContentValue(i.getName(), i.getId());
                                departName = i.getName();
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, RepairInfoBean.User_dept_arrEntity item) {
                        return getCommonLayout();
                    }
                };
                makeRecyclerView(adapterDeparts);
                return super.setClickListener(clickListener);
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("所属部门").startAnimator();
            }
        }).setItemTitle("所属部门").isStart());

        // Seal-type dialog with two fixed options. The row starts as "局章" with id "1", and
        // getResult of this row is what onFileStr sends as the seal type id.
        helpQueue.add(new HelpCreateSelectDialogShowy(this) {
            @Override
            public HelpCreateSelectDialogShowy setClickListener(final View.OnClickListener clickListener) {
                List<String> strings = new ArrayList<>();
                strings.add("局章");
                strings.add("部门章");
                makeRecyclerView(new SuperBaseAdapter<String>(activity, strings) {
                    @Override
                    protected void convert(BaseViewHolder h, final String str, int p) {
                        h.setText(R.id.activity_seal_select_anim_item, str);
                        h.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissAnimator();
                                // Example: picking "部门章" while sealType is "局章" stores "2", calls
                                // unStart on field_08 and blanks the seal selection. This way a
                                // seal chosen under the other type is not submitted.
                                helpQueue.get("印章类型").setContentValue(str, str.equals("局章") ? "1" : "2");
                                if (str.equals("局章")) {
                                    helpQueue.get(getString(R.string.activity_seal_create_field_08)).isStart();
                                } else if (str.equals("部门章")) {
                                    helpQueue.get(getString(R.string.activity_seal_create_field_08)).unStart();
                                }
                                if (!sealType.equals(str)) {
                                    helpQueue.get(getString(R.string.activity_seal_create_field_02)).setContentValue("", "");
                                }
                                // After recording, the new label is also put as the SEALTYPE extra
                                // on the seal picker row, so the next picker launch sees the
                                // current type.
                                sealType = str;

                                ((HelpCreateSelectActivity) helpQueue.get(getString(R.string.activity_seal_create_field_02))).putSerializable(SEALTYPE, str);


                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, String item) {
                        return getCommonLayout();
                    }
                });
                return super.setClickListener(clickListener);
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpQueue.get("印章类型").startAnimator();
            }
        }).setItemTitle("印章类型").setContentValue("局章", "1").isStart());

        // Seal picker row that opens SealSelectActivity with request code sealRsult. Its
        // putSerializable override adds TYPE "SEAL", the type field's current content value and
        // the title. When validation fails it reports "请选择印章".
        helpQueue.add(new HelpCreateSelectActivity(activity) {

            @Override
            public HelpCreateSelectActivity putSerializable() {
                putSerializable("TYPE", "SEAL");
                putSerializable(SEALTYPE, "" + helpQueue.get("印章类型").getContentValue());
                putSerializable("TITLE", getString(R.string.activity_seal_create_field_02));
                return super.putSerializable();
            }

            @Override
            public String myVerificationTitle() {
                return "请选择印章";
            }
        }.startActivityResult(SealSelectActivity.class, sealRsult)
                .setItemTitle(getString(R.string.activity_seal_create_field_02)).isStart());

        // Date-and-time picker row, whose getResult onFileStr sends as the use time.
        helpQueue.add(new HelpCreateSelectDialogDataPick(activity).setData(getString(R.string.activity_seal_create_field_03))
                .setItemTitle(getString(R.string.activity_seal_create_field_03)).isStart());

        helpQueue.add(new HelpCreateEditText(activity).setItemTitle(getString(R.string.activity_seal_create_field_04)).isStart());

        helpQueue.add(new HelpCreateEditText(activity).setItemTitle(getString(R.string.activity_seal_create_field_05)));

        helpQueue.add(new HelpCreateEditText(activity).setItemTitle(getString(R.string.activity_seal_create_field_06)).isStart());

        // This row's click opens a SelectFileCount dialog. The string it returns is written
        // straight into the clicked row's content TextView.
        helpQueue.add(new HelpCreateSelectDialogShowy(activity).setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                final SelectFileCount count = new SelectFileCount(activity, iToasts);
                count.setGetStringListener(new ShowyToas.GetString() {
                    @Override
                    public void getString(String str) {
                        ((TextView) v.findViewById(R.id.content)).setText(str);
                    }
                });
                count.show();
            }
        }).setItemTitle(getString(R.string.activity_seal_create_field_07)).isStart());

        helpQueue.add(new HelpCreateEditText(activity).setItemTitle(getString(R.string.activity_seal_create_field_08)).isStart());

        // Person picker row that opens PersonActivity with request code 1003 in single-choice
        // mode, seeded with copySelect. onFileStr sends its getResult.
        helpQueue.add(new HelpCreateSelectActivity(activity).putSerializable("isFlow", true)
                .putSerializable("personSelected", copySelect).putSerializable("personRole", true)
                .putSerializable("personChoiceType", "personChoiceSingle")
                .startActivityResult(PersonActivity.class, 1003)
                .setItemTitle(getString(R.string.activity_seal_create_field_09)).isStart());

        helpQueue.add(new HelpCreateSwitch(activity) {
            @Override
            public Object getContentValue() {
                // Converts the switch's boolean into 1 or 0 for the request. The DETAIL branch
                // goes the other way, mapping is_sms == 1 back to true.
                return (boolean) super.getContentValue() == true ? 1 : 0;
            }
        }.setItemTitle(getString(R.string.activity_seal_create_field_10)));

        helpQueue.add(new HelpCreateEditTextMult(activity).setItemTitle(getString(R.string.activity_seal_create_field_11)).isStart());

        helpQueue.add(new HelpCreateUploadImage(activity).setItemTitle(getString(R.string.activity_seal_create_field_12)));
        // launch runs after every helper has been added. The loop then appends each row's itemView
        // with its own layout params, in queue order.
        helpQueue.launch();
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(
                    helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_create;
    }

    /**
     * Request code for the seal picker row, passed to startActivityResult.
     */
    public static final int sealRsult = 1000;
    public static final int COPY_REQUEST = 1002;

    /**
     * Because && short-circuits, the upload row's result is parsed only after verification passes.
     * It must parse as an int (a non-numeric string throws NumberFormatException), and only 0 lets
     * the form submit.
     */
    private void requestString() {
        if (helpQueue.verification() && (int) (Integer.parseInt(helpQueue.get(getString(R.string.activity_seal_create_field_12)).getResult().toString())) == 0)
            onFileStr();
    }


    /**
     * Shared with the applicant and department adapters and refilled by the INFO branch.
     */
    private List<RepairInfoBean.User_dept_arrEntity> departs = new ArrayList<>();
    private List<RepairInfoBean.User_role_arrEntity> nameList = new ArrayList<>();

    @Override
    //显示标题栏初始化
    public void initToolBar() {
        // The title comes from the "TITLE" extra set by start.
        setTitle(getIntent().getStringExtra("TITLE"));
        initGoBack();
        // The "next" button submits through requestString.
        enableRight1Button(getString(R.string.common_command_next), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestString();
            }
        });
    }
    /**
     * super.onFileStr runs first, then the request is sent. Every value is built by string
     * concatenation, so a null result is sent as the text "null". When TYPE is "1" the ID extra is
     * included; otherwise that argument is empty.
     */
    @Override
    public void onFileStr() {
        super.onFileStr();
        //向服务器发送请求（请求地址，发送的信息）
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=update",
                new SealCreateRequestBean(
                        UserManager.Id(),
                        getIntent().getStringExtra("TYPE").equals("1") ? getIntent().getStringExtra("ID") : "",//TYPE为"1"时是修改，带上ID；否则为新增
                        helpQueue.get("申请人").getResult()+"",//申请人ID
                        ((HelpCreateSelectActivity) helpQueue.get(getString(R.string.activity_seal_create_field_02))).getResult()+"",//选择印章
                        helpQueue.get(getString(R.string.activity_seal_create_field_03)).getResult()+"",//使用时间
                        helpQueue.get(getString(R.string.activity_seal_create_field_04)).getContentValue()+"",
                        helpQueue.get(getString(R.string.activity_seal_create_field_05)).getContentValue()+"",
                        helpQueue.get(getString(R.string.activity_seal_create_field_06)).getContentValue()+"",
                        helpQueue.get(getString(R.string.activity_seal_create_field_07)).getContentValue()+"",
                        helpQueue.get(getString(R.string.activity_seal_create_field_08)).getContentValue()+"",
                        ((HelpCreateSelectActivity) helpQueue.get(getString(R.string.activity_seal_create_field_09))).getResult()+"",//选择的人员ID
                        helpQueue.get(getString(R.string.activity_seal_create_field_10)).getResult()+"",//是否发送短信
                        helpQueue.get(getString(R.string.activity_seal_create_field_11)).getContentValue()+"",
                        GalleryList.images.getIds()+"",//文件
                        helpQueue.get("所属部门").getResult()+"",//所属部门ID
                        helpQueue.get("印章类型").getResult()+""//印章类型ID
                ).toString(), "NEXT");
    }

    @Override
    public void onNewStringData(String result, String type) {

        // The tags match those passed to getNewStringData: "INFO" from defaultRequest, "DETAIL"
        // from the INFO branch, and "NEXT" from onFileStr.
        switch (type) {
            case "NEXT":
                toast(getString(R.string.common_command_next)+getString(R.string.common_success));
                // After a successful submit, a success toast is shown and SealManagerActivity
                // opens.
                SealManagerActivity.start(activity);
                break;
            case "INFO":
                RepairInfoBean repairInfoBean = JSON.parseObject(result, RepairInfoBean.class);
                // When this flag equals 1, the right button is set up again as "流转". Its check
                // parses the result of the row titled activity_create_upload, not field_12, before
                // calling onFileStr.
                if(repairInfoBean.getIcon().getHQFW_WXGL_XJSQ_LZ()==1){
                    enableRight1Button("流转", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (helpQueue.verification()&&(int)(Integer.parseInt(helpQueue.get(getString(R.string.activity_create_upload)).getResult().toString()))==0)
                                onFileStr();
                        }
                    });
                }
                nameList.clear();
                nameList.addAll(repairInfoBean.getUser_role_arr());
                // Defaults the applicant to the first returned entry. If the list is empty, the
                // row keeps whatever it had.
                if (nameList != null && nameList.size() > 0) {
                    helpQueue.get("申请人").setContentValue(nameList.get(0).getName(), nameList.get(0).getId());
                }
                departs.clear();
                departs.addAll(repairInfoBean.getUser_dept_arr());
                if (departs != null && departs.size() > 0) {
                    // The department default is applied by chaining setContentValue(name) with
                    // setResult(id), followed by notifyDataSetChanged on that row.
                    helpQueue.get("所属部门").setContentValue(departs.get(0).getName()).setResult(departs.get(0).getId());
                    helpQueue.get("所属部门").notifyDataSetChanged();
                }
                // The DETAIL request is chained here, after INFO, so the record's values overwrite
                // the first-entry defaults just set.
                if (getIntent().getStringExtra("TYPE").equals("1")) {
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=detail",
                            new SealDetailRequestBean(getIntent().getStringExtra("ID"),
                                    UserManager.Id(), "0").toString(), "DETAIL");
                }
                break;
            case "DETAIL":
                SealDetailBean sealDetailBean = JSON.parseObject(result, SealDetailBean.class);
                SealDetailBean.DataEntity data = sealDetailBean.getData();
                // The applicant row takes emp_name and emp_no from the record.
                helpQueue.get("申请人").setContentValue(sealDetailBean.getData().getEmp_name(), sealDetailBean.getData().getEmp_no());
                // dept_id is parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException.
                helpQueue.get("所属部门").setContentValue(data.getDept_name(), Integer.valueOf(data.getDept_id()));
                // Any type name other than "局章" maps to id "2" and unStart, mirroring the type
                // dialog. sealType is then synced to the record's value.
                if (data.getType_name().equals("局章")) {
                    helpQueue.get("印章类型").setContentValue(data.getType_name(), "1");
                    helpQueue.get(getString(R.string.activity_seal_create_field_08)).isStart();
                } else {
                    helpQueue.get("印章类型").setContentValue(data.getType_name(), "2");
                    helpQueue.get(getString(R.string.activity_seal_create_field_08)).unStart();
                }
                sealType = data.getType_name();
                sealSelectNameList = new ArrayList<>();
                // cid is a comma-separated list. For example, "3,7" becomes two ListBeans with ids
                // "3" and "7", passed to the picker as "SELECTED". The raw cid string becomes the
                // row's result next to yz_name.
                for (int i = 0; i < data.getCid().split(",").length; i++) {
                    SealNameListBean.ListBean e = new SealNameListBean.ListBean();
                    e.setId(data.getCid().split(",")[i]);
                    sealSelectNameList.add(e);
                }
                ((HelpCreateSelectActivity) helpQueue.get(getString(R.string.activity_seal_create_field_02))).putSerializable("SELECTED", sealSelectNameList);
                helpQueue.get(getString(R.string.activity_seal_create_field_02)).setContentValue(data.getYz_name(), data.getCid());
                // use_time is in seconds and is multiplied by 1000L to get milliseconds before
                // formatting. For example, 86400 gives 86,400,000 ms, one day after the epoch,
                // shown in the device time zone.
                helpQueue.get(getString(R.string.activity_seal_create_field_03)).setContentValue(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(data.getUse_time() * 1000L)), data.getUse_time());
                helpQueue.get(getString(R.string.activity_seal_create_field_04)).setContentValue(data.getName());
                helpQueue.get(getString(R.string.activity_seal_create_field_05)).setContentValue(data.getNumber());
                helpQueue.get(getString(R.string.activity_seal_create_field_06)).setContentValue(data.getBsdw());
                // gzfs is parsed into an Integer before being set, so a non-numeric value throws.
                helpQueue.get(getString(R.string.activity_seal_create_field_07)).setContentValue(Integer.valueOf(data.getGzfs()));
                helpQueue.get(getString(R.string.activity_seal_create_field_08)).setContentValue(data.getLeader());
                helpQueue.get(getString(R.string.activity_seal_create_field_10)).setContentValue(data.getIs_sms() == 1 ? true : false);
                helpQueue.get(getString(R.string.activity_seal_create_field_11)).setContentValue(data.getContent());
                // The record's attachments are passed to setFileBeans.
                setFileBeans(data.getFile());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, focus is pulled onto the first row (the applicant row): focus is
        // requested from touch, touch-mode focusability is then turned off, and focus is requested
        // again.
        helpQueue.get(0).itemView.requestFocusFromTouch();
        helpQueue.get(0).itemView.setFocusableInTouchMode(false);
        helpQueue.get(0).itemView.requestFocus();
    }
}
