/*
 * Shows one document-handling task. It fetches the task detail from the server, adds
 * recipient-picker rows and a right-hand action button depending on the TYPE and STATUS extras and
 * on flags in the parsed icon data, and fills a bottom bar with three navigation entries. The
 * document itself is loaded into a DJContentView on a background thread. That thread and onDestroy
 * share contentView and loading under loadLock. createItem must have created the view before the
 * detail response arrives, or the load is skipped. The detail must also be parsed into item before
 * enableDone and the loader thread read it.
 */
package com.evterel.oa.workspace.task.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dianju.showpdf.DJContentView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.DJUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.workspace.document.activity.DocumentCheckActivity;
import com.evterel.oa.workspace.document.activity.DocumentFlowInfoActivity;
import com.evterel.oa.workspace.document.bean.DocumentDetailsBean;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailStartActivity;
import com.evterel.oa.workspace.help_list.bean.RequestBean;
import com.evterel.oa.workspace.meeting.view.UpdateView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.pesonnel.bean.SelectStaffBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_6savetouser_RequestBean;
import com.evterel.oa.workspace.task.bean.TaskDcumentDetailBeanType1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//办文单流程
public class TaskDocumentDetailActivity extends HelpDetailBottomBar implements UpdateView {
    /**
     * Parsed detail response, assigned only in the "DETAIL" branch of onNewStringData. enableDone
     * and the loader thread both dereference it, so they may only run after that assignment.
     */
    private TaskDcumentDetailBeanType1 item;
    /**
     * Root of external storage with a trailing separator, so a bare file name can be appended
     * directly, as path does.
     */
    private static String DB_PATH = Environment.getExternalStorageDirectory() + File.separator;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private DJContentView contentView;
    /**
     * Guards contentView and loading so the loader thread and onDestroy agree on which of them
     * saves and releases the view.
     */
    private final Object loadLock = new Object();
    /**
     * True only while DJUtils.loadHttpAip runs on the loader thread. onDestroy reads it to decide
     * whether to release the view itself or leave that to the thread.
     */
    private boolean loading;
    private boolean checkPassword;
    private CommonNoticeDialog commonNoticeDialog;
    String[] permissionparams = {
            "android.permission.READ_EXTERNAL_STORAGE",//存储权限
            "android.permission.WRITE_EXTERNAL_STORAGE",//存储权限
            "android.permission.ACCESS_NETWORK_STATE",//网络权限
            "android.permission.READ_PHONE_STATE",//获取手机信息
            "android.permission.CALL_PHONE",//打电话权限
            "android.permission.ACCESS_WIFI_STATE",//获取wifi连接权限
            "android.permission.CAMERA",//打开相机权限
            "android.permission.INTERNET",//联网权限
    };
    private String reason;

    public TaskDocumentDetailActivity() {
    }


    /**
     * Launches for a result with REQUEST_CODE_REFRESH and then returns the intent that was already
     * used. Changing it afterwards has no effect on the started screen.
     */
    public static Intent start(Activity activity, String orderId, String type, String status) {
        Intent intent = new Intent(activity, TaskDocumentDetailActivity.class);
        intent.putExtra("ID", orderId);
        intent.putExtra("TYPE", type);
        intent.putExtra("STATUS", status);
        activity.startActivityForResult(intent, REQUEST_CODE_REFRESH);
        return intent;
    }

