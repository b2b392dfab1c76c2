/*
 * Screen that creates a new schedule or, when given an ID, loads, edits, deletes or finishes an
 * existing one. createItem builds a queue of titled form rows, and later code finds each row by
 * its title. The presenter sends requests tagged CREATE, SAVE, DELETE, FINISH or DETAIL, and
 * onNewStringData acts on each reply by its tag. A DETAIL reply fills the rows, stores data and
 * icon, and builds the bottom bar from the permission flags in icon. The field clock holds the
 * reminder-offset code and is kept in step with the reminder rows.
 */
package com.evterel.oa.workspace.schedule.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.calrafen.showy.ShowyToas;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.FileBean;
import com.evterel.oa.workspace.help_create.HelpCreateEditText;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateSelectActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;
import com.evterel.oa.workspace.help_create.HelpCreateUploadImage;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;
import com.evterel.oa.workspace.schedule.bean.ScheduleDetailBean;
import com.evterel.oa.workspace.schedule.bean.request.ScheduleCreateRequestBean;
import com.evterel.oa.workspace.schedule.bean.request.ScheduleDeleteRequestBean;
import com.evterel.oa.workspace.schedule.bean.request.ScheduleDetailRequestBean;
import com.evterel.oa.workspace.schedule.bean.request.ScheduleFinishRequestBean;
import com.evterel.oa.workspace.schedule.bean.request.ScheduleSaveRequestBean;
import com.evterel.oa.workspace.schedule.showy.SelectStrings;
import com.evterel.oa.workspace.schedule.showy.SelectTarget;
import com.evterel.oa.workspace.schedule.showy.SetRedmid;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCreateActivity extends CreateActivity {
    /**
     * The "ID" extra picks the mode: empty or absent means create, anything else means detail.
     * Starting for a result lets the caller refresh when this screen finishes with
     * baseFinishRefresh.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity,ScheduleCreateActivity.class);
        intent.putExtra("ID",id);
        activity.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }
    private String ling;


    @Override
    public void defaultRequest() {
        // Only detail mode loads data. The reply comes back to onNewStringData under the DETAIL
        // tag.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("ID"))){
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Schedule&_A=scheduledetail",new ScheduleDetailRequestBean(UserManager.Id(),getIntent().getStringExtra("ID")).toString(),"DETAIL");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_schedule_create;
    }

    public void initToolBar() {
        super.initToolBar();
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))){
            setTitle("新建日程");
        }else {
            setTitle("日程详情");
        }
        // Only create mode gets a send button. Detail mode uses the bottom bar that setBottomBar
        // builds after DETAIL.
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))){
            enableRight1Button("发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCreate();
                }
            });
        }
    }

    void requestCreate(){
        // Sends only when the upload row's result, parsed as an integer, equals 0. A non-numeric
        // result makes parseInt throw. This is reached only in create mode, the only mode that
        // adds the upload row.
        if (Integer.parseInt(helpQueue.getTAG(getString(R.string.activity_create_upload)).getResult().toString())==0){
            onFileStr();
        }
    }

    /**
     * Reminder-offset code sent with create and save. It is "" when no advance reminder is set,
     * otherwise "1" to "6" for the offsets from 5 minutes to 1 day in the "开始前" picker.
     */
    private String clock ="";
    private String myself ="";
    @Override
    public void onFileStr() {
        // isProving returns true when a check failed and a toast was shown, so the request goes
        // out only when it returns false. The start time is sent as the row's getResult, not its
        // display value.
        if (!isProving()){
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Schedule&_A=addschedule",
                    new ScheduleCreateRequestBean(
                            ""+UserManager.Id(),
                            ""+helpQueue.get("日程名称").getContentValue(),
                            ""+getLing(),
                            ""+helpQueue.get("开始时间").getResult(),
                            ""+helpQueue.get("日程内容").getContentValue(),
                            ""+helpQueue.get("提醒设置").getContentValue(),
                            ""+clock,
                            ""+helpQueue.get("短信提醒").getContentValue(),
                            GalleryList.images.getIds()
                    ).toString(),"CREATE");
        }
    }

    /**
     * Turns the "将日程分配给" choice into the assignee string. "自己" gives the current user's ID. "他人"
     * gives the result of the "分配给" row. "自己和他人" appends the current user, for example
     * "<selected>,<own id>". Any other label returns the field ling.
     */
    public String getLing() {
        String string;
        switch (helpQueue.get("将日程分配给").getContentValue().toString()){
            case "自己":
                string = UserManager.Id();
                break;
            case "他人":
                string = ""+((HelpCreateSelectActivity)helpQueue.get("分配给")).getResult();
                break;
            case "自己和他人":
                string = ((HelpCreateSelectActivity)helpQueue.get("分配给")).getResult()+","+UserManager.Id();
                break;
            default:
                string = ling;
                break;
        }
        return string;
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast. The assignee check
     * runs only while the "分配给" row is visible, that is, when the choice is not "自己".
     */
    public boolean isProving(){

        if (StringUtil.isEmpty(helpQueue.get("日程名称").getContentValue().toString())){
            toast("请输入日程名称");
        }else
        if (helpQueue.get("分配给").itemView.getVisibility()!=View.GONE&&StringUtil.isEmpty(helpQueue.get("分配给").getContentValue().toString())){
            toast("分配人员不能为空");
        }else
        if (StringUtil.isEmpty(helpQueue.get("开始时间").getContentValue().toString())){
            toast("请选择开始时间");
        }else
        if (StringUtil.isEmpty(helpQueue.get("提醒设置").getContentValue().toString())){
            toast("请选择提醒设置");
        }else {
            return false;
        }

        return true;
    }


    /**
     * Row order here is the on-screen order, because every row is added to the container in queue
     * order at the end. Create mode adds the assign-to and assignee rows before the name row;
     * detail mode adds only the name row.
     */
    public void createItem() {
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))) {
            helpQueue.add(new HelpCreateSelectDialogShowy(activity).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    SelectTarget target = new SelectTarget(activity,iToasts);
                    target.setGetStringListener(new ShowyToas.GetString() {
                        @Override
                        public void getString(String contentValue) {
                            ((TextView) v.findViewById(R.id.content)).setText(contentValue);
                            // Picking "自己" hides the assignee row, which also skips its check in
                            // isProving. Any other choice shows it again.
                            if (contentValue.equals("自己")) {
                                helpQueue.get("分配给").itemView.setVisibility(View.GONE);
                            } else {
                                helpQueue.get("分配给").itemView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    target.show();
                }
            }).setItemTitle("将日程分配给").isStart().first());
            // Multiple-choice person picker that opens PersonActivity with request code 1002 and
            // starts hidden, because the default choice is "自己".
            helpQueue.add(new HelpCreateSelectActivity(activity).putSerializable("personSelected",copySelect).putSerializable("personNeedMine",true).putSerializable("personChoiceType","personChoiceMultiple").startActivityResult(PersonActivity.class,1002).setItemTitle("分配给").setVisibility(View.GONE).isStart());
            helpQueue.add(new HelpCreateEditText(activity).setItemTitle("日程名称").isStart());
        } else {
            helpQueue.add(new HelpCreateEditText(activity).setItemTitle("日程名称").isStart());

        }

        helpQueue.add(
                new HelpCreateSelectDialogDataPick(activity).setData("开始时间").setItemTitle("开始时间").isStart()
        );
        helpQueue.add(new HelpCreateSelectDialogShowy(activity) {

            // Maps the display label to the code the server gets: "不提醒" gives "0", "开始提醒" gives
            // "1", and every other label, such as "到时提醒", gives "2".
            @Override
            public String getContentValue() {
                String getContentValue;
                switch (super.getContentValue()){
                    case "不提醒":
                        getContentValue = "0";
                        break;
                    case "开始提醒":
                        getContentValue = "1";
                        break;
                    default:
                        getContentValue = "2";
                        break;
                }
                return getContentValue;
            }
        }.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SetRedmid target = new SetRedmid(activity,iToasts);
                target.setGetStringListener(new ShowyToas.GetString() {
                    @Override
                    public void getString(String contentValue) {
                        ((TextView) v.findViewById(R.id.content)).setText(contentValue);

                        // When "到时提醒" is first chosen, clock is still empty, so the offset row
                        // shows "5分钟" and clock is set to the matching code "1". Any other choice
                        // hides the row and clears clock, so no offset is sent.
                        if (contentValue.equals("到时提醒")) {
                            if (StringUtil.isEmpty(clock)) {
                                helpQueue.get("开始前").setContentValue("5分钟");
                                clock = "1";
                            }
                            helpQueue.get("开始前").itemView.setVisibility(View.VISIBLE);
                        } else {
                            helpQueue.get("开始前").itemView.setVisibility(View.GONE);
                            clock= "";
                        }
                    }
                });
                target.show();
            }
        }).setItemTitle("提醒设置"));
        helpQueue.add(new HelpCreateSelectDialogShowy(activity).setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SelectStrings selectMans = new SelectStrings(activity,iToasts,
                        new String[]{
                        "5分钟",
                        "10分钟",
                        "20分钟",
                        "1小时",
                        "2小时",
                        "1天",
                });
                selectMans.setGetStringListener(new ShowyToas.GetString() {
                    @Override
                    public void getString(String contentValue) {
                        ((TextView) v.findViewById(R.id.content)).setText(contentValue);
                        // Same label-to-code order as the array in the DETAIL branch, where index
                        // 0 is "不提醒". For example, "20分钟" gives "3", and a saved tui_time of "3"
                        // shows "20分钟" again.
                        switch (contentValue){
                            case "5分钟":
                                clock = "1";
                                break;
                            case "10分钟":
                                clock = "2";
                                break;
                            case "20分钟":
                                clock = "3";
                                break;
                            case "1小时":
                                clock = "4";
                                break;
                            case "2小时":
                                clock = "5";
                                break;
                            case "1天":
                                clock = "6";
                                break;
                        }
                    }
                });
                selectMans.show();
            }
        }).setItemTitle("开始前").setContentValue("5分钟").setVisibility(View.GONE));
        helpQueue.add(new HelpCreateSwitch(activity){

            @Override
            public Object getContentValue() {
                // The switch value is a Boolean; the server gets "1" or "0".
                return ((boolean)super.getContentValue())?"1":"0";
            }
        }.setItemTitle("短信提醒"));
        helpQueue.add(new HelpCreateEditTextMult(activity).setItemTitle("日程内容").isStart());
        // Attachments can be uploaded only in create mode. Detail mode shows saved files read-only
        // in the DETAIL branch.
        if (StringUtil.isEmpty(getIntent().getStringExtra("ID"))){

            helpQueue.add(new HelpCreateUploadImage(activity).setItemTitle("上传附件").last());
        }
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(helpQueue.get(i).itemView,helpQueue.get(i).getLayoutParams());
        }
        // The assign-to row exists only in create mode, hence the null check. The reminder row
        // always exists and defaults to "不提醒", which keeps the offset row hidden.
        if (helpQueue.get("将日程分配给")!=null)
        helpQueue.get("将日程分配给").setContentValue("自己");
        helpQueue.get("提醒设置").setContentValue("不提醒");

    }

    /**
     * Both are null until a DETAIL reply arrives. Delete, save, finish and setBottomBar read them,
     * so those actions assume the detail has loaded.
     */
    ScheduleDetailBean.DataBean data;
    ScheduleDetailBean.IconBean icon;
    @Override
    public void onNewStringData(String s, String url) {

        // Every tag except DETAIL ends the screen with a refresh result after its toast.
        switch (url){
            case "CREATE":
                toast("新建成功");
                baseFinishRefresh();
                break;
            case "SAVE":
                toast("保存成功");
                baseFinishRefresh();
                break;
            case "DELETE":
                toast("删除成功");
                baseFinishRefresh();
                break;
            case "FINISH":
                toast("完成成功");
                baseFinishRefresh();
                break;
            case "DETAIL":
                ScheduleDetailBean bean = JSON.parseObject(s, ScheduleDetailBean.class);
                data = bean.getData();
                icon = bean.getIcon();
                // The start-time row takes the date and time as two parts.
                helpQueue.get("开始时间").setContentValue(data.getStart_date(),data.getStart_time());
                helpQueue.get("日程名称").setContentValue(StringUtil.isEmpty(data.getName())?"无":data.getName());
                // is_tui must be "0", "1" or "2", because it indexes the three reminder labels, in
                // the same order as the codes sent back from the reminder row.
                helpQueue.get("提醒设置").setContentValue(new String[]{
                        "不提醒",
                        "开始提醒",
                        "到时提醒"
                }[Integer.valueOf(data.getIs_tui())]);
                // The offset row is shown only for code "2". Then tui_time, which must be 0 to 6,
                // picks its label and is copied into clock, so a save without edits sends the same
                // offset back.
                if (!data.getIs_tui().equals("2")){
                    helpQueue.get("开始前").itemView.setVisibility(View.GONE);
                }else {
                    Integer integer = Integer.valueOf(data.getTui_time());
                    helpQueue.get("开始前").itemView.setVisibility(View.VISIBLE);
                    helpQueue.get("开始前").setContentValue(new String[]{
                            "不提醒",
                            "5分钟",
                            "10分钟",
                            "20分钟",
                            "1小时",
                            "2小时",
                            "1天"
                    }[integer]);
                    clock = ""+integer;
                }
                if (data.getIs_mes()!=null){
                    helpQueue.get("短信提醒").setContentValue(data.getIs_mes().equals("1"));
                }
                helpQueue.get("日程内容").setContentValue(data.getContent());


                HelpDetailFile fileBean = new HelpDetailFile(activity);
                fileBean.setTitle("附件");
                // The raw file list is converted to JSON and parsed again to get typed FileBean
                // items. The attachment view is added, with equal margins on all sides, only when
                // there is at least one file.
                List<FileBean> beans = JSON.parseArray(JSON.toJSONString(data.getFile()), FileBean.class);
                if (beans.size()!=0){
                    fileBean.setContentValue(beans);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(
                            BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.list_item_pading),
                            BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.list_item_pading),
                            BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.list_item_pading),
                            BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.list_item_pading)
                    );
                    ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(fileBean.itemView,layoutParams);

                }

                // Must run after icon is set above, because the buttons depend on its permission
                // flags.
                setBottomBar();
                break;
        }
    }

    private void setBottomBar() {
        List<String> title = new ArrayList<>();
        List<View.OnClickListener> listeners = new ArrayList<>();
        // Each flag equal to 1 adds one button with its listener, so title and listener lists stay
        // the same length. Without the save flag, the content field and SMS switch are disabled,
        // but other rows stay as they are.
        if (icon.getXZBG_RCGL_WDRC_SC()==1){
            title.add("删除");
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDelete();
                }
            });
        }
        if (icon.getXZBG_RCGL_WDRC_BC()==1){
            title.add("保存");
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSave();
                }
            });
        }else {
            helpQueue.get("日程内容").itemView.findViewById(R.id.content).setEnabled(false);
            helpQueue.get("短信提醒").itemView.findViewById(R.id.content).setEnabled(false);
        }
        setBottomBar(title,listeners);
    }
    public void requestDelete(){
        // Asks for confirmation first. The request uses the loaded schedule's id and the current
        // user's ID.
        requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl)presenter).getNewStringData("_R=Modules&_M=JDI&_C=Schedule&_A=delschedule",new ScheduleDeleteRequestBean(
                        data.getId(),
                        UserManager.Id()
                ).toString(),"DELETE");
            }
        });
    }

    /**
     * Unlike create, saving requires schedule content and does not check the assignee. Values are
     * read from the rows as in onFileStr, with clock sent as the reminder offset.
     */
    public void requestSave(){
        if (StringUtil.isEmpty(helpQueue.get("日程名称").getContentValue().toString())){
            toast("请输入日程名称");
        }else
        if (StringUtil.isEmpty(helpQueue.get("开始时间").getContentValue().toString())){
            toast("请选择开始时间");
        }else
        if (StringUtil.isEmpty(helpQueue.get("提醒设置").getContentValue().toString())){
            toast("请选择提醒设置");
        }else
        if (StringUtil.isEmpty(helpQueue.get("日程内容").getContentValue().toString())){
            toast("请输入日程内容");
        }else {
            presenter.getNewStringData("_R=Modules&_M=JDI&_C=Schedule&_A=editschedule", new ScheduleSaveRequestBean(
                    "" + data.getId(),
                    "" + helpQueue.get("日程名称").getContentValue(),
                    "" + helpQueue.get("开始时间").getResult(),
                    "" + helpQueue.get("日程内容").getContentValue(),
                    "" + helpQueue.get("提醒设置").getContentValue(),
                    "" + clock,
                    "" + helpQueue.get("短信提醒").getContentValue()
                    ).toString(), "SAVE");
        }
    }
    /**
     * Asks for confirmation, then sends only the loaded schedule's id under the FINISH tag.
     */
    public void requestFinish(){
        requestDialogShowRemind("确认完成吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl)presenter).getNewStringData("_R=Modules&_M=JDI&_C=Schedule&_A=finishschedule",new ScheduleFinishRequestBean(
                        data.getId()
                ).toString(), "FINISH");
            }
        });
    }

    protected LinearLayout bottomBar = null;
    protected LinearLayout.LayoutParams params;
    protected LinearLayout.LayoutParams line;


    /**
     * Prepares the bottom-bar container and layout params before any request, so the bar is ready
     * when DETAIL arrives. Width 0 with weight 1 gives each button an equal share of the bar.
     */
    @Override
    public void beforCreatePresenter() {
        bottomBar = (LinearLayout) findViewById(R.id.bottom_container);
        params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        line = HelpDetailBottomBar.getGravity();
    }

    /**
     * The bar is cleared first, so it stays empty when the lists differ in length or are empty.
     * Each title adds a button and a divider. For example, two titles give four children, and
     * removing the last leaves button, divider, button.
     */
    public void setBottomBar(List<String> title, List<View.OnClickListener> listener) {
        bottomBar.removeAllViews();
        if (title.size()!= listener.size()||title.size()==0){
            return;
        }
        for(int i=0;i<title.size();i++){
            TextView textView = (TextView) getViewById(R.layout.common_bottombar_text);
            textView.setText(title.get(i));
            textView.setOnClickListener(listener.get(i));
            bottomBar.addView(textView, params);
            bottomBar.addView(getViewById(R.layout.common_bottombar_vertical_line),line);
        }
        // drop the trailing divider after the last button
        bottomBar.removeViewAt(bottomBar.getChildCount() - 1);
    }
}
