/*
 * Shows a person's daily entries month by month, with a horizontal strip of months on top and the
 * entries for the selected month below. request asks the presenter for the strip using checkDate
 * and personId with type "2". onCalendar fills the strip, marks position pickedMonth and only then
 * asks for the entry list, which onDailyList puts into the list. The title date dialog and the
 * strip's Handler message each rewrite checkDate and pickedMonth before reloading. The Create and
 * header buttons read checkDate when clicked, so all of these share that state.
 */
package com.evterel.oa.workspace.daily.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.fragment.BaseFragment;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.base.wight.datapick.listener.OnSureLisener;
import com.evterel.oa.base.wight.datapick.view.DatePickDialog;
import com.evterel.oa.workspace.daily.activity.DailyAddActivity;
import com.evterel.oa.workspace.daily.activity.DailyMineActivity;
import com.evterel.oa.workspace.daily.adapter.DailyAdapter;
import com.evterel.oa.workspace.daily.adapter.MonthAdapter;
import com.evterel.oa.workspace.daily.bean.CalendarBean;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.bean.ProjectDateBean;
import com.evterel.oa.workspace.daily.presenter.impl.DailyPresenterImpl;
import com.evterel.oa.workspace.daily.view.DailyView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthFragment extends BaseFragment<DailyView, DailyPresenterImpl> implements DailyView {
    @BindView(R.id.iv_common_white_up)
    ImageView mIvUp;
    @BindView(R.id.iv_common_white_down)
    ImageView mIvDown;
    @BindView(R.id.rv_daily_month_calendar)
    RecyclerView mRvCalendar;
    @BindView(R.id.rv_daily_month_data)
    SuperRecyclerView mRvData;
    /**
     * Clickable row in the list header that opens the viewer's own entries; addHeader sets it.
     */
    private LinearLayout mLlMine;

    private DailyAdapter adapter;
    private MonthAdapter monthAdapter;
    /**
     * The list handed to DailyAdapter in initData; onDailyList clears and refills this same
     * instance instead of replacing it.
     */
    private List<DailyContentBean> contentList;
    private List<ProjectDateBean> calendarList;
    /**
     * Holds either epoch seconds as a string (from initData or the date dialog) or the ontime of a
     * strip entry (from the Handler). It is sent to both presenter calls and to the activities the
     * buttons open.
     */
    private String checkDate;
    private View footerView;
    /**
     * Starts as the logged-in user's code from UserManager; request(String) replaces it.
     */
    private String personId;
    // 0-based month last picked in the dialog or the strip; today's month until one is picked.
    private int pickedMonth = Calendar.getInstance().get(Calendar.MONTH);
    /**
     * MonthAdapter receives this Handler in initData and reports strip picks through it, so
     * handleMessage runs on the Looper of the thread that built the field.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // a month was picked in the calendar strip; msg.obj is its position
                case 10002:
                    int index = (int) msg.obj;
                    checkDate = calendarList.get(index).getOntime();
                    // The strip position is kept as the month, so a later onCalendar, for example
                    // after request(String), marks this same position again. Here only the list is
                    // reloaded, not the strip.
                    pickedMonth = index;
                    // Type "2" matches the one request passes to getCalendar; WeekFragment uses
                    // "1" for weeks.
                    presenter.getDailyList(personId, checkDate, "2", "0");
                    break;

            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initView touches mIvDown, and activity must be set before
        // initView and initData use it.
        mRootView = inflater.inflate(R.layout.fragment_workspace_month_layout, container, false);
        ButterKnife.bind(this, mRootView);
        activity = getActivity();
        initView();
        initData();
        return mRootView;
    }

    public static MonthFragment getInstance() {
        return new MonthFragment();
    }

    private void initView() {
        mIvDown.setVisibility(View.VISIBLE);
        // The title shows today's date in the TYPE_YY format until the date dialog replaces it.
        String dateStr = DateUtils.getDateByString(new Date(), DateType.TYPE_YY.getFormat());
        settitle(dateStr);
        initGoBack();
        // Create opens DailyAddActivity with checkDate as it stands at click time. itemType goes
        // as the int 2 here, whereas the header passes the string "2".
        enableRightButton(getString(R.string.common_create), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, DailyAddActivity.class);
                intent.putExtra("dailyDate", checkDate);
                intent.putExtra("itemType", 2);
                startActivity(intent);
            }
        });
        // Check opens PersonActivity for a single choice, with request code 10003.
        enableRight1Button(getString(R.string.common_check), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personChoiceType", "personChoiceSingle");
                startActivityForResult(intent, 10003);
            }
        });

    }

    /**
     * The adapters must exist before addHeader attaches the header to adapter, and checkDate must
     * be set before request sends it.
     */
    private void initData() {
        personId = UserManager.sharedInstance().getUserCode(activity);
        contentList = new ArrayList<DailyContentBean>();
        adapter = new DailyAdapter(activity, contentList, 2);

        mRvCalendar.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        calendarList = new ArrayList<ProjectDateBean>();
        monthAdapter = new MonthAdapter(activity, calendarList, handler);
        mRvCalendar.setAdapter(monthAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvData.setLayoutManager(layoutManager);
        mRvData.setAdapter(adapter);
        mRvData.setRefreshEnabled(false);
        mRvData.setLoadMoreEnabled(false);
        addFooter();
        addHeader();
        // Milliseconds are divided by 1000 and truncated, so 1234567 becomes "1234".
        checkDate = String.valueOf((System.currentTimeMillis() / 1000));
        request();
    }

    public void addHeader() {
        // The parent is passed only for layout params; with attachToRoot false, the header joins
        // the list through addHeaderView.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_daily_item_header_layout, (ViewGroup) mRvData.getParent(), false);
        mLlMine = (LinearLayout) headerView.findViewById(R.id.ll_daily_header_mine);
        mLlMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, DailyMineActivity.class);
                // checkDate is read at click time, so it reflects the latest dialog or strip pick.
                intent.putExtra("dailyDate", checkDate);
                intent.putExtra("itemType", "2");
                startActivity(intent);
            }
        });
        adapter.addHeaderView(headerView);
    }

    public void addFooter() {
        // Inflated once and kept; onDailyList adds it when there is no data and removes it
        // otherwise.
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, (ViewGroup) mRvData.getParent(), false);
    }

    /**
     * Only the strip is fetched here; the entry list request follows from onCalendar.
     */
    public void request() {
        presenter.getCalendar(checkDate, personId, "2");
    }

    /**
     * Switches the person but keeps checkDate and pickedMonth, so the same month is reloaded for
     * the new person.
     */
    public void request(String id) {
        this.personId = id;
        request();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DailyPresenterImpl());
    }

    @OnClick({R.id.tv_common_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_common_title:
                mIvDown.setVisibility(View.GONE);
                mIvUp.setVisibility(View.VISIBLE);
                DatePickDialog startDialog = new DatePickDialog(activity, DateType.TYPE_YM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mIvDown.setVisibility(View.VISIBLE);
                        mIvUp.setVisibility(View.GONE);
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_YY.getFormat());
                        // Seconds since the epoch of the picked date, the same form initData uses.
                        checkDate = String.valueOf(date.getTime() / 1000);
                        Calendar picked = Calendar.getInstance();
                        picked.setTime(date);
                        // Calendar.MONTH is taken in the default time zone and is 0-based, so a
                        // date in March gives 2, which onCalendar uses as the strip position.
                        pickedMonth = picked.get(Calendar.MONTH);
                        settitle(dateStr);
                        request();
                    }
                });
                startDialog.show();
                break;
        }
    }

    @Override
    public void onCalendar(CalendarBean data) {
        // calendarList, the list given to MonthAdapter, is cleared and refilled rather than
        // replaced.
        calendarList.clear();
        calendarList.addAll(data.getData());
        // Calendar.MONTH is 0-based, so January selects position 0. The response must be ordered
        // from January and reach at least the picked month, or get throws.
        int month = pickedMonth;
        calendarList.get(month).setChoice(true);
        mRvCalendar.scrollToPosition(month);
        monthAdapter.notifyDataSetChanged();
        // The list is requested only after the strip has arrived, so every strip load also reloads
        // the entries.
        presenter.getDailyList(personId, checkDate, "2", "0");
    }

    @Override
    public void onDailyList(List<DailyContentBean> data) {
        // Entries are cleared first, so a null or empty result leaves no old rows in contentList.
        contentList.clear();
        if (data == null || data.size() == 0) {
            // The footer count check keeps the no-data footer from being added twice on repeated
            // empty results.
            if (adapter.getFooterViewCount() == 0)
                adapter.addFooterView(footerView);
        } else {
            if (adapter.getFooterViewCount() != 0) {
                // Any footer is dropped before rows are shown, and the adapter is then notified of
                // the new contents.
                adapter.removeAllFooterView();
            }
            contentList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
