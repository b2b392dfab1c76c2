/*
 * Star rating row with five stars built in code. The constructor adds one clickable ImageView per
 * star, tagged with its index, then applies the default level. A click turns the index into a
 * 1-based level and passes it to setContentValue. That method stores the level zero-based in
 * mLevel, redraws the stars and shows the matching name; getContentValue and getResult add one
 * back.
 */
package com.evterel.oa.workspace.help_create;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;

public class HelpCreateLevel extends HelpCreate {

    private LinearLayout levelContainer;
    public static final int LevelSize = 5;
    private int init = 1;   //等级与下标的偏移
    /**
     * Level applied by the constructor, so a new row shows 4 of 5 stars.
     */
    public int defalutSize = 4;

    @Override
    public String getSaveBeanType() {
        return "";
    }

    /**
     * Zero-based once setContentValue has run; the constructor's call to setContentValue replaces
     * this initial value.
     */
    private int mLevel = defalutSize;
    /**
     * One name per level, with index 0 for level 1.
     */
    private String[] levelName = new String[]{"非常差", "差", "一般", "好", "非常好"};

    public HelpCreateLevel(Activity context) {
        super(context);
        itemView = getItemView(ItemType.LEVEL.getLayout());
        levelContainer = (LinearLayout) itemView.findViewById(R.id.content);
        for (int i = 0; i < LevelSize; i++) {
            ImageView star = new ImageView(context);
            star.setTag(i);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = v.getTag().toString();
                    if (!StringUtil.isEmpty(tag)) {
                        // 标签为下标，等级从1开始
                        setContentValue(Integer.parseInt(tag) + init);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Small right margin between stars.
            params.setMargins(0, 0, context.getResources().getDimensionPixelOffset(R.dimen.dp_2), 0);
            levelContainer.addView(star, params);
        }
        setContentValue(defalutSize);
    }

    @Override
    public Object getContentValue() {
        // mLevel is zero-based, so a row showing 3 stars returns 3.
        return mLevel + 1;
    }

    @Override
    public Object getResult() {
        return mLevel + 1;
    }

    @Override
    public boolean verification() {
        return true;
    }

    @Override
    public HelpCreate setContentValue(Object value) {
        clearStar();
        // Accepts any value whose text parses as an int, and a non-numeric value throws
        // NumberFormatException. Values above five are capped, so 7 becomes 5; values below 1 are
        // not clamped.
        int parseInt = Integer.parseInt(String.valueOf(value));
        if (parseInt > LevelSize) {
            parseInt = LevelSize;
        }
        mLevel = parseInt;
        mLevel -= init;
        ((TextView) itemView.findViewById(R.id.level_name)).setText(levelName[mLevel]);
        // Stars below the level are filled and the rest left empty. For example,
        // setContentValue(3) gives mLevel 2, name index 2, filled indices 0-2 and empty indices
        // 3-4.
        for (int i = 0; i < LevelSize; i++) {
            if (i < mLevel + init) {
                addStar(i);
            } else {
                addUnstar(i);
            }
        }
        return this;
    }

    private void addStar(int index) {
        ((ImageView) levelContainer.getChildAt(index)).setImageResource(R.mipmap.icon_canteen_like);
    }

    private void addUnstar(int index) {
        ((ImageView) levelContainer.getChildAt(index)).setImageResource(R.mipmap.icon_canteen_unlike);
    }

    /**
     * Blanks every star before setContentValue redraws them.
     */
    void clearStar() {
        for (int i = 0; i < levelContainer.getChildCount(); i++) {
            ((ImageView) levelContainer.getChildAt(i)).setImageBitmap(null);
        }
    }
}
