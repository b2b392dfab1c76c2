/*
 * Shows the detail of one car-use application, opened by record ID, and lets the user withdraw it.
 * defaultRequest asks for the record under the DETAIL tag. onNewStringData parses the reply into
 * bean and adds display rows to helpManager, choosing the rows by the application's app_id. It
 * then calls launchItem, adds a withdraw button when the icon flag allows it, and calls
 * launchBottombar. Confirming the withdraw sends a second request, tagged CHEHUI; its reply shows
 * a toast and ends through baseFinishRefresh.
 */
package com.evterel.oa.workspace.car.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.car.bean.SuggestionBean;
import com.evterel.oa.workspace.car.bean.request.chehuiBeanRequest;
import com.evterel.oa.workspace.car.bean.request.useCarDetailBeanRequest;
import com.evterel.oa.workspace.car.bean.useCarDetailDoneBean;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;

import java.util.ArrayList;
import java.util.List;

public class CarUseDoneDetailActivity extends HelpDetailBottomBar{
    /**
     * Puts the record ID under the "ID" extra, which defaultRequest and requestBack both read back
     * from the intent, and starts for a result with REQUEST_CODE_REFRESH.
     */
    public static void start(Activity context, String id){
        Intent intent=new Intent(context,CarUseDoneDetailActivity.class);
        intent.putExtra("ID",id);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }
    /**
     * Stays null until the DETAIL reply is parsed, so the toolbar button does nothing before the
     * data arrives.
     */
    useCarDetailDoneBean bean;
    /**
     * Response tags, passed to the presenter and matched again in onNewStringData to tell the
     * withdraw reply from the detail reply.
     */
    public static final String CHEHUI="CHEHUI";
    public static final String DETAIL="DETAIL";
    @Override
    public void defaultRequest() {
        // The first request argument is the literal "2", followed by the logged-in user's ID and
        // the record ID from the start intent.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=useCarDetail",
                new useCarDetailBeanRequest("2",UserManager.sharedInstance().getCurrentLoginUser(activity).getId(),getIntent().getStringExtra("ID")).toString(),DETAIL);
    }

    /**
     * Left empty because the rows depend on the server reply; onNewStringData adds them once the
     * DETAIL data is parsed.
     */
    @Override
    protected void createItem() {

    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("用车详情");
        // The button label joins two string resources.
        enableRight1Button(getString(R.string.common_command_next)+getString(R.string.common_command_suggestion), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean!=null) {
                    // Serialising spdata to JSON and parsing it back re-maps each entry into a
                    // SuggestionBean, whatever type spdata declares.
                    SuggestionActivity.start(activity, (ArrayList<SuggestionBean>) JSON.parseArray(JSON.toJSONString(bean.getData().getSpdata()), SuggestionBean.class));
                }
            }
        });

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_car_use_done_deatail;
    }

    @Override
    public void onNewStringData(String value, String TAG) {
        switch (TAG){

            // The withdraw succeeded: a toast is shown, then the screen ends through
            // baseFinishRefresh.
            case CHEHUI:
                toast(getString(R.string.common_command_goback)+getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
            case DETAIL:
                bean=JSON.parseObject(value,useCarDetailDoneBean.class);


                // These four rows are added for every app_id. If app_id is neither 1 nor 2, they
                // are the only rows shown.
                helpManager.add(new HelpDetailExhibition(activity).setTitle("申请类型").setContentValue(bean.getData().getApp_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("申请人").setContentValue(bean.getData().getCreate_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门").setContentValue(bean.getData().getDept_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("用车性质").setContentValue(bean.getData().getType_name()));
                // app_id 1 lists dates, the route and the forward target; app_id 2 starts with a
                // list of rental items instead.
                if(bean.getData().getApp_id()==1) {
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("会议活动时间").setContentValue(bean.getData().getStart_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("返回单位时间").setContentValue(bean.getData().getEnd_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("始发地").setContentValue(bean.getData().getStart_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("途径地").setContentValue(bean.getData().getMid_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("目的地").setContentValue(bean.getData().getEnd_address()));

                    // Optional rows: when the person or "other" text is empty, the row is left out
                    // rather than shown blank.
                    if(!StringUtil.isEmpty(bean.getData().getLing_name())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车人员").setContentValue(bean.getData().getLing_name()));
                    }
                    if(!StringUtil.isEmpty(bean.getData().getQita())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("其他").setContentValue(bean.getData().getQita()));
                    }
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("用车事由").setContentValue(bean.getData().getRemark()));
                    // The file row is added before setFileBeans hands it the attachment list from
                    // the reply.
                    helpManager.add(new HelpDetailFile(activity));
                    setFileBeans(bean.getData().getFile());
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("流转至").setContentValue(bean.getData().getNext_name()));
                }

                else if(bean.getData().getApp_id()==2){
                    // An anonymous subclass whose launch builds the adapter over rentList, passes
                    // it to initViews and returns itself, so setTitle and setTAG can be chained.
                    helpManager.add(new HelpDetailRecycleview(activity){
                        @Override
                        public HelpDetailRecycleview launch() {
                            rendtApapter=new SuperBaseAdapter<useCarDetailDoneBean.DataEntity.Cardetail_arrEntity>(activity,rentList) {
                                @Override
                                protected void convert(BaseViewHolder holder, useCarDetailDoneBean.DataEntity.Cardetail_arrEntity item, int position) {
                                    // position is zero-based, so the first entry is titled
                                    // "租车明细(1)", the second "租车明细(2)".
                                    holder.setText(R.id.title,"租车明细("+(position+1)+")");
                                    holder.setText(R.id.typecontent,item.getCar_type_name());
                                    // Appending "" turns the number into text for setText.
                                    holder.setText(R.id.numcontent,item.getNumber()+"");
                                    // An empty remark shows "无" instead of a blank field.
                                    holder.setText(R.id.remarkcontent, StringUtil.isEmpty(item.getRemark())?"无":item.getRemark());
                                }
                                @Override
                                protected int getItemViewLayoutId(int viewType, useCarDetailDoneBean.DataEntity.Cardetail_arrEntity o) {
                                    return R.layout.activity_car_help_block_rent;
                                }
                            };
                            super.initViews(rendtApapter);
                            return this;
                        }
                    }.launch().setTitle(null).setTAG("租车明细"));
                    // rentList is filled only after the adapter has been created over this same
                    // list object.
                    rentList.addAll(bean.getData().getCardetail_arr());
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("起止地点").setContentValue(bean.getData().getStart_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("发车时间").setContentValue(bean.getData().getStart_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("返回时间").setContentValue(bean.getData().getEnd_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("用车天数").setContentValue(bean.getData().getDays()));
                    if(!StringUtil.isEmpty(bean.getData().getLing_name())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车人员").setContentValue(bean.getData().getLing_name()));
                    }
                    if(!StringUtil.isEmpty(bean.getData().getQita())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("其他").setContentValue(bean.getData().getQita()));
                    }
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("用车事由").setContentValue(bean.getData().getRemark()));
                    helpManager.add(new HelpDetailFile(activity));
                    setFileBeans(bean.getData().getFile());
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("流转至").setContentValue(bean.getData().getNext_name()));
                }
                // launchItem runs once, after every row for this reply has been added.
                launchItem();
                // A withdraw button is added only when the icon flag equals 1. Its label and its
                // listener go into title and listeners together, so the two lists stay in step.
                if(bean.getIcon().getHQFW_YCGL_YBZZ_CH()==1) {
                    title.add("撤回");
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestBack();
                        }
                    });
                }
                // Called whether or not a button was added above.
                launchBottombar();
                break;
        }
    }
    /**
     * Asks for confirmation first. Only on confirm does it send the withdraw request, with the
     * record ID and UserManager.Id(), tagged CHEHUI so that onNewStringData can handle the reply.
     */
    private void requestBack(){
        requestDialogShowRemind("确认撤回吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl)presenter).getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=chehui",
                        new chehuiBeanRequest(getIntent().getStringExtra("ID"), UserManager.Id()).toString(),CHEHUI);
            }
        });
    }
    /**
     * Created inside the launch override in the app_id 2 branch, and null otherwise.
     */
    SuperBaseAdapter rendtApapter;
    private List<useCarDetailDoneBean.DataEntity.Cardetail_arrEntity> rentList=new ArrayList<>();
}
