/*
 * Builds the form for creating or editing a subtask and submits it to the task endpoints.
 * createItem queues the form items, which are the name, deadline, participants, leader, content
 * and attachments, and adds their views in queue order. A non-empty "ID" extra puts the screen in
 * edit mode: defaultRequest fetches the detail, and onNewStringData fills the items from the
 * reply. Saving goes through request, then onFileStr, and the server's reply is routed by its tag.
 * onActivityResult keeps the leader in step with the participant selection and takes the pick
 * returned by TaskResponsActivity.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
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
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.ContactListBean;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.task.bean.TaskDetailBean;
import com.evterel.oa.workspace.task.bean.TaskSubDetailBean;
import com.evterel.oa.workspace.task.bean.request.TaskCreateRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskDetailRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskEditSubRequestBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskSubCreateActivity extends CreateActivity {


    /**
     * PARENT_ID becomes the new subtask's parent on create. A non-empty ID switches the title, the
     * detail load and the save endpoint to edit mode.
     */
    public static void start(Activity context, String parentId, String id) {
        Intent intent = new Intent(context, TaskSubCreateActivity.class);
        intent.putExtra("PARENT_ID", parentId);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }

    public static String IDS = "IDS";

    public static String NAMES = "NMAES";

    @Override
    public void defaultRequest() {
        // Only in edit mode is the existing subtask fetched, and the reply returns to
        // onNewStringData tagged "DETAIL". A new subtask starts with empty items.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=detail",
                    new TaskDetailRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
        }
    }

    /**
     * 根据 员工ID  名字  装弄成对象
     *
     * @param staff_ids  : 21,20
     * @param staff_name ： AAA,BBB
     */
    @Override
    public SelectStaffBean getSelectStaffBean(String staff_ids, String staff_name) {
        // Returns null when the id string is empty. Ids and names are paired by position, so
        // "21,20" with "AAA,BBB" gives (21, AAA) and (20, BBB), each flagged selected.
        SelectStaffBean selectList = null;
        if (!StringUtil.isEmpty(staff_ids)) {
            selectList = new SelectStaffBean();
            List<ContactListBean> list = new ArrayList<>();
            String[] Ids = staff_ids.split(",");
            for (int i = 0; i < Ids.length; i++) {
                ContactListBean listBean = new ContactListBean();
                listBean.setStaff_id(Ids[i]);
                listBean.setSelect(true);
                listBean.setEmp_name(staff_name.split(",")[i]);
                list.add(listBean);
            }
            selectList.setStaffList(list);
        }
        return selectList;
    }

    @Override
    public void createItem() {
        // Items are looked up later by these titles, for example "参与人员" and "负责人". Renaming a
        // title here means changing every matching get(...) call below.
        helpQueue.add(new HelpCreateEditText(activity).setItemTitle("任务名称").isStart());
        helpQueue.add(new HelpCreateSelectDialogDataPick(activity) {
            @Override
            public HelpCreate setContentValue(Object value) {
                // A String is shown as it is, which is how the detail load clears the field with
                // "". Any other value is read as epoch seconds, multiplied by 1000 for Date, shown
                // in the TYPE_YMDHM format and kept in mDate.
                if (value instanceof String) {
                    ((TextView) itemView.findViewById(R.id.content)).setText(value + "");
                } else {
                    ((TextView) itemView.findViewById(R.id.content)).setText(DateUtils.getDateByString(new Date(Long.valueOf(value.toString()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                    mDate = new Date(Long.valueOf(value.toString()) * 1000);
                }

                return this;
            }

            @Override
            public String getContentValue() {
                String s = ((TextView) itemView.findViewById(R.id.content)).getText().toString();
                // Reports the deadline in seconds. Empty text or a null mDate gives "0"; otherwise
                // mDate's milliseconds are divided by 1000, so 86,400,000 ms becomes "86400".
                return StringUtil.isEmpty(s) ? "0" : mDate != null ? mDate.getTime() / 1000 + "" : "0";
            }
        }.setData("截止日期").setItemTitle("截止日期"));
        // Participants are picked in PersonActivity in multiple-choice mode under request code
        // 1002. onActivityResult handles the reply and also sets a default leader from it.
        helpQueue.add(new HelpCreateSelectActivity(activity)
                .putSerializable("personSelected", null)
                .putSerializable("personRole", true)
                .putSerializable("personChoiceType", "personChoiceMultiple")
                .startActivityResult(PersonActivity.class, 1002).setItemTitle("参与人员").isStart());
        // The leader is picked in TaskResponsActivity under request code 1003, and
        // onActivityResult looks the item up by that code.
        helpQueue.add(new HelpCreateSelectActivity(activity)
                .putSerializable("personRole", true)
                .startActivityResult(TaskResponsActivity.class, 1003)
                .setBack(new HelpCreate.CallBack() {
                    // When invoked, rebuilds the leader picker's "personSelected" extra from the
                    // participant item's result (comma-joined ids) and its shown names.
                    // TaskResponsActivity reads that extra as its list of candidates.
                    @Override
                    public void callBack() {
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(1003))
                                .putSerializable("personSelected", getSelectStaffBean(helpQueue.get("参与人员").getResult() + "", helpQueue.get("参与人员").getContentValue() + ""));
                    }
                }).setItemTitle("负责人").isStart());
        helpQueue.add(new HelpCreateEditTextMult(activity).setItemTitle("任务内容").isStart());
        helpQueue.add(new HelpCreateUploadImage(activity).setItemTitle("上传附件"));
        // The loop runs after launch and adds each item's view to the container in queue order,
        // which fixes the on-screen order of the form.
        helpQueue.launch();
        {
            for (int i = 0; i < helpQueue.getSize(); i++) {
                ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_monitor_manager_detail_createsubtask;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // The same ID check as defaultRequest picks the title: edit when an ID was passed, new
        // otherwise.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            setTitle("编辑子任务");
        } else {
            setTitle("新建子任务");
        }
        // The save button only calls request; the actual submit happens in onFileStr.
        enableRight1Button("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request();
            }
        });
    }

    private void request() {
        // Submits only when helpQueue.verification() returns true and the upload item's result
        // parses to 0; in every other case this method sends nothing.
        if (helpQueue.verification()) {
            if (Integer.parseInt(helpQueue.getTAG(getString(R.string.activity_create_upload)).getResult().toString()) == 0) {
                onFileStr();
            }
        }
    }

    @Override
    public void onFileStr() {
        // With no ID a subtask is created under PARENT_ID and the reply is tagged "PUBLISH";
        // otherwise the subtask with that ID is edited and the reply is tagged "EDITTEXT".
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            // Sends the name, the deadline in seconds, the participant ids, the leader id, the
            // content and the uploaded image ids.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=addTask",
                    new TaskCreateRequestBean(UserManager.Id(), helpQueue.get("任务名称").getContentValue() + ""
                            , getIntent().getStringExtra("PARENT_ID") + "",
                            helpQueue.get("截止日期").getContentValue() + "", "", helpQueue.get("参与人员").getResult() + "",
                            ((HelpCreateSelectActivity) helpQueue.get("负责人")).getResult() + "", "", helpQueue.get("任务内容").getContentValue() + "", GalleryList.images.getIds()).toString(), "PUBLISH");
        } else {
            // Same fields as the create call, but with the subtask's own ID in place of the parent
            // id.
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=editChildTask",
                    new TaskEditSubRequestBean(UserManager.Id() + "", helpQueue.get("任务名称").getContentValue() + ""
                            , getIntent().getStringExtra("ID") + "",
                            helpQueue.get("截止日期").getContentValue() + "", "", helpQueue.get("参与人员").getResult() + "",
                            ((HelpCreateSelectActivity) helpQueue.get("负责人")).getResult() + "", "", helpQueue.get("任务内容").getContentValue() + "", GalleryList.images.getIds()).toString(), "EDITTEXT");
        }

    }

    @Override
    public void onNewStringData(String result, String type) {
        // Each reply is routed by the tag its request carried. "EDITTEXT" and "PUBLISH" confirm a
        // save and close with a refresh, "DETAIL" fills the form, and "PARENT_ID" sets the leader
        // candidates.
        switch (type) {
            case "EDITTEXT":
                toast("编辑成功");
                baseFinishRefresh();
                break;
            case "PUBLISH":
                toast("保存成功");
                baseFinishRefresh();
                break;
            case "DETAIL":
                TaskSubDetailBean bean = JSON.parseObject(result, TaskSubDetailBean.class);
                TaskSubDetailBean.DataBean data = bean.getData();
                // Only the first entry of the returned list is used.
                TaskSubDetailBean.DataBean.ListBean bean1 = data.getList().get(0);
                helpQueue.get("任务名称").setContentValue(bean1.getTitle());
                // An end time of 0, the same value getContentValue sends for an empty field,
                // clears the deadline through the String branch. Any other value is passed as a
                // Long count of seconds.
                if (Long.valueOf(bean1.getEnd_time()) == 0) {
                    helpQueue.get("截止日期").setContentValue("");
                } else {
                    if (System.currentTimeMillis() > Long.valueOf(bean1.getEnd_time()) * 1000) {
                        helpQueue.get("截止日期").setContentValue(Long.valueOf(Long.parseLong(bean1.getEnd_time())), Long.valueOf(Long.parseLong(bean1.getEnd_time())));
                    } else {
                        helpQueue.get("截止日期").setContentValue(Long.valueOf(bean1.getEnd_time()), Long.valueOf(bean1.getEnd_time()));
                    }
                }
                // Participants get their names as display text and their ids as the result. Their
                // picker's selection is rebuilt from the same ids so it matches what was loaded.
                helpQueue.get("参与人员").setContentValue(bean1.getShare_user_name(), bean1.getShare_user_id());
                ((HelpCreateSelectActivity) helpQueue.get("参与人员")).putSerializable("personSelected", getSelectStaffBean(bean1.getShare_user_id() + "", bean1.getShare_user_name() + ""));
                // The leader gets its own name and id. Its candidate list is built from the
                // participants, as in the leader callback.
                helpQueue.get("负责人").setContentValue(bean1.getLeader_name(), bean1.getLeader());
                ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).putSerializable("personSelected", getSelectStaffBean(bean1.getShare_user_id() + "", bean1.getShare_user_name() + ""));
                helpQueue.get("任务内容").setContentValue(bean1.getContent());
                setFileBeans(bean1.getFile());
                break;
            case "PARENT_ID":
                TaskDetailBean taskDetailBean = JSON.parseObject(result, TaskDetailBean.class);
                // Removes and uses the first entry of the parent task's list, offering that
                // entry's participants as leader candidates.
                TaskDetailBean.DataBean.ListBean remove = taskDetailBean.getData().getList().remove(0);
                ((HelpCreateSelectActivity) helpQueue.getByRequest(1003)).putSerializable("personSelected", getSelectStaffBean(remove.getShare_user_id(), remove.getShare_user_name()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The upload item, if there is one, is refreshed on every result, whatever the request
        // code.
        if ((HelpCreateUploadImage) helpQueue.getTAG(getString(R.string.activity_create_upload)) != null) {
            ((HelpCreateUploadImage) helpQueue.getTAG(getString(R.string.activity_create_upload))).notifyDataSetChanged();
        }
        // Every code except 1003 goes to the superclass first; among those, only the participant
        // picker's reply is also handled here.
        if (1003 != requestCode) {
            super.onActivityResult(requestCode, resultCode, data);
            if (helpQueue.getByRequest(1002) != null) {
                // The request code is compared with the participant item's own code. A null data
                // intent skips this block.
                if (data != null && ((HelpCreateSelectActivity) helpQueue.getByRequest(1002)).getRequestCode() == requestCode) {
                    SelectStaffBean selectStaffBean = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                    if (selectStaffBean != null) {
                        ((HelpCreateSelectActivity) helpQueue.getByRequest(1002)).putSerializable("personSelected", selectStaffBean);
                        // An empty selection is stored but leaves the leader as it was. This
                        // return skips nothing else, because the request code here is never 1003.
                        if (selectStaffBean.getStaffList() == null || selectStaffBean.getStaffList().size() == 0) {
                            return;
                        } else {
                            ((HelpCreateSelectActivity) helpQueue.getByRequest(1002)).putSerializable("personSelected", selectStaffBean);
                            // A non-empty selection makes the first chosen person the default
                            // leader; picking AAA and then BBB sets the leader to AAA.
                            helpQueue.getByRequest(1003).setContentValue(selectStaffBean.getStaffList().get(0).getEmp_name());
                            helpQueue.getByRequest(1003).setResult(selectStaffBean.getStaffList().get(0).getStaff_id());
                        }
                    } else {
                        // With no staffInfo in the reply, the leader's name and id are cleared.
                        helpQueue.getByRequest(1003).setContentValue("");
                        helpQueue.getByRequest(1003).setResult("");
                    }
                }
            }
        }
        // Takes the reply from TaskResponsActivity: the tapped person's name and staff id replace
        // any default leader set from the participants.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            ContactListBean item = (ContactListBean) data.getSerializableExtra("personItem");
            if (item != null) {
                helpQueue.getByRequest(1003).setContentValue(item.getEmp_name());
                helpQueue.getByRequest(1003).setResult(item.getStaff_id());
            }
        }
    }
}
