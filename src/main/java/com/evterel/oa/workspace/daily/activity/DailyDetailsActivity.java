/*
 * Read-only view of one daily log, with a bottom bar whose actions depend on permission flags in
 * the reply. createItem inflates a header, requests the detail for the "ID" extra and registers
 * four display items, then launchItem lays them out under the header. onNewStringData fills the
 * header and items from the "DETAIL" reply; if the log is marked deleted, it shows a message and
 * closes instead. Delete and edit entries are appended pairwise to title and listeners before
 * launchBottombar builds the bar. A confirmed delete comes back tagged "DELETE" and closes the
 * screen with a refresh.
 */
package com.evterel.oa.workspace.daily.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.daily.bean.DailyDetailBean;
import com.evterel.oa.workspace.daily.bean.request.DAILY0dailydetailRequestBean;
import com.evterel.oa.workspace.daily.bean.request.DAILY2deldailyRequestBean;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibitionPersonName;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibitionVertical;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;

public class DailyDetailsActivity extends HelpDetailBottomBar {
    /**
     * The header view is kept so the "DETAIL" reply can fill its avatar and two text views.
     */
    private View head;
    public DailyDetailsActivity() {
    }

    /**
     * Started for a result so the caller can refresh after a delete.
     */
    public static Intent start(Activity activity,String id){
        Intent intent=new Intent(activity, DailyDetailsActivity.class);
        intent.putExtra("ID",id);
        activity.startActivityForResult(intent,REQUEST_CODE_REFRESH);
        return intent;
    }
    @Override
    protected void initGoBack() {
        super.initGoBack();
        setTitle("日志详情");
    }

    @Override
    protected void createItem() {
         head = getViewById(R.layout.activity_daily_detail_head);
        // The detail request is issued here, which is why defaultRequest is left empty.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=dailydetail",
                new DAILY0dailydetailRequestBean("" + getIntent().getStringExtra("ID"),
                        UserManager.Id()).toString(),"DETAIL");
        helpManager.add(new HelpDetailExhibition(activity)
                .setTitle("日期"));

        helpManager.add(new HelpDetailExhibitionPersonName(activity)
                .setTitle("抄送"));
        // This item has no title, so it is found by its TAG through getTAG rather than get.
        helpManager.add(new HelpDetailExhibitionVertical(activity)
                .setTitle(null).setTAG("工作内容"));
        helpManager.add(new HelpDetailFile(activity)
                .setTitle(null));//文件
        launchItem(head);
    }

    @Override
    public void defaultRequest() {

    }

    @Override
    public void onNewStringData(String data, String TYPE) {
        switch (TYPE){
            case "DELETE":
                baseFinishRefresh();
                toast("删除成功");
                break;
            case "DETAIL":
                DailyDetailBean bean = JSON.parseObject(data, DailyDetailBean.class);
                // is_del equal to 1 marks the log as deleted. Nothing is filled, and dismissing
                // the dialog closes the screen with a refresh.
                if (bean.getData().getIs_del()==1){
                    requestDialogShowMessage("此条记录已删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            baseFinishRefresh();
                        }
                    });
                }else {
                    // When there are no names, the cc row is hidden instead of showing an empty
                    // value.
                    if (StringUtil.isEmpty(bean.getData().getLing_name())){//为空时隐藏
                        helpManager.get("抄送").setVisibility(View.GONE);
                    }else {
                        helpManager.get("抄送").setContentValue(bean.getData().getLing_name());
                    }
                    // The employee name goes into the view with id type and the department into
                    // the view with id name.
                    ImageUtil.loadHeadImage(activity,bean.getData().getHead_pic(),head.findViewById(R.id.daily_avatar));
                    ((TextView)head.findViewById(R.id.type)).setText(bean.getData().getEmp_name());
                    ((TextView)head.findViewById(R.id.name)).setText(bean.getData().getDept_name());
                    // Empty content shows "无" instead of a blank row.
                    helpManager.getTAG("工作内容").setContentValue(StringUtil.isEmpty(bean.getData().getContent())?"无":bean.getData().getContent());
                    helpManager.get("日期").setContentValue(bean.getData().getDate());
                    setFileBeans(bean.getData().getFile());
                    // title and listeners are matched by position, so each label must be added
                    // together with its listener. An SC flag of 1 offers delete, and a BJ flag of
                    // 1 offers edit.
                    if (bean.getIcon().getXZBG_GZRZ_WDRZ_SC()==1){//删除按钮
                        title.add("删除");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Delete waits for confirmation; the deldaily reply is tagged
                                // "DELETE" and handled at the top of this switch.
                                requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ((PresenterImpl)presenter).getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=deldaily",new DAILY2deldailyRequestBean(""+bean.getData().getId()).toString(),"DELETE");
                                    }
                                });
                            }
                        });
                    }
                    if (bean.getIcon().getXZBG_GZRZ_WDRZ_BJ()==1){//编缉按钮
                        title.add("编辑");
                        listeners.add(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Edit reopens the form in edit mode with this log's id.
                                DailyCreateActivity.startEdit(activity,""+bean.getData().getId());
                            }
                        });
                    }
                    // Runs after both optional entries are queued, so the bar includes whichever
                    // were added.
                    launchBottombar();
                }
                break;
        }
    }
}
