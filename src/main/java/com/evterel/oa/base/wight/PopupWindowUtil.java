/*
 * Shows a list of strings as a dropdown under an anchor view: the constructor wraps a ListView in
 * a PopupWindow, the caller adds a click listener, and show() positions the popup.
 */
package com.evterel.oa.base.wight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 下拉菜单：在锚点控件下方弹出一列文字条目，条目点击交给调用方的监听
 */
public class PopupWindowUtil {

    private Context context;
    private PopupWindow popupWindow;
    private ListView listView;

    public PopupWindowUtil(Context context, List<String> items) {
        this.context = context;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // Width is a fixed 140 dp and height follows the rows; the last argument makes the popup
        // focusable while it is open.
        popupWindow = new PopupWindow(listView, dp(140), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the menu close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Shows the menu below the anchor, its right edge offsetDp dp left of the anchor's right edge.
     */
    public void show(View anchor, int offsetDp) {
        // For example, an anchor 300 px wide, a popup of 420 px (140 dp at density 3) and offsetDp
        // 10 (30 px) give xoff -150, so the popup's right edge lands at 270 px, 30 px inside the
        // anchor's.
        int xoff = anchor.getWidth() - popupWindow.getWidth() - dp(offsetDp);
        popupWindow.showAsDropDown(anchor, xoff, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private int dp(int value) {
        // The float result is truncated by the cast, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
