/*
 * A full-width list popup that works in single-select or multi-select mode, depending on which
 * listener setter the caller uses after construction. The constructor only inflates and sizes the
 * view, so the list has no adapter until one setter runs. In multi-select mode, taps toggle the
 * selected flag on the shared items list, and confirm gathers the selected titles with their
 * positions. The fromTop flag chooses left-aligned rows with no height cap, or centered rows
 * capped at half the screen height once there are more than five items.
 */
package com.evterel.oa.base.wight;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.adapter.CommListPopAdapter;
import com.evterel.oa.base.bean.CommListPopBean;
import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommListPopupWindow extends PopupWindow {
    private View popupView;
    private ListView contentLv;
    CommListPopAdapter adapter;
    AdapterView.OnItemClickListener itemClickListener;
    private LinearLayout bottomLl;
    private Button confirmBtn,cancelBtn;
    private CommListPopMultipleSelectListener multipleSelectListener;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CommListPopBean> items;
    private TextView title;

    private int colorId;

    /**
     * whether the popup is shown from the top (left-aligned items, no height limit)
     */
    private boolean fromTop;

    public CommListPopupWindow(Context context, List<CommListPopBean> items, String title, int colorId, boolean fromTop) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.items = items;
        this.fromTop = fromTop;
        this.colorId = colorId;
        popupView = mInflater.inflate(R.layout.common_popup_list_dialog, null);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                
                // Only a back-key press-down while showing is consumed and closes the popup; the
                // matching key-up and all other keys pass through with false.
                if (isShowing() && event.getAction() == KeyEvent.ACTION_DOWN&& keyCode == KeyEvent.KEYCODE_BACK) {
                	dismiss();
                	return true;
                } else {
                	return false;
                }
            }
        });
        setContentView(popupView);
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        // For example, on a 1920-pixel-tall screen with six bottom-shown items, the height becomes
        // 1920 * 5 / 10 = 960. With five or fewer items, or a null list, it wraps its content
        // instead.
        if (items != null && items.size() > 5 && !fromTop) {
				setHeight(context.getResources().getDisplayMetrics().heightPixels * 5 / 10);
        } else {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        contentLv = (ListView) popupView.findViewById(R.id.listView);
        bottomLl = (LinearLayout) popupView.findViewById(R.id.ll_listpop_bottom);
        confirmBtn = (Button) popupView.findViewById(R.id.confirm_button);
        cancelBtn = (Button) popupView.findViewById(R.id.cancel_button);
        this.title = (TextView) popupView.findViewById(R.id.pop_common_title);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
        
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a non-null background for outside touches to dismiss it, and this
        // empty drawable provides one without drawing anything.
        setBackgroundDrawable(new BitmapDrawable());

		// The title view keeps its layout visibility when the title is empty or null.
		if (!StringUtils.isEmpty(title)){
			this.title.setText(title);
			this.title.setVisibility(View.VISIBLE);
		}
        
        update();
    }

    /**
     * Single-select mode hides the bottom bar and hands taps straight to the caller's listener. A
     * null listener leaves the popup unchanged and without an adapter.
     */
    public void setOnItemSelectedListener(final AdapterView.OnItemClickListener  itemClickListener) {
        if (itemClickListener != null && contentLv != null) {
            bottomLl.setVisibility(View.GONE);
            if (fromTop) {
                adapter = new CommListPopAdapter(mContext, items, false, Gravity.LEFT,colorId);
            }else{
                adapter = new CommListPopAdapter(mContext, items, false, Gravity.CENTER,colorId);
            }
            contentLv.setAdapter(adapter);
            contentLv.setOnItemClickListener(itemClickListener);
        }
    }

    public void setOnMutipleSelectedListener(CommListPopMultipleSelectListener multipleSelectListener) {
        if (multipleSelectListener != null) {
            if (fromTop) {
                adapter = new CommListPopAdapter(mContext, items, false, Gravity.LEFT,colorId);
            }else{
                adapter = new CommListPopAdapter(mContext, items, false, Gravity.CENTER,colorId);
            }
            contentLv.setAdapter(adapter);
            // Replaces any earlier item listener, so a popup set up for single selection first
            // becomes multi-select here.
            contentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Toggles the flag on the same bean objects the caller passed in, so
					// selections stay in the caller's list after the popup closes.
					items.get(position).setSelected(!items.get(position).isSelected());
					adapter.notifyDataSetChanged();
				}
			});
            bottomLl.setVisibility(View.VISIBLE);
            
            confirmBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					List<String> selects = new ArrayList<String>();
					ArrayList<Integer> idsList = new ArrayList<Integer>();
					// Scans in list order, so selects and idsList stay parallel. For example, if
					// items 0 and 3 are selected, the caller gets their two titles and the
					// positions [0, 3].
					for (int i = 0; i < items.size(); i ++) {
						CommListPopBean bean = items.get(i);
						if (bean.isSelected()) {
							selects.add(bean.getTitle());
							idsList.add(i);
						}
					}
					// With nothing selected, a toast is shown and the listener is not called; the
					// popup stays open in both cases.
					if (selects.isEmpty()) {
						CToast.showShort(mContext, mContext.getString(R.string.common_pop_list_title));
					}else{
						multipleSelectListener.onMultipleSelected(selects,idsList);
					}
				}
			});
            confirmBtn.setVisibility(View.VISIBLE);
        }
    }
    public interface CommListPopMultipleSelectListener {
    	/**
    	 * return multiple titles which have selected
    	 */
    	void onMultipleSelected(List<String>selectedTitles,List<Integer> idsList);
    }
    
    /**
     * Posting the check lets it run after the content view has been laid out, when getHeight
     * returns a real value.
     */
    private void reSize(){
        popupView.post(new Runnable() {
            @Override
            public void run() {
                final int he = getContentView().getHeight();
					// Uses the same half-screen limit as the constructor, but it can only shrink
					// the height and never grow it.
					if (he > mContext.getResources().getDisplayMetrics().heightPixels  * 5 / 10) {
						setHeight(mContext.getResources().getDisplayMetrics().heightPixels  * 5 / 10);
					}

            }
        });

    }
}
