/*
 * Activity base that adds a bottom row of equal-width text buttons to the create screen.
 * beforCreatePresenter finds the container and builds the shared layout params, so it must run
 * before launch. Subclasses fill title and listeners in pairs, and launch turns each pair into a
 * button followed by a thin vertical divider.
 */
package com.evterel.oa.workspace.help_create;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.R;

import java.util.ArrayList;
import java.util.List;

public abstract class HelpCreateBottomBar extends CreateActivity {
    protected LinearLayout bottomBar = null;

    protected List<String> title = new ArrayList<>();

    protected List<View.OnClickListener> listeners = new ArrayList<>();

    protected LinearLayout.LayoutParams params;

    protected LinearLayout.LayoutParams line;

    @Override
    protected int getContentId() {
        return R.layout.activity_create_bottombar;
    }

    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
        bottomBar = (LinearLayout) findViewById(R.id.bottom_container);
        // Width 0 with weight 1 splits the bar evenly, so three buttons each get a third.
        params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        line = getGravity();
    }

    public void launch() {
        bottomBar.removeAllViews();
        // Both lists must be non-empty and of equal length; otherwise the bar is hidden. For
        // example, two titles with one listener hide it.
        if (title.size() == listeners.size() && title.size() != 0) {
            for (int position = 0; position < title.size(); position++) {
                TextView text = (TextView) getViewById(R.layout.common_bottombar_text);
                text.setText(title.get(position));
                text.setOnClickListener(listeners.get(position));
                bottomBar.addView(text, params);
                bottomBar.addView(getViewById(R.layout.common_bottombar_vertical_line), line);
            }
            bottomBar.setVisibility(View.VISIBLE);
            // Drops the divider after the final button, so dividers sit only between buttons.
            bottomBar.removeViewAt(bottomBar.getChildCount() - 1);
            // The lists are emptied, so the next launch needs fresh entries or it hides the bar.
            title.clear();
            listeners.clear();
        } else {
            bottomBar.setVisibility(View.GONE);
        }
    }


    /**
     * Divider params: the dp_1 dimension as width and list_item_margin_20dp as height, centred
     * vertically.
     */
    public static LinearLayout.LayoutParams getGravity() {
        Resources resources = BaseApplication.getContext().getResources();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(resources.getDimensionPixelOffset(R.dimen.dp_1), resources.getDimensionPixelOffset(R.dimen.list_item_margin_20dp));
        lp.gravity = Gravity.CENTER_VERTICAL;
        return lp;
    }
}
