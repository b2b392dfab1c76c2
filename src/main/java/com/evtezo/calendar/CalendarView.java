/*
 * A three-page calendar pager that keeps the visible period on the middle page and reuses the two
 * side pages. moveDate is the shared anchor: clicks, setMoveDate, backCurrentDate and swipes all
 * change it, and then changeCurrentDate recomputes what each of the three cells shows for the
 * current mode. After a swipe to page 0 or 2, a delayed task shifts moveDate by one period and
 * snaps back to page 1 without animation, so swiping never runs out of pages. A SelectSet passed
 * to every cell holds per-date anchor, background and mark flags.
 */
package com.evtezo.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends  ViewPager {
    /**
     * Always three cells: index 0 is the previous period, 1 the current and 2 the next. The
     * adapter and the compute methods index them directly.
     */
    private List<CalendarViewCell> data = new ArrayList<>();
    private MyPageAdapter mPageAdapter;
    /**
     * Set to false once startUpdate has added the three cells, so they are added to the container
     * only once.
     */
    private boolean pagesNotAdded = true;
    private PageChangeListener changeListener;
    private int lastX = -1;
    /**
     * It is -1 until a page is selected, so the compute call made while the cells are built shifts
     * nothing.
     */
    private int index = -1;
    /**
     * Static, so it is shared by every CalendarView, and each constructor resets it to MONTH.
     * Each view pages by its own mode.
     */
    public static CalendarType type =CalendarType.MONTH;
    private CalendarType mode =CalendarType.MONTH;
    /**
     * One flag map shared by all three cells, so add and remove calls here and the cells' drawing
     * see the same state.
     */
    private SelectSet selectList= new SelectSet();

    public Preloading preloading;
    public void setPreloading(Preloading preloading) {
        this.preloading=preloading;
    }
    /**
     * A template calendar. changeCurrentDate clones it, so the compute methods can change their
     * copy without touching this one.
     */
    private Calendar instance = Calendar.getInstance();
    public void setChangeListener(PageChangeListener changeListener) {
        this.changeListener = changeListener;

    }

    /**
     * The time of construction, returned by getCurrentDate. moveDate starts as this same object
     * and then follows navigation.
     */
    private Date currentDate = new Date();
    private Date moveDate =currentDate;
    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        instance.setTime(moveDate);
        // The cells must exist before the adapter is set. Item 1 is the middle page, so both
        // neighbours can be reached by swiping.
        type =CalendarType.MONTH;
        initCell();
        initAdapter();
        setCurrentItem(1);

    }

    /**
     * Builds the cells in data order left, middle, right. Only the middle one gets true as its
     * second argument, and only its click handler calls the listener's clickListener. Every
     * handler moves moveDate to the clicked date and recomputes all pages.
     */
    private void initCell() {
        CalendarViewCell viewCellLeft=new CalendarViewCell(getContext(), false,
         		selectList, new CalendarViewCell.Click() {
					
					@Override
					public void click(Date clickDate) {
						moveDate=clickDate;
						changeCurrentDate();
					}
				}
         ,type);
         viewCellLeft.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
         data.add(viewCellLeft);
         CalendarViewCell viewCell=new CalendarViewCell(getContext(), true,
         		selectList, new CalendarViewCell.Click() {
					
					@Override
					public void click(Date clickDate) {

						moveDate=clickDate;
						if(changeListener!=null)changeListener.clickListener(CalendarView.this,clickDate);
						changeCurrentDate();
					}
				},type);
         data.add(viewCell);
         viewCell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
         CalendarViewCell viewCellRight=new CalendarViewCell(getContext(), false,
         		selectList, new CalendarViewCell.Click() {
					
					@Override
					public void click(Date clickDate) {
						moveDate=clickDate;
						changeCurrentDate();
					}
				},type);
         data.add(viewCellRight);
         viewCellRight.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
         // Fills all three pages for the starting moveDate. Because index is still -1, no shift is
         // applied.
         changeCurrentDate();
    }


    // The pager takes the height of its tallest page.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        for (int i=0;i<getChildCount();i++){
            View child =getChildAt(i);
            // Measured with no height limit, so a WRAP_CONTENT page reports its full natural
            // height.
            child.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            int h=child.getMeasuredHeight();
            if(h > maxChildHeight)maxChildHeight=h;
        }
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(maxChildHeight,MeasureSpec.EXACTLY));
    }

    private void initAdapter() {
        mPageAdapter=new MyPageAdapter();
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int index) {
                // Read by computeWeek and computeMonth to pick the direction of the shift.
                CalendarView.this.index=index;
                // After 600 ms the shifted period is computed while index is still 0 or 2. The
                // jump back to item 1 then fires onPageSelected(1), which resets index to 1, so
                // later clicks recompute without shifting.
                if(index != 1){
                    CalendarView.this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeCurrentDate();
                            setCurrentItem(1,false);
                        }
                    },600);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        setAdapter(mPageAdapter);

    }

   /**
    * Shifts moveDate by seven days in the swipe direction (index 2 forward, 0 back, otherwise
    * none), then fills the pages with the week before, the week itself and the week after. Each
    * date goes to preloading if it is set, and finally the new moveDate goes to the listener.
    * Example: moveDate on the 10th with index 2 gives moveDate 17th and pages 10th, 17th and 24th.
    */
   private  void  computeWeek(Calendar temp){
       temp.setTime(moveDate);
       moveDate=temp.getTime();
       if(index==2){
           temp.add(Calendar.DATE,7);
       }else if(index==0){
           temp.add(Calendar.DATE,-7);
       }
       moveDate=temp.getTime();

       // temp is reset to moveDate before each offset, so the offsets do not pile up.
       temp.setTime(moveDate);
       temp.add(Calendar.DATE,-7);
       data.get(0).currentMonth(temp);
       if(preloading!=null)preloading.preMonth(temp.getTime());
       temp.setTime(moveDate);

       data.get(1).currentMonth(temp);
       if(preloading!=null)preloading.currMonth(temp.getTime());
       temp.setTime(moveDate);
       temp.add(Calendar.DATE,7);
       data.get(2).currentMonth(temp);
       if(preloading!=null)preloading.nextMonth(temp.getTime());
       if(changeListener!=null)changeListener.change(this,moveDate);

   }
   /**
    * The same pattern in whole months, without preloading calls. Calendar.add clamps the day: from
    * January 31 with index 2, moveDate becomes February 28 or 29, and later shifts start from that
    * day.
    */
   private  void  computeMonth(Calendar temp){
       temp.setTime(moveDate);
       moveDate=temp.getTime();
       if(index==2){
           temp.add(Calendar.MONTH,1);
       }else if(index==0){
           temp.add(Calendar.MONTH,-1);
       }
       moveDate=temp.getTime();

       temp.setTime(moveDate);
       temp.add(Calendar.MONTH,-1);
       data.get(0).currentMonth(temp);
       temp.setTime(moveDate);
       data.get(1).currentMonth(temp);
       temp.setTime(moveDate);
       temp.add(Calendar.MONTH,1);
       data.get(2).currentMonth(temp);
       if(changeListener!=null)changeListener.change(this,moveDate);

   }

   /**
    * Both of these modes pass the unshifted moveDate to all three cells and do not notify the
    * listener.
    */
   private  void computeWeekInMonth(Calendar temp){
       temp.setTime(moveDate);
       data.get(0).currentMonth(temp);
       data.get(1).currentMonth(temp);
       data.get(2).currentMonth(temp);
   }

   private void computeMonthInYear(final Calendar temp){
       temp.setTime(moveDate);
       data.get(0).currentMonth(temp);
       data.get(1).currentMonth(temp);
       data.get(2).currentMonth(temp);
   }

    /**
     * Only forwards the date to the listener's clickListener. moveDate and the pages stay
     * unchanged.
     */
    public void performClick(Date date) {
        if(changeListener!=null)changeListener.clickListener(this,date);
    }

    private void changeCurrentDate(){
        // The clone keeps instance's time zone and first-day-of-week settings.
        Calendar temp=(Calendar) instance.clone();
        temp.setTime(moveDate);
        switch (mode){
            case WEEK:
                computeWeek(temp);
                break;
            case MONTH:
                computeMonth(temp);
                break;
            case WEEKINTMONTH:
                computeWeekInMonth(temp);
                break;
            case MONTHINYEAR:
                computeMonthInYear(temp);
                break;
        }

    }

    /**
     * requestLayout is needed because page heights can change.
     */
    public void switchMode(CalendarType calendarType) {
        // The cells switch first, so the recompute below fills them in the new mode.
        type=calendarType;
        mode=calendarType;
        for (int i=0;i<data.size();i++){
            data.get(i).switchMode(calendarType);
        }
        changeCurrentDate();
        requestLayout();
    }
    public void backCurrentDate(){
        // Returns to the period containing now. It shifts a further period only if index is 0 or 2
        // at this moment.
        moveDate=new Date();
        changeCurrentDate();
    }

    public Date getCurrentDate() {
        // Fixed at construction. Unlike getMoveDate, it does not follow navigation.
        return currentDate;
    }

    public void setMoveDate(Date date) {
        // date must not be null, because Calendar.setTime in the compute methods reads its time.
        moveDate=date;
        changeCurrentDate();
    }

    public Date getMoveDate() {
        return moveDate;
    }


    /**
     * Serves the three prebuilt cells instead of creating pages. destroyItem and finishUpdate do
     * nothing, so the cells stay attached for reuse.
     */
    private class MyPageAdapter extends PagerAdapter {

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            super.startUpdate(container);

            // Attaches every cell on the first update. After that, instantiateItem just returns
            // the view that is already attached.
            if(pagesNotAdded){
                for (int i=0;i<data.size();i++){
                    container.addView(data.get(i));

                    if(i==2){
                        pagesNotAdded=false;
                    }
                }

            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            return data.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {

            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // An identity check works because instantiateItem returns the view itself as the page
            // key.
            return view ==o;
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
        }
        public  void notifyDataSetChanged(Date date){
            for (int i = 0; i <data.size() ; i++) {
                View view = data.get(i);
            }
            super.notifyDataSetChanged();
        }

    }

    private void putFlags(Date date, Integer flags) {
        selectList.put(date,flags);
    }

    public void putAnchor(Date date) {
        selectList.putAnchor(date);
    }

    public void putBackground(Date date) {
        selectList.putBackground(date);
    }

    public void putMark(Date date) {
        selectList.putMark(date);
    }

    /**
     * Dates that are absent are ignored. A date whose flags are 0 is removed; otherwise only the
     * anchor bit is cleared. Example: flags holding the anchor and mark bits keep only the mark
     * bit.
     */
    public void removeAnchor(Date date) {
        if(selectList.containsKey(date)){
            if(selectList.get(date)==0){
                selectList.remove(date);
            }else{
                Integer i=selectList.get(date);
                i&=~SelectSet.anchor;
                putFlags(date,i);
            }
        };
    }

    /**
     * Same rule as removeAnchor, applied to the background bit.
     */
    public void removeBackground(Date date) {
        if(selectList.containsKey(date)){
            if(selectList.get(date)==0){
                selectList.remove(date);
            }else{
                Integer i=selectList.get(date);
                i&=~SelectSet.background;
                putFlags(date,i);
            }

        };

    }

    /**
     * Same rule as removeAnchor, applied to the mark bit.
     */
    public void removeMark(Date date) {
        if(selectList.containsKey(date)){
            if(selectList.get(date)==0){
                selectList.remove(date);
            }else{

                Integer i=selectList.get(date);
                i&=~SelectSet.mark;
                putFlags(date,i);

            }

        };
    }


    /**
     * Calls the no-argument currentMonth on the middle cell only. moveDate and the side pages are
     * left as they are.
     */
    public void refreshCurrent() {
        data.get(1).currentMonth();
    }

    /**
     * Clears every flag, not just backgrounds, and redraws all three pages.
     */
    public void clearAllBackground() {
        selectList.clear();
        data.get(0).currentMonth();
        data.get(1).currentMonth();
        data.get(2).currentMonth();
    }
    /**
     * Unlike clearAllBackground, these clear methods change only selectList and call no cell
     * method. Call refreshCurrent afterwards to update the visible page.
     */
    public void clearAnchor(){
        selectList.clearAnchor();
    }

    public void clearBackground() {
        selectList.clearBackground();
    }

    public void clearMark() {
        selectList.clearMark();
    }
    public CalendarType getType() {
        return mode;
    }
    /**
     * change fires after each recompute in WEEK and MONTH modes, carrying the new moveDate.
     * clickListener fires on middle-page clicks and from performClick.
     */
    public interface PageChangeListener{
        void change(CalendarView calendarView, Date date);
        void clickListener(CalendarView calendarView, Date date);
    }

    /**
     * A non-static inner class with empty hooks. Only computeWeek calls them, passing the
     * previous, current and next week's dates.
     */
    public class Preloading{
        public void  preMonth(Date date){}
        public void  currMonth(Date date){}
        public void  nextMonth(Date date){}
    }


}
