/*
 * A duty schedule screen built on ListActivity: a calendar widget sits above a list of one day's
 * duty entries. Two tagged requests go through the presenter: "DAY" sends dayTime to fetch the
 * day's entries, and "MONTH" sends monthTime to fetch days to mark. Both times are Unix seconds
 * and each request also sends the user id. onNewStringData routes each response by its tag. Paging
 * the calendar updates both times and repeats both requests, tapping a day refreshes only the day
 * list, and the title opens a year-month picker that moves the calendar. Tapping a row opens
 * GuardInfoActivity with that entry's id.
 */
package com.evterel.oa.workspace.guard.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evtezo.calendar.CalendarType;
import com.evtezo.calendar.CalendarView;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.workspace.guard.bean.GuardDayListBean;
import com.evterel.oa.workspace.guard.bean.GuardMothListBean;
import com.evterel.oa.workspace.guard.bean.request.GuardDayListRequestBean;
import com.evterel.oa.workspace.guard.bean.request.GuardMonthRequestBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GuardActivityGoback extends ListActivity {
    /**
     * Text for each row's type badge: the first for entries whose is_ling is "1", the second for
     * all others.
     */
    public static final String leader="带班领导";
    public static final String person="值班干部";

    private TextView titleTv;
    private DatePickDialog startDialog;
    private CalendarView calendarView;
    /**
     * Both times start at the current moment in seconds, for example 1700000000500 ms becomes
     * 1700000000.
     */
    private  long  dayTime=new Date().getTime()/1000;
    private  long  monthTime=new Date().getTime()/1000;

    /**
     * The first load uses the three-argument presenter call. The calendar listeners below cast to
     * PresenterImpl and pass an extra false.
     */
    @Override
    public void defaultRequest() {
        //每日值班集合
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Duty&_A=duttdayList",
                new GuardDayListRequestBean(dayTime+"", UserManager.Id()).toString(),"DAY");
        //每月值班提醒
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Duty&_A=dutymonthList",
                new GuardMonthRequestBean(monthTime+"", UserManager.Id()).toString(),"MONTH");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_calendar_list_activity;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mAdapter = new SuperBaseAdapter<GuardDayListBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final GuardDayListBean item, int position) {
                // The check-in text comes straight from the server. Only its two known values
                // change the badge background; any other text leaves the background as it was.
                holder.setText(R.id.checkin,item.getQian_name());
                if (item.getQian_name().equals("已签到")){
                    holder.setBackgroundResource(R.id.checkin,R.drawable.bg_guard_checkin_yes);
                }else if (item.getQian_name().equals("未签到")){
                    holder.setBackgroundResource(R.id.checkin,R.drawable.bg_guard_checkin_no);
                }
                if (item != null) {
                    // 头像
                    ImageUtil.loadHeadImage(activity, item.getHeader_pic(), holder.getView(R.id.icon));
                    // Both branches use the same badge background and differ only in the label.
                    if (item.getIs_ling().equals("1")){
                        holder.setBackgroundResource(R.id.type,R.drawable.bg_guard_leader);
                        holder.setText(R.id.type,leader);
                    } else {
                        holder.setBackgroundResource(R.id.type,R.drawable.bg_guard_leader);
                        holder.setText(R.id.type,person);
                    }
                     //名字
                    holder.setText(R.id.name,item.getName());
                    //时间
                    switch (item.getEnd_flg()){
                        // end_flg chooses how the end time reads: "0" same day, "1" next day, "2"
                        // the day after. Any other value leaves the date text unchanged.
                        case "0":holder.setText(R.id.date,"值班时间:  "+item.getStart_time()+"--至 "+item.getEnd_time());break;
                        case "1":holder.setText(R.id.date,"值班时间:  "+item.getStart_time()+"--次日 "+item.getEnd_time());break;
                        case "2":holder.setText(R.id.date,"值班时间:  "+item.getStart_time()+"--隔日 "+item.getEnd_time());break;
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the detail screen for this duty entry's id.
                            GuardInfoActivity.start(activity,item.getId());

                        }
                    });
                }
            }
            @Override
            protected int getItemViewLayoutId(int viewType, GuardDayListBean item) {
                return R.layout.activity_guard;
            }
        };
        // The calendar starts anchored on today, with today highlighted.
        calendarView = (CalendarView) findViewById(R.id.calendar);
        calendarView.putAnchor(new Date());
        calendarView.putBackground(new Date());
        calendarView.setChangeListener(new CalendarView.PageChangeListener() {
            @Override
            public void change(com.evtezo.calendar.CalendarView view, final Date date) {
                // The title shows year and month in the form yyyy年MM月.
                setTitle(new SimpleDateFormat("yyyy年MM月").format(date));
                // Paging moves both times to the new page's date, so the day list and the month
                // marks are both requested again.
                dayTime=date.getTime()/1000;
                monthTime=date.getTime()/1000;
                //每日值班集合
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Duty&_A=duttdayList",
                        new GuardDayListRequestBean(dayTime+"", UserManager.Id()).toString(),"DAY",false);
                //每月值班提醒
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Duty&_A=dutymonthList",
                        new GuardMonthRequestBean(monthTime+"", UserManager.Id()).toString(),"MONTH",false);
                // The old highlight is cleared before the new date is highlighted, so only one day
                // stays highlighted.
                view.clearBackground();
                view.putBackground(date);
                calendarView.refreshCurrent();
            }

            @Override
            public void clickListener(com.evtezo.calendar.CalendarView view, Date date) {
                // Only dayTime changes, so the month marks stay as they are and only the day list
                // is fetched again.
                dayTime=date.getTime()/1000;
                //每日值班集合
                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Duty&_A=duttdayList",
                        new GuardDayListRequestBean(dayTime+"", UserManager.Id()).toString(),"DAY",false);
                view.clearBackground();
                view.putBackground(date);
                calendarView.refreshCurrent();
            }
        });
        ((ImageView) findViewById(R.id.bg_calendar_switch)).setImageResource(R.drawable.icon_calendar_closei);
        // Toggles the calendar between week and month mode and sets the matching icon. The
        // calendar starts with the icon for month mode.
        findViewById(R.id.calendar_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (calendarView.getType() == CalendarType.WEEK) {
                    ((ImageView) findViewById(R.id.bg_calendar_switch)).setImageResource(R.drawable.icon_calendar_closei);
                    calendarView.switchMode(CalendarType.MONTH);
                } else if (calendarView.getType() == CalendarType.MONTH) {
                    ((ImageView) findViewById(R.id.bg_calendar_switch)).setImageResource(R.drawable.icon_calendar_open);
                    calendarView.switchMode(CalendarType.WEEK);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The day list comes in one response, so no load-more paging is offered.
        mRecyclerView.setNoMore(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        titleTv=(TextView)findViewById(R.id.tv_common_title);
        // setCompoundDrawables draws a drawable only with the bounds it already has, so the bounds
        // are set to its intrinsic minimum size first.
        Drawable drawable = getResources().getDrawable(R.drawable.common_calendar_arrow_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleTv.setCompoundDrawables(null, null, drawable, null);
        setTitle(new SimpleDateFormat("yyyy年MM月").format(new Date()));
        if (titleTv!=null){
            titleTv.setVisibility(View.VISIBLE);
            //开始时间弹窗
            startDialog = new DatePickDialog(activity, DateType.TYPE_YM, new OnSureLisener() {
                @Override
                public void onSure(Date date) {
                    // The picked year-month moves the calendar and updates the title.
                    calendarView.setMoveDate(date);
                    setTitle(new SimpleDateFormat("yyyy年MM月").format(date));
                }
            },1);
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker reopens starting at today each time, not at the last date picked.
                    startDialog.setStartDate(new Date());
                    startDialog.setTitle("选择时间");
                    startDialog.show();
                }
            });


        }

    }


    @Override
    public void onNewStringData(String response, String type) {
        super.onNewStringData(response, type);
        // The type tag tells apart the two requests sent together.
        switch (type){
            case "DAY":
                // Day entries replace the list contents with no further paging. Refresh is then
                // enabled and the calendar is redrawn.
                final List<GuardDayListBean> daies = JSON.parseArray(response, GuardDayListBean.class);
                onNewListDataNomore(daies);//每日值班集合
                mRecyclerView.setRefreshEnabled(true);
                calendarView.refreshCurrent();
                break;
            case "MONTH":
                // One Calendar is reused in the loop; putMark receives a new Date from getTime on
                // each pass.
                Calendar calendar = Calendar.getInstance();
                final List<GuardMothListBean> monthBean = JSON.parseArray(response, GuardMothListBean.class);//每月值班提醒
                for (int i = 0; i < monthBean.size(); i++) {
                     // Only entries with is_write equal to 1 get a mark. Their time is in seconds
                     // and 1000L makes the multiplication long, so 1700000000 becomes
                     // 1700000000000 ms.
                     if (monthBean.get(i).getIs_write() == 1) {
                        calendar.setTimeInMillis(monthBean.get(i).getTime() * 1000L);
                        calendarView.putMark(calendar.getTime());
                    }
                }
                // One redraw after all the marks are added shows them together.
                calendarView.refreshCurrent();
                break;
        }
    }
}
