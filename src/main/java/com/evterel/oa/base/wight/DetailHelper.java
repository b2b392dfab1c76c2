/*
 * Fills two side-by-side vertical containers in the activity with a title row and a content row
 * for each non-empty content entry, keeping each pair aligned. titles, contents and height are
 * read by the same index, so titles and height must be at least as long as contents. After each
 * content view draws, its title view is resized to the content's measured height. This lets a
 * wrapped multi-line value line up with its label.
 */
package com.evterel.oa.base.wight;

import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.StringUtils;

public class DetailHelper {
    public static void setDetail(final RootActivity rootActivity, String[] titles,String[] contents, String[] height) {
        final LinearLayout containerTitles =(LinearLayout) rootActivity.findViewById(R.id.item_container_title);
        final LinearLayout containerContent =(LinearLayout) rootActivity.findViewById(R.id.item_container_content);
        for (int i = 0; i < contents.length ; i++) {
            // An empty content entry skips both rows and their divider, so the two columns stay
            // equal in length.
            if(StringUtils.isEmpty(contents[i])){
                continue;
            }
            final LinearLayout linearLeft = (LinearLayout) LayoutInflater.from(rootActivity).inflate(R.layout.activity_seal_item_left, null);
            final TextView tvTitle  = (TextView) linearLeft.findViewById(R.id.content);
            tvTitle.setText(titles[i]);
            containerTitles.addView(linearLeft);
            LinearLayout linearRight = (LinearLayout) LayoutInflater.from(rootActivity).inflate(R.layout.activity_seal_item_right, null);
            final TextView tvContent  = (TextView) linearRight.findViewById(R.id.content);
            tvContent.setText(contents[i]);
            containerContent.addView(linearRight);
            // A height code of "1" or "15" adds the matching divider layout under both rows, and
            // any other value adds none. equals is called on the element itself, so no entry may
            // be null where its content is non-empty.
            if(height[i].equals("1")){
                linearLeft.addView(rootActivity.getViewById(R.layout.common_divider_line));
                linearRight.addView(rootActivity.getViewById(R.layout.common_divider_line));
            }else if(height[i].equals("15")){
                linearLeft.addView(rootActivity.getViewById(R.layout.common_divider_line_15));
                linearRight.addView(rootActivity.getViewById(R.layout.common_divider_line_15));

            }
            ViewTreeObserver viewTreeObserver = tvContent.getViewTreeObserver();
            // The listener stays registered and runs on every draw pass. Each time, it copies the
            // content's current measured height into the title's layout height; for example, a
            // three-line value measuring 120 px makes its title 120 px tall.
            viewTreeObserver.addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                @Override
                public void onDraw() {//当view树绘制时
                    int measuredHeight = tvContent.getMeasuredHeight();//获取高度
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
                    layoutParams.height = measuredHeight;
                    tvTitle.setLayoutParams(layoutParams);
                }
            });


        }
    }


}
