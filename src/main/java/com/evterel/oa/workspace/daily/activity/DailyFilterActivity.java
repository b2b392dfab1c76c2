/*
 * Builds a filter form for the daily-log list: start and end date pickers and, only when the
 * passed bean's icon flag is 1, department and person pickers. Picking a department stores it,
 * clears the person and requests that department's people under type "person". onNewStringData
 * then refills personList for the person picker. The confirm button reads the date contents and,
 * when both pickers exist, the department and person ids. It rejects a start later than the end,
 * then opens DailyReceiveActivity with a FilterBean. The intent must carry the "ITEM"
 * DailyListBean and "TITLE" extras written by start().
 */
package com.evterel.oa.workspace.daily.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.daily.bean.DailyListBean;
import com.evterel.oa.workspace.daily.bean.DailyPersonListBean;
import com.evterel.oa.workspace.daily.bean.FilterBean;
import com.evterel.oa.workspace.daily.bean.request.DailyPersonListRequestbean;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogDataPick;
import com.evterel.oa.workspace.help_create.HelpCreateSelectDialogShowy;

import java.util.ArrayList;
import java.util.List;

public class DailyFilterActivity extends CreateActivity {

    /**
     * Puts the bean and title under the keys that createItem and the confirm handler read back,
     * then starts the activity; the returned intent has already been used.
     */
    public static Intent start(Activity activity, String title,DailyListBean iconEntity){
        Intent intent = new Intent(activity, DailyFilterActivity.class);
        intent.putExtra("ITEM",iconEntity);
        intent.putExtra("TITLE",title);
        activity.startActivity(intent);
        return intent;
    }
    /**
     * Backing list of the department adapter, refilled from the bean's select_dept entries in
     * createItem.
     */
    ArrayList<DailyListBean.Select_deptEntity> deptList=new ArrayList<>();
    /**
     * Backing list of the person adapter; empty until a department is picked and its people
     * arrive.
     */
    ArrayList<DailyPersonListBean> personList=new ArrayList<>();
    /**
     * Created only inside the overridden setClickListener of the department item, so it exists
     * only when the flag branch in createItem runs.
     */
    private SuperBaseAdapter<DailyListBean.Select_deptEntity> applyAdapterDeparts;
    /**
     * Created with the person item; onNewStringData calls notifyDataSetChanged on it, and "person"
     * responses are only requested from a department row, which exists only in the same branch.
     */
    private SuperBaseAdapter<DailyPersonListBean> personListBeanSuperBaseAdapter;
    private DailyListBean bean;