    @Override
    protected void createItem() {
        ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).removeAllViews();
        contentView = new DJContentView(activity);
        ((LinearLayout) findViewById(R.id.aip)).addView(contentView);
    }

    private View mView;
    private Animation start;
    private Animation end;

    /**
     * Only the closing animation gets a listener: once it finishes, mView is set to GONE so the
     * hidden menu no longer takes layout space.
     */
    private void initAnimator() {
        start = AnimationUtils.loadAnimation(activity, R.anim.anim_activity_reimburse_menu_in);
        end = AnimationUtils.loadAnimation(activity, R.anim.anim_activity_reimburse_menu_out);
        end.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void defaultRequest() {
        // The id and type come from the launch extras. The response returns through
        // onNewStringData tagged "DETAIL", which drives the rest of the screen setup.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Paper&_A=internal_circulation",
                new RequestBean[]{
                        new RequestBean("id", getIntent().getStringExtra("ID")),
                        new RequestBean("user_id", UserManager.Id()),
                        new RequestBean("type", getIntent().getStringExtra("TYPE")),
                }, "DETAIL");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_reimburse_detail;
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The superclass handling runs before any branch here, for every response type.
        super.onNewStringData(result, type);

        switch (type){
            case "DETAIL":
                item = JSON.parseObject(result,TaskDcumentDetailBeanType1.class);
                // The TYPE and STATUS extras must be present, since equals is called on them
                // directly. Picker rows are only built for TYPE "1".
                if(getIntent().getStringExtra("TYPE").equals("1")){
                    // A 主送 picker is added only when the ZS flag is 1 and STATUS is "0". It opens
                    // PersonActivity for multiple selection under MAINSEND, starting from
                    // staffSelect.
                    if(item.getIcon().getDZBG_DCDB_DBGW_ZS()==1&&getIntent().getStringExtra("STATUS").equals("0")){
                        helpManager.add(new HelpDetailStartActivity(activity)
                                .putSerializable("isFlow", true)
                                .putSerializable("personRole", true)
                                .putSerializable("personSelected", staffSelect)
                                .putSerializable("personChoiceType", "personChoiceMultiple")
                                .startActivityResult(PersonActivity.class, MAINSEND)
                                .setTitle("主送")
                        );
                        // Rows are looked up by request code, and onActivityResult and enableSend
                        // rely on the same codes.
                        helpManager.getByRequest(MAINSEND).topHeight_line();
                    }
                    // The 分配 picker follows the same rule with the FP flag and request code
                    // OTHERSEND.
                    if(item.getIcon().getDZBG_DCDB_DBGW_FP()==1&&getIntent().getStringExtra("STATUS").equals("0")){
                        helpManager.add(new HelpDetailStartActivity(activity)
                                .putSerializable("isFlow", true)
                                .putSerializable("personRole", true)
                                .putSerializable("personSelected", staffSelect)
                                .putSerializable("personChoiceType", "personChoiceMultiple")
                                .startActivityResult(PersonActivity.class, OTHERSEND)
                                .setTitle("分配")
                        );
                        helpManager.getByRequest(OTHERSEND).topHeight_line();
                    }
                    // Rows are attached in helpManager order after both checks, so 主送 appears
                    // above 分配 when both exist.
                    for (int i = 0; i < helpManager.getSize(); i++) {
                        ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpManager.get(i).itemView);
                    }
                }
                // Chooses the right button (完成 or 发送) from the same flags. It must follow the
                // parse because it reads item.
                enableDone();

                // Starts loading the document into contentView, and that needs item's path and
                // ext.
                verifyStoragePermissions();
                // Titles and listeners are appended in the same order, and launchBottombar reads
                // both lists.
                title.add("流转信息");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent();
                        intent.setClass(activity, DocumentFlowInfoActivity.class);
                        // The captured response is parsed again at click time as a
                        // DocumentDetailsBean, and only its data part is passed on.
                        intent.putExtra("documentItem", JSON.parseObject(result, DocumentDetailsBean.class).getData());
                        startActivity(intent);
                    }
                });

                title.add("查看公文");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent();
                        intent.setClass(activity, DocumentCheckActivity.class);
                        intent.putExtra("ID", getIntent().getStringExtra("ID"));
                        startActivity(intent);
                    }
                });

                title.add("情况反馈");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes only the task id from the launch extras.
                        TaskThingsActivity.start(activity,getIntent().getStringExtra("ID"));
                    }
                });


                launchBottombar();
                break;

            // Both action results show a toast and then call baseFinishRefresh.
            case "SEND":
                toast("发送成功");
                baseFinishRefresh();
                break;

            case "DONE":
                toast("完成成功");
                baseFinishRefresh();
                break;


        }

    }

    @Override
    public void onNewStringFali(String result, String type) {
        // The OFF variant runs first for every failure type. Only "PASSWORD" shows a toast and
        // then also calls the ON variant.
        super.onNewStringFaliOFF();
        switch (type) {
            case "PASSWORD":
                toast("密码错误");
                super.onNewStringFaliON();
                break;
        }
    }






    /**
     * Only when requestStroage returns true is the document loaded, on a new thread. Otherwise a
     * toast reports that permission is missing and nothing is shown.
     */
    public void verifyStoragePermissions(){
        if(requestStroage()){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final DJContentView view;
                    // The view is copied out under the lock, and loading is raised so that
                    // onDestroy will not release the view during the load.
                    synchronized (loadLock) {
                        if (contentView == null) {
                            return;
                        }
                        view = contentView;
                        loading = true;
                    }
                    //加载公文到显示控件中
                    DJUtils.loadHttpAip(activity,
                            view, "HWSEALDEMO", "", item.getData().getPath(),item.getData().getExt());
                    // If contentView was cleared during the load, the screen is gone. This thread
                    // then saves and releases its own copy, because onDestroy skipped that.
                    synchronized (loadLock) {
                        loading = false;
                        if (contentView == null) {
                            // The screen was destroyed while loading, so the view is released here.
                            view.saveFile("");
                            view.disposeResource();
                            return;
                        }
                        // The page-number flag is only set on a view that is still attached.
                        view.needDrawPageNum = false;
                    }
                    // Widget changes must run on the main thread. The title becomes spd_name, kept
                    // to one line and cut off with an ellipsis.
                    runOnUiThread(() -> {
                        setTitle(item.getData().getInfo().getSpd_name());
                        TextView titleTv=findViewById(R.id.tv_common_title);
                        if (titleTv!=null){
                            titleTv.setMaxLines(1);
                            titleTv.setEllipsize(TextUtils.TruncateAt.END);
                        }



                    });
                }
            }).start();
        }else{
            toast("权限不足,公文不能查看");
        }

    }

    /**
     * Prefixes the sign name with the first page, e.g. "sign" becomes "Page1.sign".
     */
    private String getSignArea(String signName) {
        return "Page1." + signName;
    }


    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("办文单");
    }


    /**
     * Request codes for the two person pickers. Each one serves both as the activity request code
     * and as the key for finding its row in helpManager.
     */
    private final int MAINSEND=10002;
    private final int OTHERSEND=10003;
    /**
     *图片上传回调
     * */
    @Override
    public void onUpDataAvatar(List<FileBean> data) {


        // With an empty or null list nothing is sent. Otherwise only the first file's id is used,
        // together with the "流转至" row's result, the "短信提醒" row's content, the reason field and the
        // task id.
        if (data != null && data.size() > 0) {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=savetouser",
                    new Reimburse_6savetouser_RequestBean(
                            UserManager.Id(),
                            getIntent().getStringExtra("ID"),
                            ""+helpManager.get("流转至").getResult(),
                            data.get(0).getId(),
                            ""+helpManager.get("短信提醒").getContentValue(),
                            ""+reason).toString(),"NEXT");

        }
    }





    private List<String> names = new ArrayList<>();
    private SuperBaseAdapter<String> adapterName;
    private String strName;
    /**
     * Built from DB_PATH at construction time, e.g. the storage root followed by document.aip.
     */
    private String path=DB_PATH + "document.aip";

    @Override
    protected void onDestroy() {
        // contentView exists only after createItem. It is saved, then its resources released, then
        // dropped, and that order matters because saving needs the live view. While a load is
        // running, saving and releasing are left to the loading thread.
        synchronized (loadLock) {
            if(contentView!=null){
                if (!loading) {
                    contentView.saveFile("");
                    contentView.disposeResource();
                }
                // The field is cleared even when a load is running. The loader thread's second
                // locked block sees the null and does the cleanup instead.
                contentView = null;
            }
        }
        super.onDestroy();

    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // The incoming requestCode is matched against the MAINSEND row's stored code before
            // the result is used.
            if (helpManager.getByRequest(MAINSEND) != null && ((HelpDetailStartActivity) helpManager.getByRequest(MAINSEND)).getRequestCode() == requestCode) {
                SelectStaffBean selectList = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                if (selectList != null && selectList.getStaffList() != null && selectList.getStaffList().size() != 0) {
                    ((HelpDetailStartActivity) helpManager.getByRequest(MAINSEND)).putSerializable("personSelected", selectList);
                    String empName = "";
                    String empId = "";
                    // Builds comma-separated lists, e.g. staff A (id 5) and B (id 7) give "A,B,"
                    // and "5,7,", which are trimmed to "A,B" and "5,7".
                    for (int i = 0; i < selectList.getStaffList().size(); i++) {
                        empName += selectList.getStaffList().get(i).getEmp_name() + ",";
                        empId += selectList.getStaffList().get(i).getStaff_id() + ",";
                    }
                    // Both strings end with a comma whenever the list is non-empty, so the trim
                    // always runs here.
                    if (empName.lastIndexOf(",") != -1 && empId.lastIndexOf(",") != -1) {
                        empName = empName.substring(0, empName.length() - 1);
                        empId = empId.substring(0, empId.length() - 1);
                        // The names are shown in the row, while the ids become its result, and
                        // enableSend later reads that result.
                        helpManager.getByRequest(MAINSEND).setContentValue(empName);
                        helpManager.getByRequest(MAINSEND).setResult(empId);
                    }
                    ((HelpDetailStartActivity) helpManager.getByRequest(MAINSEND)).putSerializable("personSelected", selectList);
                    // A successful selection switches the right button to 发送 unless STATUS is "1".
                    enableSend();
                }
            }else if(helpManager.getByRequest(OTHERSEND)!=null && ((HelpDetailStartActivity)helpManager. getByRequest(OTHERSEND)).getRequestCode()==requestCode){
                SelectStaffBean selectList  = (SelectStaffBean) data.getSerializableExtra("staffInfo");
                if (selectList != null && selectList.getStaffList() != null && selectList.getStaffList().size() != 0) {
                    ((HelpDetailStartActivity)helpManager. getByRequest(OTHERSEND)).putSerializable("personSelected", selectList);
                    String empName = "";
                    String empId = "";
                    for (int i = 0; i < selectList.getStaffList().size(); i++) {
                        empName += selectList.getStaffList().get(i).getEmp_name() + ",";
                        empId += selectList.getStaffList().get(i).getStaff_id()+ ",";
                    }
                    if (empName.lastIndexOf(",") != -1&& empId.lastIndexOf(",") != -1) {
                        empName = empName.substring(0, empName.length() - 1);
                        empId=empId.substring(0,empId.length() - 1);
                        helpManager.getByRequest(OTHERSEND).setContentValue(empName);
                        helpManager.getByRequest(OTHERSEND).setResult(empId);
                    }
                    ((HelpDetailStartActivity)helpManager. getByRequest(OTHERSEND)).putSerializable("personSelected", selectList);
                    enableSend();
                }
            }
        }
    }


    /**
     * Only TYPE "1" and "2" get a right button here. TYPE "1" falls back to 发送 when the WC flag or
     * STATUS rule fails.
     */
    private void enableDone(){
        if(getIntent().getStringExtra("TYPE").equals("1")){
            if(item.getIcon().getDZBG_DCDB_DBGW_WC()==1&&getIntent().getStringExtra("STATUS").equals("0")){
                enableRight1Button("完成", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A confirmation dialog guards the TYPE "1" completion, which sends an
                        // empty content.
                        requestDialogShowRemind("确定完成吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=done",
                                        new RequestBean[]{
                                                new RequestBean("id", getIntent().getStringExtra("ID")),
                                                new RequestBean("user_id", UserManager.Id()),
                                                new RequestBean("type", getIntent().getStringExtra("TYPE")),
                                                new RequestBean("content", ""),
                                        }, "DONE");
                            }
                        });
                    }
                });
            }else{
                enableSend();
            }
        }else if(getIntent().getStringExtra("TYPE").equals("2")){
            // TYPE "2" uses the FP flag from the DBFP group instead, with the same STATUS "0"
            // rule.
            if(item.getIcon().getDZBG_DCDB_DBFP_FP()==1&&getIntent().getStringExtra("STATUS").equals("0")){
                enableRight1Button("完成", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is stored in the field so that the click listener can reach
                        // its edit box.
                        commonNoticeDialog = requestDialogEditText("完成情况", "请输入完成情况", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EditText mEtTitle = commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);;
                                // Trimmed input that is empty only shows a toast, and no request
                                // is sent.
                                if (!TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
                                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=done",
                                            new RequestBean[]{
                                                    new RequestBean("id", getIntent().getStringExtra("ID")),
                                                    new RequestBean("user_id", UserManager.Id()),
                                                    new RequestBean("type", getIntent().getStringExtra("TYPE")),
                                                    new RequestBean("content", mEtTitle.getText().toString().trim()),
                                            }, "DONE");
                                } else {
                                    toast("请输入完成情况");
                                }
                            }
                        });

                    }
                });
            }

        }
    }

    /**
     * No send button is offered when STATUS is "1".
     */
    private void enableSend(){
        if(!getIntent().getStringExtra("STATUS").equals("1")) {
            enableRight1Button("发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker results are read when the button is clicked, not when it is
                    // created. Rows that were never added leave an empty string.
                    String mainStr = "";
                    String otherStr = "";
                    if (helpManager.getByRequest(MAINSEND) != null) {
                        mainStr = "" + helpManager.getByRequest(MAINSEND).getResult();
                    }
                    if (helpManager.getByRequest(OTHERSEND) != null) {
                        otherStr = "" + helpManager.getByRequest(OTHERSEND).getResult();
                    }
                    String finalOtherStr = otherStr;
                    String finalMainStr = mainStr;
                    // The condition holds whenever otherStr is non-empty, whatever mainStr holds.
                    // In that case the dialog also asks for an optional summary.
                    if ((!StringUtil.isEmpty(mainStr) && !StringUtil.isEmpty(otherStr) || !StringUtil.isEmpty(otherStr))) {
                        commonNoticeDialog = requestDialogEditText("确定发送吗?", "请输入分配概述(可选)", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EditText mEtTitle = commonNoticeDialog.getContentView().findViewById(R.id.et_default_dialog_content_txt);;

                                // The 分配 ids go in user_id, the 主送 ids in copy_user_id, and the
                                // current user in self_user_id.
                                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=appSharePeople",
                                        new RequestBean[]{
                                                new RequestBean("user_id", finalOtherStr),
                                                new RequestBean("id", getIntent().getStringExtra("ID")),
                                                new RequestBean("content", mEtTitle.getText().toString().trim()),
                                                new RequestBean("self_user_id", UserManager.Id()),
                                                new RequestBean("copy_user_id", finalMainStr),
                                        }, "SEND");
                                // Both pickers are cleared right after the request is issued,
                                // without waiting for the response.
                                if (helpManager.getByRequest(MAINSEND) != null) {
                                    helpManager.getByRequest(MAINSEND).setContentValue("");
                                    helpManager.getByRequest(MAINSEND).setResult("");
                                    ((HelpDetailStartActivity) helpManager.getByRequest(MAINSEND)).putSerializable("personSelected", new SelectStaffBean());
                                }
                                if (helpManager.getByRequest(OTHERSEND) != null) {
                                    helpManager.getByRequest(OTHERSEND).setContentValue("");
                                    helpManager.getByRequest(OTHERSEND).setResult("");
                                    ((HelpDetailStartActivity) helpManager.getByRequest(OTHERSEND)).putSerializable("personSelected", new SelectStaffBean());
                                }


                                dialog.dismiss();
                            }


                        });
                    } else if (!StringUtil.isEmpty(mainStr)) {
                        requestDialogShowRemind("确定发送吗?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.getNewStringData("_R=Modules&_M=JDI&_C=Task&_A=appSharePeople",
                                        new RequestBean[]{
                                                new RequestBean("user_id", ""),
                                                new RequestBean("id", getIntent().getStringExtra("ID")),
                                                new RequestBean("content", ""),
                                                new RequestBean("self_user_id", UserManager.Id()),
                                                new RequestBean("copy_user_id", finalMainStr),
                                        }, "SEND");

                                dialog.dismiss();
                                if (helpManager.getByRequest(MAINSEND) != null) {
                                    helpManager.getByRequest(MAINSEND).setContentValue("");
                                    helpManager.getByRequest(MAINSEND).setResult("");
                                    ((HelpDetailStartActivity) helpManager.getByRequest(MAINSEND)).putSerializable("personSelected", new SelectStaffBean());
                                }
                            }

                        });
                    }



                }

            });
        }



    }

}
