/*
 * A screen with a month calendar pager above a vertical list whose rows currently carry no data:
 * the list starts with one null entry, so it shows the empty layout. onCreate binds the views,
 * then initView sets up the title, back button and a right button that opens GuardInfoActivity,
 * and initData builds the list, the calendar and the header. Selecting a day or paging to a month
 * turns that date into Unix seconds held as text in checkDate, and the header's "mine" row sends
 * that value to DailyMineActivity. packCalender turns srcList entries flagged "1" into calendar
 * marks, and request(String) shows the "mine" row only for the current user's code.
 */
package com.evterel.oa.workspace.guard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.calendar.CustomDayView;
import com.evterel.oa.base.wight.calendar.Utils;
import com.evterel.oa.base.wight.calendar.component.CalendarAttr;
import com.evterel.oa.base.wight.calendar.component.CalendarViewAdapter;
import com.evterel.oa.base.wight.calendar.component.State;
import com.evterel.oa.base.wight.calendar.interf.OnSelectDateListener;
import com.evterel.oa.base.wight.calendar.model.CalendarDate;
import com.evterel.oa.base.wight.calendar.view.Calendar;
import com.evterel.oa.base.wight.calendar.view.MonthPager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.daily.activity.DailyMineActivity;
import com.evterel.oa.workspace.daily.bean.ProjectDateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GuardActivity extends RootActivity {
    private SuperBaseAdapter adapter;
    @BindView(R.id.rv_guard_list)
    SuperRecyclerView mRecyclerView;//主布局
    private View headerView;
    private  View footerView;
    private LinearLayout mLlMine;
    private CalendarDate currentDate;
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Backing list for the adapter: a null entry picks the empty layout and a non-null string
     * picks the duty row layout.
     */
    private List<String> contentList;
    private List<ProjectDateBean> srcList;
    @BindView(R.id.mp_guard_calendar_view)
    MonthPager mMonthView;
    @BindView(R.id.cl_guard_content)
    CoordinatorLayout mCoordinatorLayout;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Selected day as Unix seconds in string form. It starts at the current time and is sent as
     * the "dailyDate" extra.
     */
    private String checkDate;

    /**
     * Calendar marks keyed by year-month-day with no leading zeros, each with the value "0".
     * packCalender rebuilds it.
     */
    HashMap<String, String> markData = new HashMap<>();

    @Override
    protected void onCreate(  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first because initData uses the bound recycler view and month pager.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_guard_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_guard_title));
        initGoBack();
        enableRightButton(getString(R.string.common_check), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, GuardInfoActivity.class));
            }
        });
    }

    private void initData() {
        srcList = new ArrayList<>();
        // Fixes the month pager's height at 270 dp, converted to pixels for this device.
        mMonthView.setViewheight(Utils.dpi2px(activity, 270));
        // Refusing horizontal scroll leaves the list with vertical scrolling only.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        contentList = new ArrayList<>();
        // The single null entry makes the adapter show the empty layout until real rows are added.
        contentList.add(null);
        adapter = new SuperBaseAdapter<String>(activity, contentList) {
            @Override
            protected void convert(  BaseViewHolder holder, String data, int position) {
            }
            @Override
            protected int getItemViewLayoutId(int viewType, String data) {
                return data == null ? R.layout.activity_guard_empty : R.layout.activity_guard;
            }
        };
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        // The current date is set up before the calendar. addHeader must run after the adapter
        // exists, because it calls adapter.addHeaderView.
        initCurrentDate();
        initCalendarView();
        addFooter();
        addHeader();
        // The current time is converted to seconds, for example 1700000000123 ms becomes
        // "1700000000".
        checkDate = String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 头部布局
     */
    public void addHeader(){
        // The recycler's parent is passed only to get layout parameters; false keeps the header
        // unattached until the adapter adds it.
        headerView=  LayoutInflater.from(activity).inflate(R.layout.activity_workspace_daily_item_header_layout,  (ViewGroup) mRecyclerView.getParent(), false);
        mLlMine = (LinearLayout)headerView.findViewById(R.id.ll_daily_header_mine);
        adapter.addHeaderView(headerView);
        mLlMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, DailyMineActivity.class);
                // Passes the last selected day, in seconds, so the next screen can open on that
                // day.
                intent.putExtra("dailyDate",checkDate);
                startActivity(intent);
            }
        });
    }
    public void addFooter() {
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
    }
    private void initCurrentDate() {
        currentDate = new CalendarDate();
    }

    private void initCalendarView() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date, State type) {
                currentDate = date;
                // Month and day are padded to two digits before they are joined with hyphens, so
                // month 3 and day 7 become "03" and "07".
                String month = String.valueOf(date.getMonth());
                String day = String.valueOf(date.getDay());
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                String time = String.valueOf(date.getYear()) + "-" + month + "-" + day;
                SimpleDateFormat sdf = new SimpleDateFormat(DateType.TYPE_YMD.getFormat());
                Date dt;
                // The parsed time in milliseconds is divided by 1000 to give seconds. If parsing
                // fails, checkDate keeps its previous value.
                try {
                    dt = sdf.parse(time);
                    long temp = dt.getTime();
                    checkDate = String.valueOf(temp / 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onSelectOtherMonth(int offset) {
                // Switching to a neighbouring month is left to the pager, which receives the
                // offset.
                mMonthView.selectOtherMonth(offset);
            }
        };
        CustomDayView customDayView = new CustomDayView(activity, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                activity,
                onSelectDateListener,
                CalendarAttr.CalendayType.MONTH,
                customDayView);
        initMonthPager();
    }
    private void initMonthPager() {
        mMonthView.setAdapter(calendarAdapter);
        // The pager opens on the page for the current day.
        mMonthView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mMonthView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Alpha is sqrt(1 - |position|): the centred page (0) is fully opaque, at 0.75 it
                // is sqrt(0.25) = 0.5, and at ±1 it is 0.
                page.setAlpha(
                        (float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mMonthView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // The pager reuses a fixed set of Calendar views, so the page position is mapped
                // to a view with a modulo. For example, with 3 views, position 1000 uses view 1.
                currentCalendars = calendarAdapter.getPagers();
                // An empty slot leaves currentDate and checkDate unchanged.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    // The page's seed date goes through the same padding and parsing as a tapped
                    // day, so checkDate follows the month being shown.
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    String month = String.valueOf(date.getMonth());
                    String day = String.valueOf(date.getDay());
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    if (day.length() == 1) {
                        day = "0" + day;
                    }
                    String time = String.valueOf(date.getYear()) + "-" + month + "-" + day;
                    SimpleDateFormat sdf = new SimpleDateFormat(DateType.TYPE_YMD.getFormat());
                    Date dt;
                    try {
                        dt = sdf.parse(time);
                        long temp = dt.getTime();
                        checkDate = String.valueOf(temp / 1000);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void data() {
        // Appends ten identical rows after the existing null entry, then redraws the list.
        for (int i = 0; i < 10; i++) {
            contentList.add("张三");
        }
        adapter.notifyDataSetChanged();
    }

    private void packCalender() {
        // The map is cleared first so that marks from an earlier pass do not remain.
        markData.clear();
        for (int i = 0; i < srcList.size(); i++) {
            // Only entries whose is_write is "1" are marked.
            if (srcList.get(i).getIs_write().equals("1")) {
                // The formatted date is cut at fixed positions 0–4, 5–7 and 8–10, so the code
                // expects a four-digit year and two-digit month and day, each separated by one
                // character.
                String apple = DateUtils.getTiemStr(srcList.get(i).getOntime(), DateType.TYPE_YMD.getFormat());
                String year = apple.substring(0, 4);
                String mouth = apple.substring(5, 7);
                String day = apple.substring(8, 10);
                // A leading zero is removed, so "03" becomes "3" while "12" stays the same. The
                // key therefore has no padding, unlike checkDate's source string.
                if (mouth.substring(0, 1).equals("0")) {
                    mouth = mouth.substring(1, 2);
                }
                if (day.substring(0, 1).equals("0")) {
                    day = day.substring(1, 2);
                }
                String date = year + "-" + mouth + "-" + day;
                markData.put(date, "0");
            }
        }
        // The new marks go to the calendar adapter in one call after the loop.
        calendarAdapter.setMarkData(markData);
    }

    public void request(){

    }

    public void request(String i){
        // mLlMine is created in addHeader, so this must run after initData. The row is shown only
        // when the given code matches the current user's code.
        if (i.equals(UserManager.sharedInstance().getUserCode(activity))){
            mLlMine.setVisibility(View.VISIBLE);
        }else{
            mLlMine.setVisibility(View.GONE);
        }
    }



    @Override
    public void onDestroy() {
        // No extra cleanup beyond the base class.
        super.onDestroy();
    }

}