    @Override
    protected void initGoBack() {
        super.initGoBack();
        setTitle("筛选");
    }
    @Override
    public void onNewStringData(String result, String type) {
        super.onNewStringData(result, type);
        switch (type) {
            // Each response replaces personList. A leading "全部" entry with an empty id (no person
            // filter) is added only when the response has at least one person, so an empty or
            // unparsable response leaves the list empty.
            case "person":
                List<DailyPersonListBean> dailyPersonListBeans = JSON.parseArray(result, DailyPersonListBean.class);
                personList.clear();
                if (dailyPersonListBeans != null && dailyPersonListBeans.size() > 0) {
                    DailyPersonListBean bean=new DailyPersonListBean();
                    bean.setId("");
                    bean.setName("全部");
                    personList.add(bean);
                    personList.addAll(dailyPersonListBeans);
                }
                // Runs even when the list ended up empty, so people from a previously chosen
                // department disappear.
                personListBeanSuperBaseAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void createItem() {
        // The same string serves as data label and item title, and is the key later passed to
        // helpQueue.get.
        helpQueue.add(new HelpCreateSelectDialogDataPick(this.activity)
                .setData("开始时间", DateType.TYPE_YMD)
                .setItemTitle("开始时间"));

        helpQueue.add(new HelpCreateSelectDialogDataPick(this.activity)
                .setData("结束时间", DateType.TYPE_YMD)
                .setItemTitle("结束时间"));
        // Both dates start with empty content and a result of 0; the confirm handler treats 0 as
        // "not picked".
        helpQueue.get("开始时间").setContentValue("",0l);
        helpQueue.get("结束时间").setContentValue("",0l);
        // The ITEM extra supplies both the department list and the flag that decides whether the
        // department and person pickers are added.
        bean = (DailyListBean) getIntent().getSerializableExtra("ITEM");
        DailyListBean.IconEntity iconEntity = bean.getIcon();
        deptList.clear();
        deptList.addAll(bean.getSelect_dept());
        // DailyReceiveActivity sets this flag to 0 before opening the filter, so from there only
        // the two date pickers appear.
        if (iconEntity.getXZBG_GZRZ_WDRZ_CKTR() == 1) {
            // The anonymous subclass overrides setClickListener to build the department adapter
            // and its recycler view before delegating, so the popup list exists by the time the
            // item is usable.
            helpQueue.add(new HelpCreateSelectDialogShowy(this) {
                @Override
                public HelpCreateSelectDialogShowy setClickListener(final View.OnClickListener clickListener) {
                    applyAdapterDeparts = new SuperBaseAdapter<DailyListBean.Select_deptEntity>(activity, deptList) {
                        @Override
                        protected void convert(BaseViewHolder holder, final DailyListBean.Select_deptEntity item, int position) {
                            holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closes the popup, records the department name and id, and
                                    // clears the person, which belonged to the previous
                                    // department. It then asks for the new department's people,
                                    // which come back through onNewStringData with type "person".
                                    dismissAnimator();
                                    helpQueue.get("部门").setContentValue(item.getName(), item.getId());
                                    helpQueue.get("人员").setContentValue("", "");
                                    ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Daily&_A=fromdepttouser",
                                            new DailyPersonListRequestbean(UserManager.Id(), item.getId()).toString(), "person");
                                }
                            });
                        }

                        @Override
                        protected int getItemViewLayoutId(int position, DailyListBean.Select_deptEntity item) {
                            return R.layout.activity_seal_select_anim_item;
                        }
                    };
                    makeRecyclerView(applyAdapterDeparts);
                    return super.setClickListener(clickListener);
                }
            }.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the department list popup for this item.
                    helpQueue.get("部门").startAnimator(4);
                }
            }).setItemTitle("部门"));
            helpQueue.add(new HelpCreateSelectDialogShowy(this) {
                @Override
                public HelpCreateSelectDialogShowy setClickListener(final View.OnClickListener clickListener) {
                    // Bound to personList, so it shows whatever the latest "person" response put
                    // there.
                    personListBeanSuperBaseAdapter = new SuperBaseAdapter<DailyPersonListBean>(activity, personList) {
                        @Override
                        protected void convert(BaseViewHolder holder, final DailyPersonListBean item, int position) {
                            holder.setText(R.id.activity_seal_select_anim_item, item.getName());
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissAnimator();
                                    // The "全部" row stores an empty id, which the confirm handler
                                    // passes on as no person filter.
                                    helpQueue.get("人员").setContentValue(item.getName(), item.getId());

                                }
                            });
                        }

                        @Override
                        protected int getItemViewLayoutId(int position, DailyPersonListBean item) {
                            return R.layout.activity_seal_select_anim_item;
                        }
                    };
                    makeRecyclerView(personListBeanSuperBaseAdapter);
                    return super.setClickListener(clickListener);
                }
            }.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpQueue.get("人员").startAnimator(4);
                }
            }).setItemTitle("人员"));

        }
        // Runs after every item has been queued so that all of them are laid out.
        launchItem(); //开始排布item

        View confirm = getViewById(R.layout.activity_daily_confirm);
        confirm.findViewById(R.id.btn_login_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Contents are cast to String; for the date items this is the text shown, which
                // starts empty.
                String start = (String) helpQueue.get("开始时间").getContentValue();
                String end = (String) helpQueue.get("结束时间").getContentValue();
                String depatId = "";
                String personId = "";
                // Both items exist only in the flag branch; otherwise the department and person
                // ids stay empty strings.
                if (helpQueue.get("人员") != null && helpQueue.get("部门") != null) {
                    depatId = (String) helpQueue.get("部门").getResult();
                    personId = (String) helpQueue.get("人员").getResult();
                }
                // The range check is skipped when both contents are equal, for example both still
                // empty or the same day picked twice.
                if (!helpQueue.get("开始时间").getContentValue()
                        .equals(helpQueue.get("结束时间").getContentValue())) {
                    long startTime=(Long) helpQueue.get("开始时间").getResult();
                    long endtime=(Long) helpQueue.get("结束时间").getResult();
                    // Rejects the range only when both dates are set and start is later. For
                    // example, start 5 and end 3 shows the toast, while start 5 and end 0 passes.
                    if(startTime!=0&endtime!=0&startTime>endtime){
                        toast("开始时间不能大于结束时间");
                        return;
                    }

                }


                // Passes on this activity's own TITLE extra, which
                // DailyReceiveActivity.defaultRequest uses to choose which request to send.
                DailyReceiveActivity.start(activity,getIntent().getStringExtra("TITLE"),new FilterBean(start,end,depatId,personId));

            }
        });
        ((LinearLayout) findViewById(R.id.ll_activity_car_create_container)).addView(confirm);//添加到view

    }
}
