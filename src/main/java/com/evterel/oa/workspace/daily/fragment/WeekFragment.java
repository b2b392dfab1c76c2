/*
 * Shows a person's daily entries week by week, with a horizontal strip of week ranges for a month
 * on top and the entries for the selected week below. request asks the presenter for the strip
 * using checkDate and personId with type "1". onCalendar fills the strip, marks and scrolls to the
 * week holding the current time as found by getMonthIndex, then asks for the entry list that
 * onDailyList shows. A strip pick arrives through the Handler and records the week in dateTime and
 * index, which the Create button passes on. The date dialog clears that state and reloads the
 * strip for the picked month.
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
import android.text.TextUtils;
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
import com.evterel.oa.workspace.daily.adapter.WeekAdapter;
import com.evterel.oa.workspace.daily.bean.CalendarBean;
import com.evterel.oa.workspace.daily.bean.DailyContentBean;
import com.evterel.oa.workspace.daily.bean.ProjectDateBean;
import com.evterel.oa.workspace.daily.presenter.impl.DailyPresenterImpl;
import com.evterel.oa.workspace.daily.view.DailyView;
import com.evterel.oa.workspace.pesonnel.activity.PersonActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeekFragment extends BaseFragment<DailyView, DailyPresenterImpl> implements DailyView {
    @BindView(R.id.iv_common_white_up)
    ImageView mIvUp;
    @BindView(R.id.iv_common_white_down)
    ImageView mIvDown;
    @BindView(R.id.rv_daily_week_calendar)
    RecyclerView mRvCalendar;
    @BindView(R.id.rv_daily_week_data)
    SuperRecyclerView mRvData;
    private DailyAdapter adapter;
    /**
     * The list header, kept after addHeader builds it.
     */
    private View headerView;
    private View footerView;

    private List<DailyContentBean> contentList;
    private List<ProjectDateBean> calendarList;
    private WeekAdapter calendarAdapter;
    private LinearLayout mLlMine;
    /**
     * Holds either epoch seconds as a string (from initData or the dialog) or the ontime of the
     * picked week. It is sent to both presenter calls and to DailyMineActivity.
     */
    private String checkDate;
    /**
     * Ontime of the week last picked in the strip. It is null before any pick and after the
     * dialog, which makes Create fall back to the first strip entry.
     */
    private String dateTime;
    /**
     * Strip position of that week; the dialog resets it to 0.
     */
    private int index;
    private String personId;
    /**
     * WeekAdapter receives this Handler in initData and reports week picks through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // a week was picked in the calendar strip; msg.obj is its position
                case 10001:
                    // Position, ontime and checkDate are all updated before only the list is
                    // reloaded; the strip stays as it is.
                    index = (int) msg.obj;
                    dateTime = calendarList.get(index).getOntime();
                    checkDate = dateTime;
                    presenter.getDailyList(personId, checkDate, "1", "0");
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_workspace_week_layout, container, false);
        ButterKnife.bind(this, mRootView);
        activity = getActivity();
        initView();
        initData();
        return mRootView;
    }

    private void initView() {
        mIvDown.setVisibility(View.VISIBLE);
        // The title uses TYPE_WORD_YM here, unlike the month view's TYPE_YY.
        String dateStr = DateUtils.getDateByString(new Date(), DateType.TYPE_WORD_YM.getFormat());
        settitle(dateStr);
        initGoBack();
        enableRightButton(getString(R.string.common_create), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, DailyAddActivity.class);
                // itemType goes as the int 1 here, while the header sends the string "1".
                intent.putExtra("itemType", 1);
                // Before any pick, the first calendar entry and position 0 are sent, if the
                // calendar has loaded.
                if (TextUtils.isEmpty(dateTime)) {
                    if (!calendarList.isEmpty()) {
                        intent.putExtra("dailyDate", calendarList.get(0).getOntime());
                        intent.putExtra("datePosition", 0);
                    }
                } else {
                    // After a pick, the picked week's ontime and its strip position go to
                    // DailyAddActivity.
                    intent.putExtra("dailyDate", dateTime);
                    intent.putExtra("datePosition", index);
                }
                startActivity(intent);
            }
        });
        enableRight1Button(getString(R.string.common_check), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, PersonActivity.class);
                intent.putExtra("personChoiceType", "personChoiceSingle");
                // Single-person choice, with request code 10003.
                startActivityForResult(intent, 10003);
            }
        });
    }

    public void addHeader() {
        // The parent is passed only for layout params; the header joins the list through
        // addHeaderView.
        headerView = LayoutInflater.from(activity).inflate(R.layout.activity_workspace_daily_item_header_layout, (ViewGroup) mRvData.getParent(), false);
        mLlMine = (LinearLayout) headerView.findViewById(R.id.ll_daily_header_mine);
        mLlMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, DailyMineActivity.class);
                // checkDate is read at click time, so it follows the latest pick or dialog date.
                intent.putExtra("dailyDate", checkDate);
                intent.putExtra("itemType", "1");
                startActivity(intent);
            }
        });
        adapter.addHeaderView(headerView);
    }

    public void addFooter() {
        // Inflated once and kept; onDailyList adds it for empty results and removes it otherwise.
        footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, (ViewGroup) mRvData.getParent(), false);
    }

    /**
     * personId and the adapters must be set before addHeader and request use them. checkDate
     * becomes now in seconds just before the first request.
     */
    private void initData() {
        personId = UserManager.sharedInstance().getUserCode(activity);
        contentList = new ArrayList<DailyContentBean>();
        adapter = new DailyAdapter(activity, contentList, 1);

        mRvCalendar.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        calendarList = new ArrayList<ProjectDateBean>();
        calendarAdapter = new WeekAdapter(activity, calendarList, handler);
        mRvCalendar.setAdapter(calendarAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvData.setLayoutManager(layoutManager);
        mRvData.setAdapter(adapter);
        mRvData.setRefreshEnabled(false);
        mRvData.setLoadMoreEnabled(false);
        addFooter();
        addHeader();
        checkDate = String.valueOf((System.currentTimeMillis() / 1000));
        request();
    }

    public static WeekFragment getInstance() {
        return new WeekFragment();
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
                        String dateStr = DateUtils.getDateByString(date, DateType.TYPE_WORD_YM.getFormat());
                        // Epoch seconds of the picked date. dateTime and index are reset so that
                        // Create falls back to the strip's first entry until a week is picked
                        // again.
                        checkDate = String.valueOf(date.getTime() / 1000);
                        dateTime = null;
                        index = 0;
                        settitle(dateStr);
                        request();
                    }
                });
                startDialog.show();
                break;
        }
    }

    /**
     * Finds the strip position to select for the current time. Each ontime is split on "~" into
     * start and end days, parsed as yyyy-MM-dd at midnight in the default time zone. When now lies
     * within [start, end], the entry's day minus 1 is taken; a later match overrides an earlier
     * one, and no match gives 0. The result comes from day, not from i, so it equals the position
     * only when days run 1, 2, ... in list order. For example, now falling inside an entry whose
     * day is "3" returns 2.
     */
    private int getMonthIndex(List<ProjectDateBean> srcList) {
        int index = 0;
        Date date = new Date();
        long curr = date.getTime();
        for (int i = 0; i < srcList.size(); i++) {
            String[] dates = srcList.get(i).getOntime().split("~");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            long start = 0;
            long end = 0;
            try {
                // A ParseException on either date leaves both start and end at 0, so that entry
                // cannot match. An ontime without "~" throws ArrayIndexOutOfBoundsException on
                // dates[1], which is not caught.
                Date startDate = format.parse(dates[0]);
                Date endDate = format.parse(dates[1]);
                // Going through a String leaves the millisecond value unchanged.
                start = Long.parseLong(String.valueOf(startDate.getTime()));
                end = Long.parseLong(String.valueOf(endDate.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // end is midnight at the start of the range's last day, so a current time later that
            // day does not match the entry.
            if (curr >= start && curr <= end) {
                index = Integer.parseInt(srcList.get(i).getDay()) - 1;
            }
        }
        return index;
    }

    public void request() {
        // Type "1" selects weeks; the list request follows from onCalendar.
        presenter.getCalendar(checkDate, personId, "1");
    }

    public void request(String id) {
        // Changes only the person; checkDate, dateTime and index stay.
        this.personId = id;
        request();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new DailyPresenterImpl());
    }

    @Override
    public void onCalendar(CalendarBean data) {
        calendarList.clear();
        calendarList.addAll(data.getData());
        // The week holding the current time is chosen even after the dialog picked another month,
        // and position 0 is used when nothing matches. An empty response, or a day past the list's
        // size, makes get throw.
        calendarList.get(getMonthIndex(calendarList)).setChoice(true);
        mRvCalendar.scrollToPosition(getMonthIndex(calendarList));
        calendarAdapter.notifyDataSetChanged();
        // The list is requested only once the strip is in, so each strip load refreshes the
        // entries.
        presenter.getDailyList(personId, checkDate, "1", "0");
    }

    @Override
    public void onDailyList(List<DailyContentBean> data) {
        // Entries are cleared first, so a null or empty result leaves no old rows behind.
        contentList.clear();
        if (data == null || data.size() == 0) {
            // The footer count check keeps the no-data footer from being added twice on repeated
            // empty results.
            if (adapter.getFooterViewCount() == 0)
                adapter.addFooterView(footerView);
        } else {
            if (adapter.getFooterViewCount() != 0) {
                // Any footer is dropped before rows are shown, and the adapter is then notified.
                adapter.removeAllFooterView();
            }
            contentList.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
