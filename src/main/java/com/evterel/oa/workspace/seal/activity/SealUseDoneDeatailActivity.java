/*
 * Shows one seal-use record as a read-only detail screen and offers a recall action when the
 * server allows it. The base class drives the flow: createItem registers titled rows,
 * defaultRequest asks for the record tagged "DETAIL", and onNewStringData fills those rows by
 * title, keeps the record in data and icon, and builds the bottom bar. Recall goes through
 * requestGoback, a confirmation dialog and a second request tagged "GOBACK", whose reply shows a
 * toast and closes the screen. The toolbar button opens the suggestion timeline from the same
 * stored record.
 */
package com.evterel.oa.workspace.seal.activity;

import android.app.Activity;
import android.app.Service;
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
import com.evterel.oa.workspace.seal.bean.SealDetailDoneBean;
import com.evterel.oa.workspace.seal.bean.SuggestionBean;
import com.evterel.oa.workspace.seal.bean.request.SealDetailRequestBean;
import com.evterel.oa.workspace.seal.bean.request.SealGobackRequestBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用章详情
 */
public class SealUseDoneDeatailActivity extends HelpDetailBottomBar {
    /**
     * Launching from an activity asks for a result with REQUEST_CODE_REFRESH, so the caller gets
     * whatever result this screen finishes with.
     */
    public static void start(Activity context, String ID) {
        Intent intent = new Intent(context, SealUseDoneDeatailActivity.class);
        intent.putExtra("ID", ID);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    /**
     * A Service has no startActivityForResult, so this variant uses a plain startActivity and
     * nothing is reported back to the launcher.
     */
    public static void start(Service context, String ID) {
        Intent intent = new Intent(context, SealUseDoneDeatailActivity.class);
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }
    /**
     * Set only by the "DETAIL" reply. The toolbar button and requestGoback both read it, so they
     * depend on that reply having arrived.
     */
    SealDetailDoneBean.DataEntity data;
    /**
     * Permission flags from the same reply. A value of 1 in the CH flag adds the recall button.
     */
    SealDetailDoneBean.IconEntity icon;

    @Override
    protected int getContentId() {
        return R.layout.activity_seal_use_done_deatail;
    }

    @Override
    protected void createItem() {
        // Each title is also the key that helpManager.get uses in onNewStringData, so a title
        // changed here must be changed there as well.
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail01)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle("印章类型"));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail02)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail03)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail04)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail05)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail06)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail07)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail08)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail09)));
        helpManager.add(new HelpDetailExhibition(activity).setTitle(getString(R.string.activity_seal_done_detail10)));
        // The file row has no title and is filled through setFileBeans rather than by a title
        // lookup.
        helpManager.add(new HelpDetailFile(activity).setTitle(null).topHeight_large());
        // Called after the last add, so it sees the complete list of rows.
        launchItem();
    }

    @Override
    public void defaultRequest() {
        // Sends the record ID from the launching intent, the current user ID and a fixed "0". The
        // "DETAIL" tag comes back with the reply and selects the branch in onNewStringData.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=detail", new SealDetailRequestBean(getIntent().getStringExtra("ID"), UserManager.Id(), "0").toString(), "DETAIL");
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("用章详情");
        enableRight1Button(getString(R.string.common_command_next) + getString(R.string.common_command_suggestion), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timeline is written to JSON and parsed back, which turns its entries into
                // the SuggestionBean objects the suggestion screen takes.
                SealSuggestionActivity.start(activity, ((ArrayList<SuggestionBean>) JSON.parseArray(JSON.toJSONString(data.getTime_line()), SuggestionBean.class)));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view after the base class teardown.
        presenter.detachView();
    }

    /**
     * This screen issues only string requests, so list replies are ignored.
     */
    @Override
    public void onNewListData(List data) {
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The type is the tag passed with each request. A tag matching neither case has no effect.
        switch (type) {
            case "DETAIL":
                SealDetailDoneBean bean = JSON.parseObject(result, SealDetailDoneBean.class);
                data = bean.getData();
                icon = bean.getIcon();
                helpManager.get(getString(R.string.activity_seal_done_detail01)).setContentValue(data.getEmp_name());
                helpManager.get("所属部门").setContentValue(data.getDept_name());
                helpManager.get("印章类型").setContentValue(data.getType_name());
                helpManager.get(getString(R.string.activity_seal_done_detail02)).setContentValue(data.getYz_name());
                // use_time arrives as a string of seconds, and multiplying by 1000 gives the
                // milliseconds Date expects: "1700000000" becomes 1700000000000. A null or
                // non-numeric value makes Long.valueOf throw NumberFormatException.
                helpManager.get(getString(R.string.activity_seal_done_detail03)).setContentValue(DateUtils.getDateByString(new Date(Long.valueOf(data.getUse_time()) * 1000), DateType.TYPE_YMDHM.getFormat()));
                helpManager.get(getString(R.string.activity_seal_done_detail04)).setContentValue(data.getName());
                helpManager.get(getString(R.string.activity_seal_done_detail05)).setContentValue(data.getNumber());
                helpManager.get(getString(R.string.activity_seal_done_detail06)).setContentValue(data.getBsdw());
                helpManager.get(getString(R.string.activity_seal_done_detail07)).setContentValue(data.getGzfs());
                helpManager.get(getString(R.string.activity_seal_done_detail08)).setContentValue(data.getLeader());
                helpManager.get(getString(R.string.activity_seal_done_detail09)).setContentValue(data.getApprove_name());
                helpManager.get(getString(R.string.activity_seal_done_detail10)).setContentValue(data.getContent());
                setFileBeans(data.getFile());
                // title and listeners are parallel lists, so the label and its click handler are
                // appended together to keep their positions matched.
                if (icon.getHQFW_YZGL_DBYZ_CH() == 1) {
                    title.add(getString(R.string.common_command_goback));
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestGoback();
                        }
                    });
                }
                // Runs whether or not the recall button was added, so the bar is built even
                // without it.
                launchBottombar();
                break;
            case "GOBACK":
                toast(getString(R.string.common_command_goback) + getString(R.string.common_command_success));
                // Closes the screen after a successful recall. A caller that used
                // startActivityForResult receives the result this sets.
                baseFinishRefresh();
                break;
        }
    }

    /**
     * 撤回
     */
    private void requestGoback() {
        // The recall is sent only after the user confirms in this dialog.
        requestDialogShowRemind("确认撤回吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After dismissing the dialog, this sends the record's numeric id as a string
                // together with the current user ID, tagged "GOBACK".
                dialog.dismiss();
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Chapter&_A=goBack", new SealGobackRequestBean(data.getId() + "", UserManager.Id()).toString(), "GOBACK");
            }
        });
    }
}
