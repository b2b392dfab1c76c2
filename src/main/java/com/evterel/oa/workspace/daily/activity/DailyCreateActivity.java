/*
 * Form for writing a new daily log or editing an existing one; which mode applies depends on
 * whether the launching intent carries an "ID" extra. createItem builds four items in helpQueue,
 * and later code finds them by their title strings, so those titles must stay identical across
 * methods. In edit mode, defaultRequest fetches the log and onNewStringData fills the items from
 * it. Send validates the queue and, when the attachment item reports 0, onFileStr posts the form.
 * Each reply is routed by the tag string passed with its request.
 */
package com.evterel.oa.workspace.daily.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.daily.bean.DailyDetailBean;
import com.evterel.oa.workspace.daily.bean.request.DAILY0dailydetailRequestBean;
import com.evterel.oa.workspace.daily.bean.request.DAILY3adddailyRequestBean;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;

import java.util.Date;

//新建日志  修改日志
public class DailyCreateActivity extends CreateActivity {
    public DailyCreateActivity() {
    }

    /**
     * Opens create mode; an "EXTRA" of "0" makes the date item read-only (see createItem). It is
     * started for a result so the caller can refresh.
     */
    public static Intent start(Activity activity,String type){
        Intent intent=new Intent(activity, DailyCreateActivity.class);
        intent.putExtra("EXTRA",type);
        activity.startActivityForResult(intent,REQUEST_CODE_REFRESH);
        return intent;
    }
    /**
     * Opens edit mode; the "ID" extra switches the title, the save tag and the initial detail
     * fetch.
     */
    public static Intent startEdit(Activity activity,String id){
        Intent intent=new Intent(activity, DailyCreateActivity.class);
        intent.putExtra("ID",id);
        activity.startActivityForResult(intent,REQUEST_CODE_REFRESH);
        return intent;
    }
    @Override
    public void defaultRequest() {
        // Only edit mode loads existing data, and the reply arrives tagged "DETAIL".
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))){
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=dailydetail",
                    new DAILY0dailydetailRequestBean(""+getIntent().getStringExtra("ID"),
                            UserManager.Id()).toString(),"DETAIL");
        }
    }
    @Override
    protected void initGoBack() {
        super.initGoBack();
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))){
            setTitle("编辑日志");
        }else {
            setTitle("新建日志");
        }
        enableRight1Button("发送", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every item must pass verification first. The attachment item's result is cast to
                // Integer, and only 0 sends from here; any other value sends nothing on this
                // click.
                if (helpQueue.verification()){
                    if ((Integer) helpQueue.get("上传附件").getResult()==0){
                        onFileStr();
                    }
                }
            }
        });
    }
    @Override
    public void onFileStr(){
        // The arguments are the id, user id, a fixed "0", date, cc ids, content and the attachment
        // ids from GalleryList.images. The ternary binds looser than +, so a missing ID gives ""
        // and a present one gives its text. The tag "DEIT" is matched literally in
        // onNewStringData, so both spellings must stay the same.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=adddaily",
                new DAILY3adddailyRequestBean(
                        StringUtil.isEmpty(getIntent().getStringExtra("ID"))?"":"" + getIntent().getStringExtra("ID"),
                        ""+ UserManager.Id(),
                        "0",
                        "" + helpQueue.get("日期").getResult(),//0
                        ""+ helpQueue.get("抄送").getResult(),//1
                        "" + helpQueue.get("工作内容").getResult(),//2
                        ""+ GalleryList.images.getIds()).toString(),StringUtil.isEmpty(getIntent().getStringExtra("ID"))?"PUBLISH":"DEIT");
        // When editing, the detail is fetched again right after the save request, so a "DETAIL"
        // reply may refill the form.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))){
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=dailydetail",new DAILY0dailydetailRequestBean(""+getIntent().getStringExtra("ID"),UserManager.Id()).toString(),"DETAIL");
        }
    }
    @Override
    public void createItem() {
        // The title "日期" is the key every later lookup of the date item uses.
        helpQueue.add(new HelpCreateSelectDialogDataPick(activity)
                .setData("日期", DateType.TYPE_YMD).current()
                .setItemTitle("日期"));
        String type=getIntent().getStringExtra("EXTRA");
        // isEmpty is checked first so a missing extra never reaches equals. Disabling the row
        // together with setIcon(-1) is the same read-only treatment the "DETAIL" reply applies.
        if (!StringUtil.isEmpty(type)&&type.equals("0")){
            helpQueue.get("日期").itemView.setEnabled(false);
            helpQueue.get("日期").setIcon(-1);
        }
        // The cc picker opens PersonActivity with request code 1002 in multiple-choice mode,
        // preselected with copySelect. In edit mode the "DETAIL" reply replaces that preselection.
        helpQueue.add(new HelpCreateSelectActivity(activity)
                   .putSerializable("personSelected",copySelect)
                .putSerializable("personNeedMine",true)
                .putSerializable("personChoiceType","personChoiceMultiple")
                .startActivityResult(PersonActivity.class,1002)
                .setItemTitle("抄送"));
        helpQueue.add(new HelpCreateEditTextMult(activity)
                .setItemTitle("工作内容").isStart());
        helpQueue.add(new HelpCreateUploadImage(activity)
                .setItemTitle("上传附件"));
        // Runs after all four items are queued, so they are laid out in this order.
        launchItem();
    }

    @Override
    public void onNewStringData(String data, String TYPE) {
        switch (TYPE){
            case "PUBLISH":
                baseFinishRefresh();
                toast("发送成功");
                break;
            case "DETAIL":
                DailyDetailBean bean = JSON.parseObject(data, DailyDetailBean.class);
                // A BQ flag of 0 locks the date. Any other value re-enables the row but does not
                // call setIcon.
                if (bean.getIcon().getXZBG_GZRZ_WDRZ_BQ()==0){
                    helpQueue.get("日期").itemView.setEnabled(false);
                    helpQueue.get("日期").setIcon(-1);
                }else{
                    helpQueue.get("日期").itemView.setEnabled(true);
                }
                // show_time is in seconds. The text comes from show_time*1000L milliseconds, while
                // the raw seconds are stored as the value. The L keeps the product in long
                // arithmetic: 3,000,000 seconds gives 3,000,000,000 ms, which is beyond int's
                // 2,147,483,647.
                helpQueue.get("日期").setContentValue(
                        DateUtils.dateToString(new Date(bean.getData().getShow_time()*1000L),DateType.TYPE_YMD.getFormat()),
                        Long.valueOf(bean.getData().getShow_time())
                );
                // Cc is filled only when a name exists. The picker's preselection is then rebuilt
                // from the stored ids and names, so reopening it shows the current people.
                if (!StringUtil.isEmpty(bean.getData().getLing_name())){
                    helpQueue.get("抄送").setContentValue(
                            bean.getData().getLing_name(),bean.getData().getLing_ids()
                            );
                    ((HelpCreateSelectActivity)helpQueue.get("抄送"))
                            .putSerializable("personSelected",
                                    getSelectStaffBean(bean.getData().getLing_ids(),bean.getData().getLing_name()));
                }
                helpQueue.get("工作内容").setContentValue(bean.getData().getContent());
                setFileBeans(bean.getData().getFile());
                break;
            // An edit reply opens DailyActivity, whereas a create reply calls baseFinishRefresh.
            case "DEIT":
                DailyActivity.start(activity);
                toast("编辑成功");
                break;
        }
    }

}
