/*
 * Builds the form for creating or editing a task, adds its rows to helpQueue, and looks rows up
 * again by their titles. When the screen is opened with an "ID" extra, defaultRequest fetches that
 * task and the "DEIT" reply fills every row; otherwise the form starts empty with priority set to
 * 普通. The toolbar button runs request(), which checks the rows and then calls onFileStr to send an
 * add or an edit request built from the row values. The "PUBLISH" or "EDITTEXT" reply shows a
 * toast and finishes the screen, while results from the person picker come back through
 * onActivityResult.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.calrafen.showy.ShowyToas;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreate;
import com.evterel.oa.workspace.help_create.HelpCreateEditText;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.task.bean.TaskDetailBean;
import com.evterel.oa.workspace.task.bean.request.TaskCreateRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskDetailRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskEditMainRequestBean;
import com.evterel.oa.workspace.task.shoy.PrioritySelect;

import java.util.Date;

public class TaskCreateActivity extends CreateActivity {

    TaskDetailBean.IconBean icon;
    TaskDetailBean.DataBean data;

    /**
     * Opens the screen with no "ID" extra, so it is in create mode, and asks for a result under
     * HelpBaseActivity.REQUEST_CODE_REFRESH.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, TaskCreateActivity.class);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }

    /**
     * The "ID" extra switches the screen to edit mode; defaultRequest, initToolBar and onFileStr
     * each check whether it is empty to decide which path to take.
     */
    public static void start(Activity context, String parms) {
        Intent intent = new Intent(context, TaskCreateActivity.class);
        intent.putExtra("ID", parms);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }

    @Override
    public void defaultRequest() {
        // Fetches the detail only in edit mode; the "DEIT" tag sends the reply to the branch of
        // onNewStringData that fills the form.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=detail", new TaskDetailRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DEIT");
        }
    }

    protected int getContentId() {
        return R.layout.activity_monitor_create;
    }

    /**
     * Rows are added in a fixed order and their views are appended in that same order below. Later
     * code finds rows by title through helpQueue.get(String), so changing a title text or string
     * resource breaks those lookups.
     */
    public void createItem() {
        helpQueue.add(new HelpCreateEditText(activity)
                .setItemTitle("任务名称")
                .isStart());
        // The deadline row accepts either a String, shown as-is so that "" clears it, or a count
        // of seconds. For example, 1700000000 becomes a Date of 1700000000000 ms, which is
        // formatted with DateType.TYPE_YMDHM.
        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {
            @Override
            public HelpCreate setContentValue(Object value) {
                if (value instanceof String) {
                    ((TextView) itemView.findViewById(R.id.content)).setText(value + "");
                } else {
                    ((TextView) itemView.findViewById(R.id.content)).setText(DateUtils.getDateByString(new Date(Long.valueOf(value.toString()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                    // mDate keeps the exact time so getContentValue can return seconds without
                    // parsing the formatted text back.
                    mDate = new Date(Long.valueOf(value.toString()) * 1000);
                }
                return this;
            }

            @Override
            public String getContentValue() {
                // Returns "0" when the text is empty or no time has been set through a number.
                // Otherwise it returns whole seconds, so an mDate of 1700000000123 ms gives
                // "1700000000".
                String s = ((TextView) itemView.findViewById(R.id.content)).getText().toString();
                if (StringUtil.isEmpty(s)) {
                    return "0";
                } else if (mDate != null) {
                    return mDate.getTime() / 1000 + "";
                } else {
                    return "0";
                }
            }
        }.setData(getString(R.string.activity_task_create_01)).setItemTitle(getString(R.string.activity_task_create_01))
                .first());
        // Maps the shown priority label to the code sent to the server: 普通 gives "0", 紧急 gives
        // "1", and any other label gives "".
        helpQueue.add(new HelpCreateSelectDialogShowy(activity) {
            @Override
            public String getContentValue() {
                String result = "";
                switch (super.getContentValue()) {
                    case "普通":
                        result = "0";
                        break;
                    case "紧急":
                        result = "1";
                        break;
                    default:
                }
                return result;
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup writes the chosen label back through the literal title 紧急程度. The row
                // was added under activity_task_create_02, so this lookup only finds it when that
                // resource has the same text.
                PrioritySelect showy = new PrioritySelect(activity, iToasts);
                showy.setGetStringListener(new ShowyToas.GetString() {
                    @Override
                    public void getString(String str) {
                        helpQueue.get("紧急程度").setContentValue(str);
                    }
                });
                showy.show();
            }
        }).setItemTitle(getString(R.string.activity_task_create_02)));

        // The person-picker row is tied to request code 1002, which onActivityResult and
        // setPersonSelect use to find it. Its extras ask PersonActivity for a multiple choice with
        // no earlier selection.
        helpQueue.add(new HelpCreateSelectActivity(activity)
                .putSerializable("personSelected", null)
                .putSerializable("personRole", true)
                .putSerializable("personChoiceType", "personChoiceMultiple")
                .startActivityResult(PersonActivity.class, 1002)
                .setItemTitle(getString(R.string.activity_task_create_03))
                .isStart());

        // Turns the switch state into the string "1" for on and "0" for off, which is the form the
        // request beans receive.
        helpQueue.add(new HelpCreateSwitch(activity) {
            @Override
            public Object getContentValue() {
                String result = "";
                if ((boolean) super.getContentValue()) {
                    result = "1";
                } else {
                    result = "0";
                }
                return result;
            }
        }.setItemTitle(getString(R.string.activity_task_create_05)));

        helpQueue.add(new HelpCreateEditTextMult(activity)
                .setItemTitle(getString(R.string.activity_task_create_06))
                .isStart());

        helpQueue.add(new HelpCreateUploadImage(activity)
                .setItemTitle(getString(R.string.activity_task_create_07))
                .last());
        // Each row builds its own itemView; here the views are placed into the container in queue
        // order, each with its own layout params.
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
        // Sets the default priority after the views are attached; in edit mode the "DEIT" reply
        // later replaces it with the stored value.
        helpQueue.get(getString(R.string.activity_task_create_02)).setContentValue("普通");
    }

    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case "PUBLISH":
                toast("发布成功");
                baseFinishRefresh();
                break;
            case "DEIT":
                TaskDetailBean  taskDetailBean = JSON.parseObject(result, TaskDetailBean.class);
                // Takes the first task from the list; an empty list makes remove(0) throw.
                TaskDetailBean.DataBean.ListBean item = taskDetailBean.getData().getList().remove(0);
                // Restores the selected people for the 1002 row from the stored ids and names
                // before the text fields are filled.
                setPersonSelect(1002,item.getShare_user_id(),item.getShare_user_name());
                helpQueue.get("任务名称").setContentValue(item.getTitle());
                // An end_time of 0 means no deadline, so the row is cleared, and its
                // getContentValue then returns "0" again on submit.
                if (Long.valueOf(item.getEnd_time())==0){
                    helpQueue.get(getString(R.string.activity_task_create_01)).setContentValue("");
                }else {
                    if (System.currentTimeMillis() > Long.valueOf(item.getEnd_time()) * 1000) {
                        helpQueue.get(getString(R.string.activity_task_create_01)).setContentValue(Long.valueOf(item.getEnd_time()), Long.valueOf(item.getEnd_time()));
                    } else {
                        helpQueue.get(getString(R.string.activity_task_create_01)).setContentValue(Long.valueOf(item.getEnd_time()), Long.valueOf(item.getEnd_time()));
                    }
                }
                // is_urgent 0 shows 普通 and any other number shows 紧急; a value that is not numeric
                // makes Integer.valueOf throw.
                helpQueue.get(getString(R.string.activity_task_create_02)).setContentValue(Integer.valueOf(item.getIs_urgent()) == 0 ? "普通" : "紧急");
                helpQueue.get(getString(R.string.activity_task_create_03)).setContentValue(item.getShare_user_name());
                ((HelpCreateSelectActivity) helpQueue.get(getString(R.string.activity_task_create_03))).setResult(item.getShare_user_id());
                // Only an is_sms of 1 turns the switch on.
                helpQueue.get(getString(R.string.activity_task_create_05)).setContentValue(Integer.valueOf(item.getIs_sms())==1);
                helpQueue.get(getString(R.string.activity_task_create_06)).setContentValue(item.getContent());
                setFileBeans(item.getFile());
                break;
            case "EDITTEXT":
                toast("编辑成功");
                baseFinishRefresh();
                break;
        }
    }

    public void initToolBar() {
        super.initToolBar();
        // The title follows the same create or edit test on the "ID" extra as the rest of the
        // screen.
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            setTitle("新建任务");
        } else {
            setTitle("编辑任务");
        }

        enableRight1Button("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request();
            }
        });
    }

    private void request() {
        // Checks in order: the rows' own verification, then the person selection, then the
        // description. The first one that fails shows a toast and stops the submit.
        if (helpQueue.verification()) {
            if (StringUtil.isEmpty(helpQueue.get(getString(R.string.activity_task_create_03)).getContentValue().toString())) {
                toast(getString(R.string.activity_create_select) + getString(R.string.activity_task_create_03));
            } else if (StringUtil.isEmpty(helpQueue.get(getString(R.string.activity_task_create_06)).getContentValue().toString())) {
                toast(getString(R.string.activity_create_input) + getString(R.string.activity_task_create_06));
            } else if (Integer.parseInt(helpQueue.get(getString(R.string.activity_task_create_07)).getResult().toString()) == 0) {
                onFileStr();
            }
        }
    }

    @Override
    public void onFileStr() {
        // Create and edit send the same fields in the same order. The edit request puts the task
        // ID where the create request has "". Each value is joined to "", so a null row value is
        // sent as the text "null".
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=addTask",
                    new TaskCreateRequestBean(
                            "" + UserManager.Id(),
                            "" + helpQueue.get("任务名称").getContentValue(),
                            "",
                            "" + helpQueue.get(getString(R.string.activity_task_create_01)).getContentValue(),
                            "" + helpQueue.get(getString(R.string.activity_task_create_02)).getContentValue(),
                            "" + ((HelpCreateSelectActivity) helpQueue.get(getString(R.string.activity_task_create_03))).getResult(),
                            "",
                            "" + helpQueue.get(getString(R.string.activity_task_create_05)).getContentValue(),
                            "" + helpQueue.get(getString(R.string.activity_task_create_06)).getContentValue(),
                            GalleryList.images.getIds()).toString(), "PUBLISH");
        } else {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=editMainTask",
                    new TaskEditMainRequestBean(
                            "" + UserManager.Id(),
                            "" + helpQueue.get("任务名称").getContentValue(),
                            "" + getIntent().getStringExtra("ID"),
                            "" + helpQueue.get(getString(R.string.activity_task_create_01)).getContentValue(),
                            "" + helpQueue.get(getString(R.string.activity_task_create_02)).getContentValue(),
                            "" + ((HelpCreateSelectActivity) helpQueue.get(getString(R.string.activity_task_create_03))).getResult(),
                            "",
                            "" + helpQueue.get(getString(R.string.activity_task_create_05)).getContentValue(),
                            "" + helpQueue.get(getString(R.string.activity_task_create_06)).getContentValue(),
                            GalleryList.images.getIds()).toString(), "EDITTEXT");
        }
        ((HelpCreateUploadImage) helpQueue.get(getString(R.string.activity_task_create_07))).detach();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for 1003 skip the superclass handling; all other request codes pass through it
        // first and are then checked below.
        if (1003 != requestCode) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        if (data != null) {
            if (helpQueue.getByRequest(1002) != null
                    && ((HelpCreateSelectActivity) helpQueue.getByRequest(1002)).getRequestCode() == requestCode) {
                if (data != null) {
                    SelectStaffBean selectList = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                    // An empty staff list clears the 1002 row completely: the personSelected
                    // extra, the shown text and the stored ids are all reset. A non-empty list is
                    // not handled in this method.
                    if (selectList.getStaffList().size() == 0) {
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(1002)).putSerializable("personSelected", null);
                        helpQueue.getByRequest(1002).setContentValue("");
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(1002)).setResult("");

                    }
                }
            } else if (helpQueue.getByRequest(1003) != null
                    && ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).getRequestCode() == requestCode) {
                // The 1003 result carries one contact; its name goes into the row text and its
                // staff_id into the row result.
                ContactListBean item = (ContactListBean) data.getSerializableExtra("personItem");
                if (item != null) {
                    helpQueue.getByRequest(1003).setContentValue(item.getEmp_name());
                    ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).setResult(item.getStaff_id());
                }
            }


        }
    }
}
