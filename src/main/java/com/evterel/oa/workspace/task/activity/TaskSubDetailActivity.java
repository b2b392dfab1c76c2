/*
 * Shows one subtask's details and lets the user change its status, edit it or delete it. The rows
 * are built in createItem, and onNewStringData later finds them by the same title strings.
 * defaultRequest sends the detail query tagged "DETAIL". The "DETAIL", "DELETE" and "STATUS"
 * responses all come back through onNewStringData, which switches on that tag. The permission
 * flags in the detail response decide which actions reach the bottom bar: each one appends a
 * caption to title and a listener to listeners in the same step, so their positions stay paired,
 * and launchBottombar runs after all of them.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibitionPersonName;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibitionVertical;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.task.bean.TaskSubDetailBean;
import com.evterel.oa.workspace.task.bean.request.TaskChangeStatusRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskDeleteRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskDetailRequestBean;

import java.util.Date;

public class TaskSubDetailActivity extends HelpDetailBottomBar {

    /**
     * Opens the screen for a result with HelpBaseActivity.REQUEST_CODE_REFRESH. The parent task id
     * goes in "PARENT_ID" and is read only by the edit action; the subtask id goes in "ID" and is
     * read again by every request.
     */
    public static void start(Activity context, String parentId, String id) {

        Intent intent = new Intent(context, TaskSubDetailActivity.class);
        intent.putExtra("PARENT_ID", parentId);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }

    /**
     * First list entry of the most recent detail response; it stays null until a "DETAIL" response
     * has been handled.
     */
    TaskSubDetailBean.DataBean.ListBean data;
    /**
     * Permission flags from the detail response; a value of 1 in a flag shows the matching action
     * button.
     */
    TaskSubDetailBean.IconBean icon;

    @Override
    public void defaultRequest() {
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=detail",
                new TaskDetailRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    public void onNewStringData(String object, String tag) {

        switch (tag) {

            case "DETAIL":

                TaskSubDetailBean bean = JSON.parseObject(object, TaskSubDetailBean.class);
                // remove(0) takes the first entry of the returned list, so the response must hold
                // at least one entry; an empty list makes remove(0) throw.
                data = bean.getData().getList().remove(0);
                icon = bean.getIcon();

                helpManager.get("任务名称").setContentValue(data.getTitle());
                // end_time is a numeric string in seconds, and 0 means the task has no deadline.
                // For example "1000" becomes 1000 * 1000 = 1000000 ms, which is compared with
                // System.currentTimeMillis(); a text that is not a number makes Long.valueOf
                // throw.
                if (Long.valueOf(data.getEnd_time()) == 0) {

                    helpManager.get("截止日期").setContentValue("无截止日期");
                } else if (Long.valueOf(data.getEnd_time()) * 1000 < System.currentTimeMillis()) {

                    helpManager.get("截止日期").setContentValue("已过期");
                } else {

                    helpManager.get("截止日期").setContentValue(DateUtils.getDateByString(new Date(Long.valueOf(data.getEnd_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                }
                helpManager.get("参与人员").setContentValue(data.getShare_user_name());
                helpManager.get("负责人").setContentValue(data.getLeader_name());
                // An empty report hides its row entirely, so the screen shows no blank field.
                if (StringUtil.isEmpty(data.getReason())) {

                    helpManager.get("情况汇报").setVisibility(View.GONE);
                } else {
                    helpManager.get("情况汇报").setContentValue(data.getReason());
                }
                helpManager.get("任务内容").setContentValue(data.getContent());
                setFileBeans(data.getFile());

                // Status "1" offers the finish action, which sends status "2"; any other status
                // offers the unfinished action, which sends status "1".
                if (icon.getDZBG_DCDB_ZIRWZT() == 1) {// 子任务完成状态修改权限:0不能更改1可以更改

                    if (data.getStatus().equals("1")) {

                        title.add("完成任务");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                requestChangeStatusByFinish();
                            }
                        });
                    } else {

                        title.add("未完成");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                requestChangeStatusByUnfinish();
                            }
                        });
                    }
                }

                if (icon.getDZBG_DCDB_BJZIRW() == 1) {// 子任务编辑权限:0不能编辑1可以编辑

                    title.add("编辑");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            requestEditText();
                        }
                    });
                }

                if (icon.getXZGB_DCDB_SCZIRW() == 1) {// 子任务删除权限:0不能删除1可以删除

                    title.add("删除");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            requestDelete();
                        }
                    });
                }

                // Runs once every permitted action has been appended; when no flag equals 1, the
                // bar gets no entries.
                launchBottombar();
                break;

            case "DELETE":

                toast("删除成功");
                // Closes the screen once the delete succeeds, and the refresh request code set in
                // start lets the caller reload.
                baseFinishRefresh();
                break;

            case "STATUS":

                toast("操作成功");
                // Fetches the details again so the rows and the status button show the new state,
                // then refreshes.
                defaultRequest();
                handlerRefresh();
                break;

        }
    }

    @Override
    protected void createItem() {

        // These titles are also the lookup keys for helpManager.get in onNewStringData, so
        // renaming one here means changing the matching get call too.
        helpManager.add(new HelpDetailExhibition(activity).setTitle("任务名称"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("截止日期"));
        helpManager.add(new HelpDetailExhibitionPersonName(activity).setTitle("参与人员"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("负责人"));
        helpManager.add(new HelpDetailExhibitionVertical(activity).setTitle("任务内容").setTAG("内容"));
        helpManager.add(new HelpDetailExhibitionVertical(activity).setTitle("情况汇报"));
        // The attachment row has no title, and setFileBeans in the "DETAIL" branch fills it.
        helpManager.add(new HelpDetailFile(activity).setTitle(null));

        // Called only after every row has been added.
        launchItem();
    }

    private void requestChangeStatusByFinish() {

        // The confirm listener stays on the dialog's content view and reads its text field by id.
        requestDialogEditText("完成任务", "请输入情况汇报", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                EditText reasonStr = ((CommonNoticeDialog) dialog).getContentView().findViewById(R.id.et_default_dialog_content_txt);
                String reason = reasonStr.getText().toString().trim();

                // Input is trimmed first, so text made only of spaces counts as empty; the dialog
                // then stays open and shows a toast.
                if (!StringUtil.isEmpty(reason)) {

                    ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=changeStatus",
                            new TaskChangeStatusRequestBean(UserManager.Id(), getIntent().getStringExtra("ID"), "2", reason).toString(), "STATUS");
                    // Closes the dialog and the screen right after the request is sent, without
                    // waiting for the "STATUS" response.
                    dialog.dismiss();
                    baseFinishRefresh();
                } else {
                    toast("请输入情况汇报");
                }
            }
        });
    }

    private void requestChangeStatusByUnfinish() {

        // Same flow as the finish action, but the status sent is "1".
        requestDialogEditText("未完成任务", "请输入情况汇报", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                EditText reasonStr = ((CommonNoticeDialog) dialog).getContentView().findViewById(R.id.et_default_dialog_content_txt);
                String reason = reasonStr.getText().toString().trim();

                if (!StringUtil.isEmpty(reason)) {

                    ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=changeStatus",
                            new TaskChangeStatusRequestBean(UserManager.Id(), getIntent().getStringExtra("ID"), "1", reason).toString(), "STATUS");
                    dialog.dismiss();
                    baseFinishRefresh();
                } else {
                    toast("请输入情况汇报");
                }
            }
        });
    }

    // 编辑
    private void requestEditText() {

        // The edit screen gets both the parent id and the subtask id from this screen's intent.
        TaskSubCreateActivity.start(activity, getIntent().getStringExtra("PARENT_ID"), getIntent().getStringExtra("ID"));
    }

    private void requestDelete() {

        // The delete request is sent only when the user confirms, and its response is handled in
        // the "DELETE" branch.
        requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=del",
                        new TaskDeleteRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DELETE");
            }
        });
    }

    @Override
    protected int getContentId() {

        return R.layout.activity_task_sub_deatail;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();

        // Set after super.initToolBar() so this title is the one that shows.
        setTitle("子任务详情");
    }
}
