/*
 * Shows one reimbursement as a document in a DJContentView, with bottom-bar actions that depend on
 * the "TYPE" extra and the loaded record. defaultRequest asks for the record named by the "ID"
 * extra under the tag "DETAIL". onNewStringData stores the reply in item, loads the document,
 * appends button titles and listeners, and calls launchBottombar. Delete goes through a confirm
 * dialog to a "DELETE" request. Withdraw opens a verify dialog whose confirm sends "PASSWORD",
 * then sends "GOBACK" when the returned user name matches. Success on either one reopens the list
 * with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.evterel.oa.workspace.reimburse.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.dianju.showpdf.DJContentView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.DJUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonNoticeDialog;
import com.evterel.oa.workspace.car.activity.SuggestionActivity;
import com.evterel.oa.workspace.car.bean.SuggestionBean;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.reimburse.bean.ReimburseDetailBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_4reimbursementinfo_RequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_8withdelete_RequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_8withdraw_RequestBean;
import com.evterel.oa.workspace.reimburse.bean.request.Reimburse_Vertfy;

import java.util.ArrayList;
import java.util.List;

import ssr.me.com.songfont.MyEditText;

/**
 * The class is its own DialogInterface.OnClickListener so it can be the confirm handler of the
 * verify dialog opened by the withdraw button.
 */
public class ReimburseOtherDetailActivity extends HelpDetailBottomBar implements DialogInterface.OnClickListener {
    /**
     * Set only when the "DETAIL" reply arrives; the action listeners and the toolbar button all
     * read it.
     */
    private ReimburseDetailBean item;
    private String itemType;

    public static Intent start(Activity activity, String id, String TYPE) {
        Intent intent = new Intent(activity, ReimburseOtherDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TYPE", TYPE);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void createItem() {
        // The form container is emptied and a new DJContentView is added to the aip layout;
        // verifyStoragePermissions later loads the document into this view.
        LinearLayout ll_activity_car_create_container = (LinearLayout) findViewById(R.id.ll_activity_car_create_container);
        ll_activity_car_create_container.removeAllViews();
        contentView = new DJContentView(activity);
        ((LinearLayout) findViewById(R.id.aip)).addView(contentView);
    }

    @Override
    public void defaultRequest() {
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=reimbursementinfo", new Reimburse_4reimbursementinfo_RequestBean(UserManager.Id(), getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_reimburse_detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Both fields come from the dialog saved in commonNoticeDialog when the withdraw button
        // opened it.
        View contentView = commonNoticeDialog.getContentView();
        MyEditText et_reminder_verify_name = (MyEditText) contentView.findViewById(R.id.et_reminder_verify_name);
        MyEditText et_reminder_pwd = (MyEditText) contentView.findViewById(R.id.et_reminder_pwd);
        // An empty trimmed name or password shows a toast and returns before dismiss, so the
        // dialog stays open for another try.
        if (TextUtils.isEmpty(et_reminder_verify_name.getText().toString().trim())) {
            toast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(et_reminder_pwd.getText().toString().trim())) {
            toast("请输入密码");
            return;
        }
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Paper&_A=qmlogin",
                new Reimburse_Vertfy(et_reminder_verify_name.getText().toString().trim()
                        , et_reminder_pwd.getText().toString().trim()).toString(), "PASSWORD");
        // The dialog closes once the check is posted, and the which argument is not looked at.
        dialog.dismiss();
    }

