/*
 * Shows a list of files as grid cells, with an "add" cell after them until the list reaches
 * maxSize. getCount and getView follow one rule: while the list is shorter than maxSize the grid
 * has one extra trailing cell, which is the add cell; once the list reaches maxSize the grid shows
 * at most maxSize cells and no add cell. File cells load image extensions through Glide and show a
 * type icon for other known extensions. Row views are recycled through a tagged ViewHolder.
 */
package com.evterel.oa.base.wight.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.album.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class MyPicGridAdapter extends BaseAdapter {

    private List<PhotoItem> datas;
    private Context context;
    /**
     * Read by getCount and getView; setMaxSize does not redraw the grid by itself.
     */
    public int maxSize = 10;
    public boolean isNet = false;

    public MyPicGridAdapter(Context context, List<PhotoItem> list) {
        this.context = context;
        // A null list becomes an empty list, so the grid then shows one cell, the add cell.
        this.datas = list != null ? list : new ArrayList<PhotoItem>();
    }

    public MyPicGridAdapter(Context context, List<PhotoItem> list, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
        this.datas = list != null ? list : new ArrayList<PhotoItem>();
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        // For example, with maxSize 10: 3 items give 4 cells (3 files plus add), 10 items give 10
        // cells, and 12 items also give 10, so the last 2 are not shown.
        return datas.size() >= maxSize ? maxSize : datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One field reused across getView calls; it holds the holder of the row being filled.
     */
    ViewHolder holder = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated, bound, and tagged with its holder, so recycled rows skip the
            // view lookups.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_fragment_grid_item, parent, false);
            butterknife.ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every cell but the add cell shows a file; a full grid has no add cell.
        if (position < getCount() - 1 || datas.size() == maxSize) {
            holder.photoRl.setVisibility(View.VISIBLE);
            holder.addPhotos.setVisibility(View.GONE);

            PhotoItem item = datas.get(position);
            // Extension is the text after the last '.', lowercased, so "a/B.JPG" gives "jpg"; a
            // path with no '.' yields the whole path.
            String type = item.getPhotoPath().substring(item.getPhotoPath().lastIndexOf('.') + 1, item.getPhotoPath().length()).toLowerCase();

            // Only a whole listed extension, e.g. "png" or "tif", counts as an image.
            if (".bmp.gif.ico.jpeg.jpg.pcx.png.psd.tga.tiff.tif.xcf.".contains("." + type + ".")) {
                Glide.with(context).load(item.getPhotoPath()).into(holder.photo);
            } else if ("pdf".equals(type)) {
                holder.photo.setImageResource(R.mipmap.icon_pdf_large);
            } else if ("zip".equals(type) || "rar".equals(type) || "arj".equals(type) || "apk".equals(type)) {
                holder.photo.setImageResource(R.mipmap.icon_zip_large);
            } else if ("doc".equals(type) || "docx".equals(type) || "dot".equals(type) || "dotx".equals(type) || "docm".equals(type) || "dotm".equals(type) || "xml".equals(type)) {
                holder.photo.setImageResource(R.mipmap.icon_word_large);
            } else if ("txt".equals(type)) {
                holder.photo.setImageResource(R.mipmap.icon_txt_large);
            } else if ("xls".equals(type) || "xlsx".equals(type) || "xlsm".equals(type) || "xlsb".equals(type)) {
                holder.photo.setImageResource(R.mipmap.icon_excel_large);
            } else if ("pptx".equals(type) || "ppt".equals(type)) {
                holder.photo.setImageResource(R.mipmap.icon_ppt_large);
            } else {
                holder.photo.setImageResource(R.mipmap.icon_no_large);
            }
        } else {
            // Reached for the trailing cell of a list shorter than maxSize; e.g. 3 of 10 items
            // puts the add cell at position 3.
            if (position != maxSize - 1) {
                holder.photoRl.setVisibility(View.GONE);
                holder.addPhotos.setVisibility(View.VISIBLE);
            } else {
                if (datas.size() == maxSize) {  // 照片已达到最大选择数量
                    holder.photoRl.setVisibility(View.VISIBLE);
                    holder.addPhotos.setVisibility(View.GONE);

                    PhotoItem item = datas.get(position);
                    Glide.with(context).load(item.getPhotoPath()).into(holder.photo);
                } else {
                    holder.photoRl.setVisibility(View.GONE);
                    holder.addPhotos.setVisibility(View.VISIBLE);
                }
            }

            if (datas.size() == maxSize) {
                holder.addPhotos.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Swaps in the caller's list and redraws the grid.
     */
    public void update(List<PhotoItem> list) {
        datas = list;
        notifyDataSetChanged();
    }

    /**
     * getView toggles each row between photoRl, which holds a file's image, and addPhotos, which
     * is the add-cell image.
     */
    class ViewHolder {
        @BindView(R.id.iv_gv_item_photo)
        ImageView photo;
        @BindView(R.id.iv_gv_item_add_photos)
        ImageView addPhotos;
        @BindView(R.id.rl_gv_item_photo)
        RelativeLayout photoRl;

    }

}
