/*
 * Shows one task's details fetched from the server and offers finish, unfinish, edit and delete
 * actions depending on permission flags in the reply. createItem registers labelled rows in
 * helpManager, defaultRequest posts a "DETAIL" request, and onNewStringData fills those rows, the
 * subtask list and the bottom bar from the reply. The first entry of the reply list is treated as
 * the task itself and the remaining entries as its subtasks. Bottom bar actions post "STATUS" or
 * "DELETE" requests, and their replies show a toast and call baseFinishRefresh.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibitionPersonName;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibitionVertical;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;
import com.evterel.oa.workspace.help_detail.HelpDetailStartActivity;
import com.evterel.oa.workspace.help_list.HelpBaseActivity;
import com.evterel.oa.workspace.task.bean.HistoryBean;
import com.evterel.oa.workspace.task.bean.TaskDetailBean;
import com.evterel.oa.workspace.task.bean.request.TaskChangeStatusRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskDeleteRequestBean;
import com.evterel.oa.workspace.task.bean.request.TaskDetailRequestBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskDetailActivity extends HelpDetailBottomBar {
    /**
     * Parsed reply body. After a DETAIL reply its list holds only subtasks, because the main task
     * is removed from index 0, so list positions match subStrings positions.
     */
    TaskDetailBean.DataBean data;
    /**
     * The main task taken from the reply list. The status and edit actions read its id, and its
     * status and creator decide which buttons appear.
     */
    TaskDetailBean.DataBean.ListBean item;
    /**
     * Permission flags from the reply; a flag equal to 1 enables the matching action or row.
     */
    TaskDetailBean.IconBean icon;

    private ArrayList<PhotoItem> photoItems;

    /**
     * Subtask titles. This same list instance is handed to the adapter, so it is cleared and
     * refilled in place and then the adapter is notified, rather than the list being replaced.
     */
    private List<String> subStrings = new ArrayList<>();

    /**
     * Assigned inside the recycler row's launch during createItem and notified after each DETAIL
     * reply.
     */
    SuperBaseAdapter adapter;



    /**
     * Passes the task id under "ID" and a flag under "PUBLISH" that later gates delete. The screen
     * is started for result with REQUEST_CODE_REFRESH so the caller can react when it finishes.
     */
    public static void start(Activity context, String ID, boolean PUBLISH) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("ID", ID);
        intent.putExtra("PUBLISH", PUBLISH);
        context.startActivityForResult(intent, HelpBaseActivity.REQUEST_CODE_REFRESH);
    }

    @Override
    public void defaultRequest() {
        // The "DETAIL" tag routes the reply to the first case of onNewStringData.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=detail", new TaskDetailRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    protected void createItem() {
        // Rows are registered under their titles, and onNewStringData looks them up by the same
        // strings, so a title changed here must be changed there too.
        helpManager.add(new HelpDetailExhibition(activity).setTitle("任务名称"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("截止日期"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("紧急程度"));
        helpManager.add(new HelpDetailExhibitionPersonName(activity).setTitle("承办人"));
        helpManager.add(new HelpDetailExhibitionVertical(activity).setTitle("任务内容"));
        helpManager.add(new HelpDetailExhibitionVertical(activity).setTitle("情况汇报"));
        // Untitled file row; setFileBeans fills it with the task's files once the reply arrives.
        helpManager.add(new HelpDetailFile(activity).setTitle(null));
        helpManager.add(new HelpDetailStartActivity(activity) {
            @Override
            public void initView() {
                // Inserts the add icon at index 0, ahead of the container's existing children,
                // with an end margin taken from a dimension resource.
                LinearLayout container = itemView.findViewById(R.id.container);
                ImageView imageView = new ImageView(itemView.getContext());
                imageView.setImageResource(R.mipmap.icon_task_add);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, itemView.getResources().getDimensionPixelOffset(R.dimen.list_item_margin_7dp), 0);
                container.addView(imageView, 0, params);
            }
        }
                .putSerializable("PARENT_ID", getIntent().getStringExtra("ID"))
                .startActivityResult(TaskSubCreateActivity.class,
                        HelpBaseActivity.REQUEST_CODE_REFRESH)
                .setTitle("新建子任务"));


        // launch is called at once so the adapter exists before the row is added, and the row is
        // tagged so getTAG can find it later.
        helpManager.add(new HelpDetailRecycleview(activity) {
            @Override
            public HelpDetailRecycleview launch() {
                TaskDetailActivity.this.adapter = new SuperBaseAdapter<String>(TaskDetailActivity.this.activity, subStrings) {
                    @Override
                    protected void convert(BaseViewHolder holder, String item, int position) {
                        holder.setText(R.id.title, item);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position indexes data.getList(), which lines up with subStrings
                                // once the main task is removed. For a reply list [main, A, B],
                                // the list becomes [A, B], and tapping position 1 opens B with the
                                // main task's id as parent.
                                TaskSubDetailActivity.start(TaskDetailActivity.this.activity, TaskDetailActivity.this.item.getId(), TaskDetailActivity.this.data.getList().get(position).getId());
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, String item) {
                        return R.layout.activity_task_me_deatail_item;
                    }
                };
                return initViews(TaskDetailActivity.this.adapter);
            }
        }.launch().setTitle(null).setTAG("子任务"));


        // Runs only after every row has been added.
        launchItem();
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_task_deatail;
    }


    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("任务详情");
        enableRight1Button("历史动态", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history list is unavailable until a DETAIL reply has set data.
                if (data == null) {
                    return;
                }
                // time_line is serialized and parsed again to turn it into HistoryBean objects for
                // the history screen.
                TaskHistoryActivity.start(activity, (ArrayList<HistoryBean>) JSON.parseArray(JSON.toJSONString(data.getTime_line()), HistoryBean.class));
            }
        });
    }


    @Override
    public void onNewStringData(String result, String type) {
        // Dispatches on the tag that was passed to getNewStringData.
        switch (type) {
            case "DETAIL":
                TaskDetailBean bean = JSON.parseObject(result, TaskDetailBean.class);
                data = bean.getData();
                icon = bean.getIcon();
                // An empty list leaves every row unfilled and the bottom bar not launched.
                if (data.getList().size() > 0) {
                    // remove mutates data's list, leaving only subtasks in it.
                    item = data.getList().remove(0);
                    //基础数据
                    helpManager.get("任务名称").setContentValue(item.getTitle());
                    // end_time is in seconds; 0 means no deadline. Otherwise it is scaled to
                    // milliseconds and compared with now: "5" becomes 5000 ms, which is in the
                    // past, so it shows the expired text. Only future values are formatted with
                    // TYPE_YMDHM.
                    if (Long.valueOf(item.getEnd_time()) == 0) {
                        helpManager.get("截止日期").setContentValue("无截止日期");
                    } else if (Long.valueOf(item.getEnd_time()) * 1000 < System.currentTimeMillis()) {
                        helpManager.get("截止日期").setContentValue("已过期");
                    } else {
                        helpManager.get("截止日期").setContentValue(DateUtils.getDateByString(new Date(Long.valueOf(item.getEnd_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                    }
                    // is_urgent 0 shows the normal label, and any other number shows the urgent
                    // label.
                    helpManager.get("紧急程度").setContentValue(Integer.valueOf(item.getIs_urgent()) == 0 ? "普通" : "紧急");
                    helpManager.get("承办人").setContentValue(item.getShare_user_name());
                    //隐藏
                    if (StringUtil.isEmpty(item.getReason())) {
                        helpManager.get("情况汇报").setVisibility(View.GONE);
                    } else {
                        helpManager.get("情况汇报").setContentValue(item.getReason());
                    }
                    //内容
                    helpManager.get("任务内容").setContentValue(item.getContent());
                    ((HelpDetailStartActivity) helpManager.getByRequest(HelpBaseActivity.REQUEST_CODE_REFRESH)).putSerializable(TaskSubCreateActivity.IDS, item.getShare_user_id());
                    ((HelpDetailStartActivity) helpManager.getByRequest(HelpBaseActivity.REQUEST_CODE_REFRESH)).putSerializable(TaskSubCreateActivity.NAMES, item.getShare_user_name());


                    // Fills the untitled file row added in createItem.
                    setFileBeans(item.getFile());

                    //子任务
                    subStrings.clear();
                    // Each remaining entry is a subtask whose title becomes one list row.
                    if (data.getList().size() != 0) {
                        for (int i = 0; i < data.getList().size(); i++) {
                            subStrings.add(data.getList().get(i).getTitle());
                        }

                        if (subStrings.size() == 0) {
                            helpManager.getTAG("子任务").itemView.setVisibility(View.GONE);
                        } else {
                            helpManager.getTAG("子任务").itemView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Needed because subStrings was changed in place.
                    adapter.notifyDataSetChanged();

                    //底部可能显示的选项
                    /**
                     * 完成/未完成
                     * 编辑
                     * 删除
                     */
                    if (icon.getDZBG_DCDB_ZHURWZT() == 1) {
                        //1:代表未完成;2:代表已完成
                        if (item.getStatus().equals("1")) {
                            // Status "1" offers finish, which sends "2"; any other status offers
                            // unfinish, which sends "1". title and listeners are filled in
                            // parallel, so every label added needs exactly one listener at the
                            // same position.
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
                    //只有创建人可以编辑
                    if (icon.getDZBG_DCDB_BJZHURW() == 1 && item.getUser_id().equals(UserManager.Id())) {
                        // Requires both the edit flag and that the task's creator id equals the
                        // current user's id.
                        title.add("编辑");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestEditText();
                            }
                        });
                    }

                    // Requires the delete flag and a true "PUBLISH" extra, which counts as false
                    // when absent.
                    if (icon.getXZGB_DCDB_SCZHURW() == 1 && getIntent().getBooleanExtra("PUBLISH", false)) {
                        title.add("删除");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestDelete();
                            }
                        });
                    }

                    if (icon.getDZBG_DCDB_XJZIRW() == 1) {
                        // Shows or hides the new-subtask row from the permission flag on every
                        // DETAIL reply.
                        helpManager.get("新建子任务").itemView.setVisibility(View.VISIBLE);
                    } else {
                        helpManager.get("新建子任务").itemView.setVisibility(View.GONE);
                    }

                    // Builds the bottom bar from the collected title and listeners lists, so it
                    // must come after all additions.
                    launchBottombar();
                }
                break;
            case "STATUS":
                // A status change succeeded; the screen closes through baseFinishRefresh.
                toast("操作成功");
                baseFinishRefresh();
                break;
            case "DELETE":
                toast("删除成功");
                baseFinishRefresh();
                break;
        }
    }

    /**
     * Asks for a report in a dialog before marking the task finished with status "2".
     */
    private void requestChangeStatusByFinish() {
        requestDialogEditText("完成任务", "请输入情况汇报", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                EditText reasonStr = (((CommonNoticeDialog) dialog).getContentView().findViewById(R.id.et_default_dialog_content_txt));
                String reason = reasonStr.getText().toString().trim();
                // Blank or whitespace-only input only shows a toast, and the dialog stays open
                // because dismiss is reached only after a request is sent.
                if (!StringUtil.isEmpty(reason)) {
                    ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=changeStatus", new TaskChangeStatusRequestBean(UserManager.Id(), item.getId(), "2", reason).toString(), "STATUS");

                    // Dismisses only once the request has been posted; its reply arrives under
                    // "STATUS".
                    dialog.dismiss();
                } else {
                    toast("请输入情况汇报");
                }

            }
        });
    }

    /**
     * Mirrors requestChangeStatusByFinish but sends status "1", and applies the same non-blank
     * report rule.
     */
    private void requestChangeStatusByUnfinish() {
        requestDialogEditText("未完成任务", "请输入情况汇报", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EditText reasonStr = (((CommonNoticeDialog) dialog).getContentView().findViewById(R.id.et_default_dialog_content_txt));
                String reason = reasonStr.getText().toString().trim();
                if (!StringUtil.isEmpty(reason)) {
                    ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=changeStatus", new TaskChangeStatusRequestBean(UserManager.Id(), item.getId(), "1", reason).toString(), "STATUS");
                    dialog.dismiss();
                } else {
                    toast("请输入情况汇报");
                }
            }
        });
    }


    private void requestEditText() {
        // Opens the create screen with the main task's id so it can be edited.
        TaskCreateActivity.start(activity, item.getId());
    }


    /**
     * Asks for confirmation, then deletes by the "ID" extra given to start; the reply is handled
     * under "DELETE".
     */
    private void requestDelete() {
        requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=del", new TaskDeleteRequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DELETE");
            }
        });
    }

}