    private CommonNoticeDialog commonNoticeDialog;
    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            case "DETAIL":
                item = JSON.parseObject(result, ReimburseDetailBean.class);
                // Each reply recomputes isWithdraw from whether withdraw equals 1; only the
                // "DOING" branch reads it.
                isWithdraw = item.getData().getWithdraw() == 1;
                // The document load starts before the buttons are built.
                verifyStoragePermissions();
                // title and listeners are appended in pairs, so the title at index i belongs to
                // the listener at index i. For "MY", a status of "未办结" gives only the attachment
                // button, "已办结" adds delete, and any other status adds no button.
                if (itemType.equals("MY")) {
                    if (item.getData().getInfo().getStatus_name().equals("未办结")) {
                        if (item.getData().getFile() != null && item.getData().getFile().size() > 0) {
                            title.add("查看附件");
                            listeners.add(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShowFilesActivity.start(activity, (ArrayList) item.getData().getFile());
                                }
                            });
                        }
                    } else if (item.getData().getInfo().getStatus_name().equals("已办结")) {
                        if (item.getData().getFile() != null && item.getData().getFile().size() > 0) {
                            title.add("查看附件");
                            listeners.add(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShowFilesActivity.start(activity, (ArrayList) item.getData().getFile());
                                }
                            });
                        }
                        title.add("删除");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=delreimbursement",
                                                new Reimburse_8withdelete_RequestBean(UserManager.Id(), item.getData().getId()).toString(), "DELETE");
                                    }
                                });
                            }
                        });
                    }

                } else if (itemType.equals("DOING")) {
                    if (item.getData().getFile() != null && item.getData().getFile().size() > 0) {
                        title.add("查看附件");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowFilesActivity.start(activity, (ArrayList) item.getData().getFile());
                            }
                        });
                    }
                    if (isWithdraw) {
                        title.add("撤回");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The verify dialog is filled in with the current login account,
                                // and the returned dialog is kept so onClick can read its fields.
                                commonNoticeDialog = dialogShowVerifyRemind(UserManager.sharedInstance().getCurrentLoginUser(activity).getAccount(), getString(R.string.common_confirm), getString(R.string.common_cancel), ReimburseOtherDetailActivity.this, null);
                            }
                        });
                    }
                } else if (itemType.equals("DONE")) {
                    if (item.getData().getFile() != null && item.getData().getFile().size() > 0) {
                        title.add("查看附件");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowFilesActivity.start(activity, (ArrayList) item.getData().getFile());
                            }
                        });
                    }
                    title.add("删除");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=delreimbursement",
                                            new Reimburse_8withdelete_RequestBean(UserManager.Id(), "" + item.getData().getId()).toString(), "DELETE");
                                }
                            });
                        }
                    });
                }
                launchBottombar();
                break;
            case "DELETE":
                toast("删除成功");
                // After a delete, the "DONE" list always opens, even when this screen was reached
                // from "MY".
                ReimburseListActivity.start(activity, "DONE", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "GOBACK":
                toast("撤回成功");
                ReimburseListActivity.start(activity, "DOING", Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "PASSWORD":
                // Quote characters are removed from user_name before it is compared with
                // UserManager.name(). On a match, withdraw sends the record id and its current
                // status as a string.
                String userName = JSON.parseObject(result).getJSONObject("data").getString("user_name").replaceAll("\"", "");
                if (UserManager.name().equals(userName))
                    presenter.getNewStringData("_R=Modules&_M=JDI&_C=Reimbursement&_A=withdraw",
                            new Reimburse_8withdraw_RequestBean(UserManager.Id(), item.getData().getId(), "" + item.getData().getInfo().getStatus()).toString(), "GOBACK");
                else
                    toast("验证失败");
                break;
        }
    }

    @Override
    public void onNewStringFali(String result, String type) {
        // The type-specific toast is shown between onNewStringFaliOFF and onNewStringFaliON; tags
        // other than "PASSWORD" and "GOBACK" show no message.
        super.onNewStringFaliOFF();
        switch (type) {
            default:
                break;
            case "PASSWORD":
                toast("密码错误");
                break;
            case "GOBACK":
                toast("撤回失败");
                break;
        }
        super.onNewStringFaliON();
    }

    private DJContentView contentView;
    private boolean isWithdraw = true;
    private boolean checkPassword = false;

    public void verifyStoragePermissions() {
        // The document is loaded only when requestStroage returns true; otherwise no document load
        // happens.
        if (requestStroage()) {
            DJUtils.loadHttpAip(activity, contentView, "HWSEALDEMO", "", item.getData().getPath(), item.getData().getExt());
            contentView.needDrawPageNum = false;
            // Only when bxd_id is "0" are the sign fields filled. This happens on the UI thread,
            // 500 ms after the load call. An interrupt skips both the filling and the refresh.
            if (item.getData().getInfo().getBxd_id().equals("0")) {
                // The background thread only waits 500 ms and then posts the filling work to the
                // UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // onDestroy sets contentView to null, so a screen closed
                                    // during the delay skips the filling.
                                    if (contentView == null) {
                                        return;
                                    }
                                    List<ReimburseDetailBean.DataEntity.SpddataEntity> data = item.getData().getSpddata();
                                    // Each spddata entry that is non-null and has a name writes
                                    // that name into the field getSignArea builds from bj.
                                    // freshPDF then runs once after the loop.
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i) != null && !StringUtil.isEmpty(data.get(i).getName())) {
                                            contentView.setValue(getSignArea(data.get(i).getBj()), data.get(i).getName());
                                        }
                                    }
                                    contentView.freshPDF();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    private String getSignArea(String sign) {
        // Adds the fixed "Page1." prefix, so bj "a1" becomes "Page1.a1".
        return "Page1." + sign;
    }

    String[] permissionparams = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.ACCESS_WIFI_STATE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.INTERNET",};

    @Override
    public void initToolBar() {
        super.initToolBar();
        itemType = getIntent().getStringExtra("TYPE");
        setTitle("报销详情");
        enableRight1Button("流转意见", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // spdata is serialised and parsed again to turn it into a SuggestionBean list for
                // the suggestion screen.
                SuggestionActivity.start(activity, (ArrayList<SuggestionBean>) JSON.parseArray(JSON.toJSONString(item.getData().getSpdata()), SuggestionBean.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view is saved, disposed and cleared to null in that order; the null is what the
        // delayed UI runnable checks for.
        synchronized (this) {
            if (contentView != null) {
                contentView.saveFile("");
                contentView.disposeResource();
                contentView = null;
            }
        }
        super.onDestroy();
    }

}
