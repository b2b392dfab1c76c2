/*
 * Shows a month calendar above a list of dailies for one person and keeps the two in step through
 * a presenter. Startup asks for the calendar at the current time; onCalendar marks the days whose
 * entries have is_write equal to "1" and then asks for the daily list, which onDailyList puts into
 * the adapter or replaces with a no-data footer. Picking a day turns it into Unix seconds in
 * checkDate and reloads the list, while changing month page updates only the title and checkDate.
 * checkDate and personId are the shared state every request reads, and the create and mine screens
 * receive checkDate.
 */
package com.evterel.oa.workspace.daily.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.fragment.BaseFragment;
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
import com.evterel.oa.workspace.daily.activity.DailyAddActivity;
import com.evterel.oa.workspace.daily.activity.DailyMineActivity;
import com.evterel.oa.workspace.daily.adapter.DailyAdapter;
import com.evterel.oa.workspace.daily.bean.CalendarBean;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.bean.ProjectDateBean;
import com.evterel.oa.workspace.daily.presenter.impl.DailyPresenterImpl;
import com.evterel.oa.workspace.daily.view.DailyView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DailyFragment extends BaseFragment<DailyView, DailyPresenterImpl> implements DailyView {

    @BindView(R.id.mp_daily_calendar_view)
    MonthPager mMonthView;//日历控件
    @BindView(R.id.cl_daily_content)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.rv_daily_list)
    SuperRecyclerView mRecyclerView;

    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    private CalendarDate currentDate;
    /**
     * Replaced with calendarAdapter.getPagers() on every page change, so the empty list it starts
     * with is never indexed.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();

    /**
     * Calendar entries from the last onCalendar call; packCalender turns those with is_write "1"
     * into markData keys.
     */
    private List<ProjectDateBean> srcList;
    /**
     * Keys are year-month-day with no leading zeros, such as yyyy-3-7; every value put here is
     * "0".
     */
    HashMap<String, String> markData = new HashMap<>();

    /**
     * Whose data is loaded: the logged-in user's code at start, then whatever id request(String)
     * is given.
     */
    private String personId;

    /**
     * The same list object handed to DailyAdapter; onDailyList clears and refills it instead of
     * replacing it, so the adapter keeps seeing current data.
     */
    private List<DailyContentBean> contentList;
    private DailyAdapter adapter;
    private View headerView;
    private LinearLayout mLlMine;

    /**
     * Inflated once in addFooter but attached only while the list is empty.
     */
    private View footerView;

    /**
     * Selected day as whole Unix seconds in a String; read by both request methods and passed to
     * the create and mine screens.
     */
    private String checkDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_workspace_daily_layout, container, false);
        // Binds the @BindView fields, so mMonthView, mCoordinatorLayout and mRecyclerView are
        // usable only after this line.
        ButterKnife.bind(this, mRootView);
        // activity must be set before initView and initData, which use it for intents, dp
        // conversion and adapters.
        activity = getActivity();
        initView();
        // Must run before the three performClick calls below, because calendarAdapter, whose first
        // three pagers they click, is created inside initData through initCalendarView.
        initData();
        ((Calendar) calendarAdapter.getPagers().get(0)).performClick();
        ((Calendar) calendarAdapter.getPagers().get(1)).performClick();
        ((Calendar) calendarAdapter.getPagers().get(2)).performClick();
        return mRootView;
    }

    /**
     * Returns a new fragment on each call, with no arguments bundle.
     */
    public static DailyFragment getInstance() {

        return new DailyFragment();
    }

    private void initView() {
        initGoBack();
        // The title starts at the current month in the TYPE_WORD_YM format; onPageSelected
        // replaces it when the month page changes.
        String i = DateUtils.getDateByString(new Date(), DateType.TYPE_WORD_YM.getFormat());
        settitle(i);

        // checkDate is read when the button is clicked, not when the listener is made, so the new
        // daily gets the day selected at that moment. itemType goes as an int extra here, while
        // addHeader sends it as a String.
        enableRightButton(getString(R.string.common_create), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, DailyAddActivity.class);
                intent.putExtra("itemType", 0);
                intent.putExtra("dailyDate", checkDate);
                startActivity(intent);
            }
        });
        // Opens PersonActivity in single-choice mode and waits for a result under request code
        // 10003; request(String) is the method that reloads everything for another person.
        enableRight1Button(getString(R.string.common_check), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personChoiceType", "personChoiceSingle");
                startActivityForResult(intent, 10003);
            }
        });
    }

    private void initData() {
        personId = UserManager.sharedInstance().getUserCode(activity);

        srcList = new ArrayList<>();

        // Fixes the month pager height at 270 dp, converted to pixels for the screen's density.
        mMonthView.setViewheight(Utils.dpi2px(activity, 270));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);

        contentList = new ArrayList<>();
        adapter = new DailyAdapter(activity, contentList, 0);
        mRecyclerView.setAdapter(adapter);
        // Paging and pull-to-refresh are off, so new list data arrives only when request() asks
        // the presenter for it.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);

        // Order matters: initCalendarView creates calendarAdapter, and addHeader adds to the
        // adapter set on the RecyclerView above.
        initCurrentDate();
        initCalendarView();
        addFooter();
        addHeader();

        // Starts with the current time in whole seconds, so 12,345 ms becomes "12"; the first
        // calendar load below uses it.
        checkDate = String.valueOf(System.currentTimeMillis() / 1000);
        // Starts the chain getCalendar, onCalendar, request, onDailyList that fills both the day
        // marks and the list.
        presenter.getCalendar(checkDate, personId, "0");
    }

    public void addHeader() {
        // Passing the RecyclerView's parent with attachToRoot false gives the header layout params
        // without adding it there; the adapter adds it instead.
        headerView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_daily_item_header_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
        mLlMine = (LinearLayout) headerView.findViewById(R.id.ll_daily_header_mine);
        adapter.addHeaderView(headerView);
        mLlMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, DailyMineActivity.class);
                intent.putExtra("dailyDate", checkDate);
                intent.putExtra("itemType", "0");
                startActivity(intent);
            }
        });
    }

    public void addFooter() {
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
    }

    private void initCurrentDate() {
        currentDate = new CalendarDate();
    }

    private void initCalendarView() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date, State type) {
                currentDate = date;

                // Pads month and day to two digits, so month 3 and day 12 give yyyy-03-12, the
                // shape parsed below.
                String month = String.valueOf(date.getMonth());
                String day = String.valueOf(date.getDay());
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                String temp = date.getYear() + "-" + month + "-" + day;
                // Parsing with the TYPE_YMD pattern expects it to match the string built above; on
                // ParseException the trace is printed and checkDate keeps its previous value.
                java.text.SimpleDateFormat format = new SimpleDateFormat(DateType.TYPE_YMD.getFormat());
                try {
                    Date replaceDate = format.parse(temp);
                    checkDate = String.valueOf(replaceDate.getTime() / 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Runs even when parsing failed, in which case the list is reloaded for the old
                // checkDate.
                request();
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据
                mMonthView.selectOtherMonth(offset);
            }
        };
        // The adapter shows whole months and draws each day with the custom_day layout through
        // CustomDayView.
        CustomDayView customDayView = new CustomDayView(activity, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(activity, onSelectDateListener, CalendarAttr.CalendayType.MONTH,
                customDayView);
        initMonthPager();
    }

    private void initMonthPager() {
        mMonthView.setAdapter(calendarAdapter);
        mMonthView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mMonthView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages by distance from the centre: position 0 gives alpha 1, ±0.75 gives
                // sqrt(0.25) = 0.5, and ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mMonthView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unlike onSelectDate, this path sets the title and checkDate but does not call
                // request(), so the list keeps its earlier content after a page change.
                currentCalendars = calendarAdapter.getPagers();
                // The pager position is wrapped onto the pager views, so with three pagers
                // position 1000 maps to 1000 % 3 = 1.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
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
                    String temp = date.getYear() + "-" + month + "-" + day;
                    java.text.SimpleDateFormat format = new SimpleDateFormat(DateType.TYPE_YMD.getFormat());
                    try {
                        Date replaceDate = format.parse(temp);
                        settitle(DateUtils.getDateByString(replaceDate, DateType.TYPE_WORD_YM.getFormat()));
                        checkDate = String.valueOf(replaceDate.getTime() / 1000);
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

    private void packCalender() {
        // Cleared first so marks from an earlier person or calendar load do not survive.
        markData.clear();
        for (int i = 0; i < srcList.size(); i++) {
            if (srcList.get(i).getIs_write().equals("1")) {
                // The substrings at 0-4, 5-7 and 8-10 expect the formatted day to be yyyy-MM-dd.
                String day = DateUtils.getTiemStr(srcList.get(i).getOntime(), DateType.TYPE_YMD.getFormat());
                String year = day.substring(0, 4);
                String month = day.substring(5, 7);
                String date = day.substring(8, 10);
                // Drops one leading zero from month and day, so yyyy-03-07 becomes yyyy-3-7, the
                // key form markData uses; months 10-12 and days 10-31 stay as they are.
                if (month.substring(0, 1).equals("0")) {
                    month = month.substring(1, 2);
                }
                if (date.substring(0, 1).equals("0")) {
                    date = date.substring(1, 2);
                }
                day = year + "-" + month + "-" + date;
                markData.put(day, "0");
            }
        }
        // The adapter gets the whole rebuilt map on each call.
        calendarAdapter.setMarkData(markData);
    }

    public void request() {

        // Reads personId and checkDate as they are at call time; the presenter's reply comes back
        // through onDailyList.
        presenter.getDailyList(personId, checkDate, "0", "0");

    }


    public void request(String personId) {

        // Switches the person, then reloads the calendar for the current checkDate; onCalendar
        // then reloads the list, so marks and entries both follow the new person.
        this.personId = personId;
        presenter.getCalendar(checkDate, this.personId, "0");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void createPresenter() {
        // Supplies the presenter that handles the getCalendar and getDailyList calls made in this
        // fragment.
        setPresenter(new DailyPresenterImpl());
    }

    @Override
    public void onCalendar(CalendarBean data) {
        // srcList is refilled in place, then packed into marks before the list request, so each
        // calendar load also reloads the list.
        srcList.clear();
        srcList.addAll(data.getData());
        packCalender();

        request();
    }

    @Override
    public void onDailyList(List<DailyContentBean> data) {
        // Cleared on every call, so an empty or null result leaves no old entries in contentList.
        contentList.clear();
        if (data != null && data.size() != 0) {
            // Removes the no-data footer before real entries are shown.
            if (adapter.getFooterViewCount() != 0) {
                adapter.removeAllFooterView();
            }
            contentList.addAll(data);
            adapter.notifyDataSetChanged();

        } else {
            // The count check keeps footerView from being added twice when several empty results
            // arrive in a row.
            if (adapter.getFooterViewCount() == 0)
                adapter.addFooterView(footerView);
        }
    }


}
