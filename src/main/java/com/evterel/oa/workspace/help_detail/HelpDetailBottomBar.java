/*
 * Detail screen with a row of bottom buttons. A subclass adds matching entries to title and
 * listeners, then calls launchBottombar. That call turns each pair into an equally weighted text
 * button with thin vertical dividers between them, then empties both lists. beforCreatePresenter
 * must run first, because it finds bottomBar and builds the shared layout params.
 */
package com.evterel.oa.workspace.help_detail;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部NTextView的列表页面
 */
public abstract class HelpDetailBottomBar extends DetailActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_detail_bottombar;
    }

    protected LinearLayout bottomBar = null;
    protected List<String> title = new ArrayList<>();
    protected List<View.OnClickListener> listeners = new ArrayList<>();
    protected LinearLayout.LayoutParams params;
    protected LinearLayout.LayoutParams line;

    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
        bottomBar = (LinearLayout) findViewById(R.id.bottom_container);
        // A width of 0 with weight 1 splits the bar evenly among the buttons.
        params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        line = getGravity();
    }

    public void launchBottombar() {
        bottomBar.removeAllViews();
        // The bar has already been emptied before these checks, so mismatched or empty lists leave
        // it with no buttons.
        if (title.size() != listeners.size()) return;
        if (title.size() == 0) return;
        for (int i = 0; i < title.size(); i++) {
            TextView t = (TextView) getViewById(R.layout.common_bottombar_text);
            t.setText(title.get(i));
            t.setOnClickListener(listeners.get(i));
            bottomBar.addView(t, params);
            bottomBar.addView(getViewById(R.layout.common_bottombar_vertical_line), line);
        }
        // Each loop pass adds a divider after its button, so removing the final child drops the
        // trailing one. For example, three buttons give three texts and two dividers.
        bottomBar.removeViewAt(bottomBar.getChildCount() - 1);
        title.clear();
        listeners.clear();

    }

    /**
     * Divider params are dp_1 wide and list_item_margin_20dp tall, centred vertically in the bar.
     */
    public static LinearLayout.LayoutParams getGravity(){
        Resources resources = BaseApplication.getContext().getResources();
        LinearLayout.LayoutParams line = new LinearLayout.LayoutParams(resources.getDimensionPixelOffset(R.dimen.dp_1), resources.getDimensionPixelOffset(R.dimen.list_item_margin_20dp));
        line.gravity = Gravity.CENTER_VERTICAL;
        return line;

    }

}
