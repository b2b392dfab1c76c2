/*
 * Shows a finished seal-use record as a read-only screen and, when the server grants it, lets the
 * user delete the record. createItem registers the titled rows, and defaultRequest fetches the
 * record with the same endpoint and arguments as SealUseDoneDeatailActivity. The "DETAIL" reply
 * fills the rows, keeps data and icon, and may add a delete button. Deleting passes through
 * requestDelete's confirmation dialog and a request tagged "DELETE", whose reply shows a toast and
 * closes the screen. The toolbar button opens the suggestion timeline from the stored record.
 */
package com.evterel.oa.workspace.seal.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.seal.bean.SealDetailDoneFinishBean;
import com.evterel.oa.workspace.seal.bean.SuggestionBean;
import com.evterel.oa.workspace.seal.bean.request.SealDeleteRequestBean;
import com.evterel.oa.workspace.seal.bean.request.SealDetailRequestBean;

import java.util.ArrayList;
import java.util.Date;

/**
 * 用章已办结详情
 */
public class SealUseDoneFinishDeatailActivity extends HelpDetailBottomBar {

    /**
     * Only an activity launcher exists here. It asks for a result with REQUEST_CODE_REFRESH, so
     * the caller receives the result set when the screen finishes.
     */
    public static void start(Activity context, String ID) {
        Intent intent = new Intent(context, SealUseDoneFinishDeatailActivity.class);
        intent.putExtra("ID", ID);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    /**
     * Both fields are set only by the "DETAIL" reply. The toolbar button and requestDelete read
     * data, so they rely on that reply having arrived.
     */
    SealDetailDoneFinishBean.DataEntity data;
    SealDetailDoneFinishBean.IconEntity icon;

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("用章详情");
        enableRight1Button(getString(R.string.common_command_next) + getString(R.string.common_command_suggestion), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timeline goes through a JSON round trip so its entries become SuggestionBean
                // objects for the suggestion screen.
                SealSuggestionActivity.start(activity, ((ArrayList<SuggestionBean>) JSON.parseArray(JSON.toJSONString(data.getTime_line()), SuggestionBean.class)));
            }
        });
    }

    @Override
    public void defaultRequest() {
        // The record ID from the intent, the current user ID and a fixed "0" are sent, and the
        // "DETAIL" tag routes the reply back to onNewStringData.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=detail", new SealDetailRequestBean(getIntent().getStringExtra("ID"), UserManager.Id(), "0").toString(), "DETAIL");
    }

    @Override
    protected void createItem() {
        // These titles double as the keys for helpManager.get in onNewStringData, so the two
        // places must use identical strings.
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail01)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("印章类型"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail02)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail03)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail04)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail05)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail06)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail07)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail08)));
        helpManager.add(new HelpDetailExhibition(activity)).setTitle(getString(R.string.activity_seal_done_finish_detail09));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_finish_detail10)));
        // The untitled file row is filled by setFileBeans, not by a title lookup.
        helpManager.add(new HelpDetailFile(activity).setTitle(null).topHeight_large());
        launchItem();
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The tag given with each request picks the branch. Any other tag is ignored.
        switch (type) {
            case "DETAIL":
                SealDetailDoneFinishBean bean = JSON.parseObject(result, SealDetailDoneFinishBean.class);
                data = bean.getData();
                icon = bean.getIcon();
                helpManager.get(getString(R.string.activity_seal_done_finish_detail01)).setContentValue(data.getEmp_name());
                helpManager.get("所属部门").setContentValue(data.getDept_name());
                helpManager.get("印章类型").setContentValue(data.getType_name());
                helpManager.get(getString(R.string.activity_seal_done_finish_detail02)).setContentValue(data.getYz_name());
                // Seconds become milliseconds for Date, so "1700000000" turns into 1700000000000.
                // A null or non-numeric string makes Long.valueOf throw NumberFormatException.
                helpManager.get(getString(R.string.activity_seal_done_finish_detail03)).setContentValue(DateUtils.getDateByString(new Date(Long.valueOf(data.getUse_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                helpManager.get(getString(R.string.activity_seal_done_finish_detail04)).setContentValue(data.getName());
                helpManager.get(getString(R.string.activity_seal_done_finish_detail05)).setContentValue(data.getNumber());
                helpManager.get(getString(R.string.activity_seal_done_finish_detail06)).setContentValue(data.getBsdw());
                helpManager.get(getString(R.string.activity_seal_done_finish_detail07)).setContentValue(data.getGzfs());
                helpManager.get(getString(R.string.activity_seal_done_finish_detail08)).setContentValue(data.getLeader());
                helpManager.get(getString(R.string.activity_seal_done_finish_detail09)).setContentValue(data.getApprove_name());
                helpManager.get(getString(R.string.activity_seal_done_finish_detail10)).setContentValue(data.getContent());
                setFileBeans(data.getFile());
                // The delete button appears only when the SC flag equals 1. Its label and listener
                // are appended together to keep the parallel lists aligned.
                if (icon.getHQFW_YZGL_DBYZ_SC() == 1) {
                    title.add(getString(R.string.common_command_delete));
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestDelete();
                        }
                    });
                    // Here the bottom bar is launched only inside the permission check, so without
                    // the delete flag no bar is built.
                    launchBottombar();
                }
                break;
            case "DELETE":
                toast(getString(R.string.common_command_delete) + getString(R.string.common_command_success));
                // Closes the screen after a successful delete, and the caller receives the result
                // this sets.
                baseFinishRefresh();
                break;
        }
    }



    @Override
    protected int getContentId() {
        return R.layout.activity_seal_use_done_finish_deatail;
    }


    /**
     * 删除
     */
    private void requestDelete() {
        // Deletion waits for the user's confirmation in this dialog.
        requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Once the dialog is dismissed, the delete request carries only the record id as a
                // string, with no user ID, and is tagged "DELETE".
                dialog.dismiss();
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=del", new SealDeleteRequestBean(data.getId() + "").toString(), "DELETE");
            }
        });
    }
}
