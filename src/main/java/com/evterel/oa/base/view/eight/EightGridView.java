/*
 * Lays out up to nine images as square cells, three to a row, with 4 dp gaps. setAdapter rebuilds
 * the children from the adapter's image list and loads each one with Glide. onMeasure sizes the
 * cells from the width, and onLayout places child i at row i / 3, column i % 3.
 */
package com.evterel.oa.base.view.eight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.home.bean.ForumListBean;

import java.util.List;

/**
 * 图片九宫格：最多 9 张，每行 3 张的正方形格子；图片由 EightGridViewAdapter 提供，点击交给它查看大图。
 * Image paths are server paths with a leading character that is dropped, as in
 * EightGridViewAdapter.onImageItemClick.
 */
public class EightGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;

    /**
     * 4 dp in pixels: at density 2 this is 8.
     */
    private int gridSpacing;
    private EightGridViewAdapter adapter;

    public EightGridView(Context context) {
        this(context, null);
    }

    public EightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(EightGridViewAdapter adapter) {
        this.adapter = adapter;
        // Old cells are dropped first, so calling setAdapter again replaces the grid.
        removeAllViews();
        final List<ForumListBean.IconBean> imageInfo = adapter.getImageInfo();
        if (imageInfo == null) {
            return;
        }
        // Images past the ninth are not shown.
        int count = Math.min(imageInfo.size(), MAX_SIZE);
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            // Each click carries its own index plus the whole list, so the viewer can open at the
            // tapped image.
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EightGridView.this.adapter.onImageItemClick(getContext(), EightGridView.this, index, imageInfo);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(BaseConfig.ROOT_SERVER + imageInfo.get(i).getPath().substring(1)).into(imageView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With width 720, no padding and a gap of 8: cell = (720 - 16) / 3 = 234.
        int cell = (width - getPaddingLeft() - getPaddingRight() - gridSpacing * (COLUMNS - 1)) / COLUMNS;
        // Rounds up: 5 images need (5 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Height follows the cells whatever the height spec is: 2 rows give 2 * 234 + 8 = 476.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gridSpacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // Child 4 sits at column 1, row 1: left = 1 * (234 + 8) = 242, and top is also 242,
            // plus padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gridSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gridSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
