/*
 * Vertical picker that shows adapter items around a middle row. Its position is currentItem plus
 * scrollOffset in pixels. Drags call doScroll directly. Flings, tap scrolls and snaps run the
 * Scroller through the animation Runnable, which feeds each frame's change into doScroll. doScroll
 * turns every whole item height of offset into a currentItem change and notifies the change
 * listeners. When motion stops, justify animates to the nearest item and then tells the scroll
 * listeners that scrolling is finished.
 */
package com.evterel.oa.base.wight.datapick.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：显示 WheelAdapter 的文字条目，中间一行为当前项。
 * Dragging or flinging scrolls the items and then snaps to the nearest one; a tap on an item
 * above or below the middle scrolls to it. Listeners hear item changes, scroll start/end and
 * taps on the middle item.
 */
public class WheelView extends View {

    /**
     * The measured height is this many item heights, with the middle one selected.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Milliseconds of animation per item scrolled, and for each snap.
     */
    private static final int SNAP_DURATION = 200;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    /** Pixels the items are moved down from their resting place, within one item height. */
    private int scrollOffset;
    private int itemHeight;
    /**
     * True between the started and finished callbacks, so each is sent once per scroll.
     */
    private boolean scrolling;
    /**
     * The Scroller's last Y. Each animation start resets it to 0 because every scroll begins at y
     * 0, so each frame passes only its own difference to doScroll.
     */
    private int lastScrollY;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, textSize / 16));
        // A 16sp text gives rows of 2.4 times the text size.
        itemHeight = (int) (textSize * 2.4f);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling or snap in place. justify on release then
                // settles the wheel.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the old position minus the new one, so it is negated: a finger
                // moving down gives a positive delta, which moves the items down and the index
                // back.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // The bounds are wide enough that only the fling's own slowdown ends it. Each
                // frame's Y change goes through doScroll.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postOnAnimation(animation);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Signed distance from the middle row to the tap. Example: item height 60, view
                // height 300, tap at y 270 and no offset give 120, which rounds to 2 items, so
                // scroll(2) moves the index forward by two.
                int distance = (int) (e.getY() - getHeight() / 2f - scrollOffset);
                int items = Math.round((float) distance / itemHeight);
                // A tap on the middle row selects nothing new and only informs the click
                // listeners.
                if (items == 0) {
                    for (OnWheelClickedListener listener : clickingListeners) {
                        listener.onItemClicked(WheelView.this, currentItem);
                    }
                } else {
                    scroll(items);
                }
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A shorter adapter clamps the index without calling the change listeners.
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at once, without animation; out-of-range indexes are wrapped (cyclic) or
     * clamped.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Wraps into range, e.g. count 12 and index -1 give ((-1 % 12) + 12) % 12 = 11.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Stops any animation, so it cannot carry the wheel away from the new item.
        scroller.forceFinished(true);
        scrollOffset = 0;
        changeItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    /**
     * Scrolls by a number of items with an animation.
     */
    public void scroll(int items) {
        startScrolling();
        lastScrollY = 0;
        // The distance subtracts the current offset, so the scroll ends exactly at rest with
        // offset 0. Longer jumps get more time.
        scroller.startScroll(0, 0, 0, -items * itemHeight - scrollOffset, SNAP_DURATION * Math.max(1, Math.abs(items)));
        postOnAnimation(animation);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void changeItem(int index) {
        // Setting the same index sends no change callbacks.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        scrollOffset += delta;
        // Truncation toward zero means an offset within one item height changes nothing. Example:
        // item height 60 and offset 130 give 2 items, the index moves back by 2, and the offset
        // becomes 10.
        int items = scrollOffset / itemHeight;
        int pos = currentItem - items;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // At the ends of a non-cyclic wheel only the items actually available are taken, and
            // the rest stays in the offset and is zeroed below.
            items = currentItem;
            pos = 0;
        } else if (pos >= count) {
            items = currentItem - count + 1;
            pos = count - 1;
        }
        // The offset is saved because a listener called by changeItem may reset scrollOffset
        // through setAdapter or setCurrentItem on this wheel.
        int offset = scrollOffset;
        changeItem(pos);
        scrollOffset = offset - items * itemHeight;
        if (!cyclic) {
            // no scrolling past the first or the last item
            if (pos == 0 && scrollOffset > 0 || pos == count - 1 && scrollOffset < 0) {
                scrollOffset = 0;
            }
        }
        invalidate();
    }

    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            // Advances the Scroller to the current time and returns false once it has finished.
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else {
                // When motion ends, justify runs. It may start a snap, which comes back here, and
                // with the offset at 0 it reports that scrolling is finished.
                justify();
            }
        }
    };

    private void startScrolling() {
        if (!scrolling) {
            // Only the first call of a scroll notifies.
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Brings the nearest item to the middle; tells the scrolling listeners when done.
     */
    private void justify() {
        if (scrollOffset != 0) {
            int delta;
            // Example with item height 60: an offset of 20 snaps back by -20. An offset of 40
            // moves on by 20 to the next item. An offset of -40 moves by -20.
            if (Math.abs(scrollOffset) < itemHeight / 2) {
                delta = -scrollOffset;
            } else {
                delta = scrollOffset > 0 ? itemHeight - scrollOffset : -itemHeight - scrollOffset;
            }
            lastScrollY = 0;
            // This snap ends in run(), which calls justify again with the offset at 0.
            scroller.startScroll(0, 0, 0, delta, SNAP_DURATION);
            postOnAnimation(animation);
            return;
        }
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel consumes every event and does nothing with it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a parent from taking over the vertical drag once it starts in the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // On release with no fling running, the wheel snaps now. A fling started by this release
        // snaps when its animation ends.
        if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            String item = adapter.getItem(i);
            if (item != null) {
                maxWidth = Math.max(maxWidth, (int) textPaint.measureText(item));
            }
        }
        // One item height of extra width is added around the widest item text.
        int width = maxWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        // resolveSize fits the wanted size to the parent's constraints.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two lines frame the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textCenter = (fm.ascent + fm.descent) / 2f;
        // One row beyond the visible ones on each side, so items scrolling in appear in part.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Distance from the middle, in units of 2.5 items and capped at 1. The alpha falls
            // from 255 at the middle to 76 at the edge.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            int alpha = (int) (255 * (1f - 0.7f * distance));
            // Only the row within half an item of the middle is drawn black.
            boolean middle = Math.abs(y - centerY) < itemHeight / 2f;
            textPaint.setColor(middle ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha(alpha);
            // Subtracting the middle of ascent and descent centers the text vertically on y.
            canvas.drawText(text, centerX, y - textCenter, textPaint);
        }
    }
}
