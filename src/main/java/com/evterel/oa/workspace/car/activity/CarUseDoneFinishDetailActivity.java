/*
 * Shows the detail of one finished car-use application, opened by record ID, and lets the user
 * delete it when the server's icon flag allows. defaultRequest fetches the record under the
 * literal tag "DETAIL". onNewStringData parses the reply and adds rows to helpManager according to
 * app_id. For app_id 1 this includes a list of assigned drivers and cars; for app_id 2 it includes
 * a list of rental items. It then calls launchItem and, only when deletion is permitted, adds a
 * delete button and calls launchBottombar. Confirming the delete sends a request tagged "DELETE",
 * whose reply shows a toast and ends the screen through baseFinishRefresh.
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
import com.evterel.oa.workspace.car.bean.request.shanchuBeanRequest;
import com.evterel.oa.workspace.car.bean.request.useCarDetailBeanRequest;
import com.evterel.oa.workspace.car.bean.useCarDetailDoneFinishBean;
import com.evterel.oa.workspace.help_detail.HelpDetailBottomBar;
import com.evterel.oa.workspace.help_detail.HelpDetailExhibition;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.HelpDetailRecycleview;

import java.util.ArrayList;
import java.util.List;

public class CarUseDoneFinishDetailActivity extends HelpDetailBottomBar {

    /**
     * Stores the record ID under the "ID" extra, which defaultRequest and requestDelete both read
     * back, and starts for a result with REQUEST_CODE_REFRESH.
     */
    public static void start(Activity context, String id){
        Intent intent=new Intent(context,CarUseDoneFinishDetailActivity.class);
        intent.putExtra("ID",id);
        context.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }
    @Override
    public void defaultRequest() {
        // Same endpoint as the withdrawable detail screen, but the first request argument is the
        // literal "3". The tag is written out as a string literal rather than a constant.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=useCarDetail",
                new useCarDetailBeanRequest("3", UserManager.sharedInstance().getCurrentLoginUser(activity).getId(),getIntent().getStringExtra("ID")).toString(),"DETAIL");
    }

    /**
     * Left empty because the rows come from the server reply and are added in onNewStringData.
     */
    @Override
    protected void createItem() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_car_use_done_finish_deatail;
    }

    @Override
    public void onNewStringData(String value, String TAG) {
        switch (TAG){
            // The delete succeeded: a toast is shown, then the screen ends through
            // baseFinishRefresh.
            case "DELETE":
                toast(getString(R.string.common_command_delete)+getString(R.string.common_command_success));
                baseFinishRefresh();
                break;
            case "DETAIL":
                bean=JSON.parseObject(value,useCarDetailDoneFinishBean.class);
                // These four rows are added for every app_id. Any value other than 1 or 2 shows
                // only these, plus whatever launchItem produces.
                helpManager.add(new HelpDetailExhibition(activity).setTitle("申请类型").setContentValue(bean.getData().getApp_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("申请人").setContentValue(bean.getData().getCreate_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("所属部门").setContentValue(bean.getData().getDept_name()));
                helpManager.add(new HelpDetailExhibition(activity).setTitle("用车性质").setContentValue(bean.getData().getType_name()));
                // Unlike the rental case, the app_id 1 layout adds a "出车时间" (departure) row, with
                // the date taken from car_startdate.
                if(bean.getData().getApp_id()==1) {
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("会议活动时间").setContentValue(bean.getData().getStart_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("出车时间").setContentValue(bean.getData().getCar_startdate()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("返回单位时间").setContentValue(bean.getData().getEnd_date()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("始发地").setContentValue(bean.getData().getStart_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("途径地").setContentValue(bean.getData().getMid_address()));
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("目的地").setContentValue(bean.getData().getEnd_address()));

                    // Optional rows: an empty person or "other" text leaves the row out entirely.
                    if(!StringUtil.isEmpty(bean.getData().getLing_name())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("用车人员").setContentValue(bean.getData().getLing_name()));
                    }
                    if(!StringUtil.isEmpty(bean.getData().getQita())) {
                        helpManager.add(new HelpDetailExhibition(activity).setTitle("其他").setContentValue(bean.getData().getQita()));
                    }
                    helpManager.add(new HelpDetailExhibition(activity).setTitle("用车事由").setContentValue(bean.getData().getRemark()));
                    helpManager.add(new HelpDetailFile(activity));
                    setFileBeans(bean.getData().getFile());
                    // rentList is declared as a raw List, so it can hold the dispatch entries here
                    // or the rental entries in the app_id 2 branch. Only one branch runs per
                    // reply, so the two kinds are never mixed.
                    rentList.addAll(bean.getData().getCarfen_arr());
                    helpManager.add(new HelpDetailRecycleview(activity){
                        @Override
                        public HelpDetailRecycleview launch() {
                            // Reuses the rental block layout for dispatch entries by relabelling
                            // its fields.
                            rendtApapter=new SuperBaseAdapter<useCarDetailDoneFinishBean.DataEntity.Carfen_arrEntity>(activity,rentList) {
                                @Override
                                protected void convert(BaseViewHolder holder, useCarDetailDoneFinishBean.DataEntity.Carfen_arrEntity item, int position) {
                                    // The number slot now shows the driver's name and the type
                                    // slot the car number; numbering is 1-based, so the first
                                    // entry is "派车明细(1)".
                                    holder.setText(R.id.title,"派车明细("+(position+1)+")");
                                    holder.setText(R.id.numtype,"分配司机");
                                    holder.setText(R.id.typetitle,"分配车辆");
                                    holder.setText(R.id.numcontent,item.getUser_name());
                                    holder.setText(R.id.typecontent,item.getCar_no()+"");
                                    // Dispatch entries have no remark, so the remark container is
                                    // hidden.
                                    holder.setVisible(R.id.remark_container,false);
                                }
                                @Override
                                protected int getItemViewLayoutId(int viewType, useCarDetailDoneFinishBean.DataEntity.Carfen_arrEntity o) {
                                    return R.layout.activity_car_help_block_rent;
                                }
                            };
                            super.initViews(rendtApapter);
                            return this;
                        }
                    }.launch().setTitle(null).setTAG("租车明细"));
                }

                else if(bean.getData().getApp_id()==2){
                    // For rentals the list is filled before the block is built, and the rows that
                    // follow list times, days and people. No forward target row is added here,
                    // unlike app_id 1.
                    rentList.addAll(bean.getData().getCardetail_arr());
                    helpManager.add(new HelpDetailRecycleview(activity){
                        @Override
                        public HelpDetailRecycleview launch() {
                            rendtApapter=new SuperBaseAdapter<useCarDetailDoneFinishBean.DataEntity.Cardetail_arrEntity>(activity,rentList) {
                                @Override
                                protected void convert(BaseViewHolder holder, useCarDetailDoneFinishBean.DataEntity.Cardetail_arrEntity item, int position) {
                                    holder.setText(R.id.title,"租车明细("+(position+1)+")");
                                    holder.setText(R.id.typecontent,item.getCar_type_name());
                                    holder.setText(R.id.numcontent,item.getNumber()+"");
                                    // An empty remark is shown as "无".
                                    holder.setText(R.id.remarkcontent, StringUtil.isEmpty(item.getRemark())?"无":item.getRemark());
                                }
                                @Override
                                protected int getItemViewLayoutId(int viewType, useCarDetailDoneFinishBean.DataEntity.Cardetail_arrEntity o) {
                                    return R.layout.activity_car_help_block_rent;
                                }
                            };
                            super.initViews(rendtApapter);
                            return this;
                        }
                    }.launch().setTitle(null).setTAG("租车明细"));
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
                }
                // launchItem runs once, after every row for this reply has been added.
                launchItem();
                // Only a delete flag of 1 adds the button. Its label and listener are added
                // together to keep title and listeners in step. launchBottombar is called only
                // inside this branch, so it never runs when the flag is not 1.
                if(bean.getIcon().getHQFW_YCGL_BJYC_SC()==1) {
                    title.add(getString( R.string.common_delete));
                    listeners.add(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestDelete();
                        }
                    });
                    launchBottombar();
                }

                break;
        }
    }

    /**
     * Stays null until the DETAIL reply is parsed; the toolbar button checks for this.
     */
    private useCarDetailDoneFinishBean bean;
    @Override
    public void initToolBar() {
        // Calls initGoBack and sets the title itself instead of calling super.initToolBar.
        initGoBack();
        setTitle("用车详情");
        enableRight1Button(getString(R.string.common_command_next)+getString(R.string.common_command_suggestion), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also checks that spdata is not null before converting it, so a reply without
                // approval data opens nothing.
                if(bean!=null&&bean.getData().getSpdata()!=null) {
                    // The JSON round trip re-maps spdata into SuggestionBean objects for the
                    // suggestion screen.
                    SuggestionActivity.start(activity, (ArrayList<SuggestionBean>) JSON.parseArray(JSON.toJSONString(bean.getData().getSpdata()), SuggestionBean.class));
                }
            }
        });
    }
    /**
     * Asks for confirmation first. Only on confirm does it send the delete request, with the
     * record ID and the logged-in user's ID, tagged "DELETE" so that onNewStringData can show the
     * result.
     */
    private void requestDelete(){
        requestDialogShowRemind("确认删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((PresenterImpl)presenter).getNewStringData("_R=Modules&_M=JDI&_C=Car&_A=shanchu",
                        new shanchuBeanRequest(getIntent().getStringExtra("ID"), UserManager.sharedInstance().getCurrentLoginUser(activity).getId()).toString(),"DELETE");
            }
        });
    }

    /**
     * Assigned inside whichever launch override runs, so it holds the adapter of the branch taken,
     * and null when app_id is neither 1 nor 2.
     */
    SuperBaseAdapter rendtApapter;
    private List rentList=new ArrayList<>();
}
