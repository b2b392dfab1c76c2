/*
 * Shows a list of attached files inside a detail row. Each entry gets its name, a readable size,
 * and either a loaded image or an icon chosen by extension, and tapping any entry opens an image
 * pager. setContentValue is the one place data enters. It rebuilds two parallel lists in the same
 * order: photoList for the adapter and pngList for the pager, so the pager's currentIndex matches
 * the tapped position. The constructor builds the adapter over photoList once, so later updates
 * only change that list and notify.
 */
package com.evterel.oa.workspace.help_detail;

import com.evterel.oa.base.bean.BaseConfig;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.wight.album.activity.ImagePagerActivity;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.workspace.help_create.FileBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class HelpDetailFile extends HelpDetail {

    /**
     * The adapter is built over this instance, so setContentValue clears and refills it in place
     * instead of assigning a new list.
     */
    public ArrayList<FileBean> photoList = new ArrayList<>();
    /**
     * Holds one pager entry per file, at the same index as in photoList, with the full URL as its
     * path.
     */
    public ArrayList<PhotoItem> pngList = new ArrayList<>();
    private SuperBaseAdapter<FileBean> adapter;
    private static final int spanCount = 5;

    /**
     * Split on commas and compared as whole, case-sensitive entries, so an extension such as "JPG"
     * falls through to the icon branch.
     */
    private static String images = "jpeg,png,jpg";

    public HelpDetailFile(Activity context) {
        super(context);
        setTAG(context.getResources().getString(R.string.activity_create_upload));
        initViews();
    }

    private void initViews() {
        ((SuperRecyclerView) content).setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((SuperRecyclerView) content).setLoadMoreEnabled(false);
        ((SuperRecyclerView) content).setRefreshEnabled(false);
        ((SuperRecyclerView) content).setNestedScrollingEnabled(false);
        adapter = new SuperBaseAdapter<FileBean>(context, photoList) {
            @Override
            protected void convert(BaseViewHolder holder, final FileBean item, final int position) {
                holder.setIsRecyclable(true);
                ImageView imageView = holder.getView(R.id.content);
                holder.setText(R.id.name, item.getName());
                try {
                    // The size string is parsed as a byte count, and a value that doesn't parse is
                    // shown unchanged through the catch. Units step by 1000, but MB starts only
                    // above 10,000,000. For example, 20,000,000 shows "20MB", 5,000,000 shows
                    // "5000KB", 1500 shows "1.5KB", and values up to 1000 stay in bytes.
                    long l = Long.parseLong(item.getSize().trim());
                    DecimalFormat format = new DecimalFormat(".##");
                    if (l > 10000000.0) {
                        holder.setText(R.id.size, format.format(l / 1000000.0) + "MB");
                    } else if (l > 1000) {
                        holder.setText(R.id.size, format.format(l / 1000.0) + "KB");
                    } else if (Integer.parseInt(format.format(l)) == 0) {
                        holder.setText(R.id.size, "0Byte");
                    } else {
                        holder.setText(R.id.size, format.format(l) + "Byte");
                    }
                } catch (NumberFormatException e) {
                    holder.setText(R.id.size, item.getSize());
                }
                // Image types load a thumbnail from the saved name, with the server root prepended
                // unless the name already starts with "http". Every other extension gets a static
                // icon, and an unknown extension gets the generic one.
                if (Arrays.asList(images.split(",")).contains(item.getExt())) {
                    if (item.getSavename().startsWith("http")) {
                        ImageUtil.loadImage(context, photoList.get(position).getSavename(), imageView);
                    } else {
                        ImageUtil.loadImage(context, BaseConfig.ROOT_SERVER + photoList.get(position).getSavename(), imageView);
                    }
                } else {
                    //文件图片展示

                    if ("pdf".equals(item.getExt())) {
                        imageView.setImageResource(R.mipmap.icon_pdf_large);
                    } else if ("zip".equals(item.getExt()) || "rar".equals(item.getExt())
                            || "arj".equals(item.getExt()) || "apk".equals(item.getExt())) {
                        imageView.setImageResource(R.mipmap.icon_zip_large);
                    } else if ("doc".equals(item.getExt()) || "docx".equals(item.getExt())
                            || "dot".equals(item.getExt()) || "dotx".equals(item.getExt())
                            || "docm".equals(item.getExt()) || "dotm".equals(item.getExt()) || "xml".equals(item.getExt())) {
                        imageView.setImageResource(R.mipmap.icon_word_large);
                    } else if ("txt".equals(item.getExt())) {
                        imageView.setImageResource(R.mipmap.icon_txt_large);
                    } else if ("xls".equals(item.getExt()) || "xlsx".equals(item.getExt())
                            || "xlsm".equals(item.getExt()) || "xlsb".equals(item.getExt())) {
                        imageView.setImageResource(R.mipmap.icon_excel_large);
                    } else if ("pptx".equals(item.getExt()) || "ppt".equals(item.getExt())) {
                        imageView.setImageResource(R.mipmap.icon_ppt_large);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_no_large);
                    }
                }
                // Every entry, image or not, opens the pager with the whole pngList and this
                // position as currentIndex, with deletion turned off.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, ImagePagerActivity.class);
                        intent.putExtra(context.getResources().getString(R.string.order_status_listPhotos), pngList);
                        intent.putExtra(context.getResources().getString(R.string.order_status_listChcked), pngList);
                        intent.putExtra("currentIndex", position);
                        intent.putExtra("isDelete", false);
                        intent.putExtra("isDetail", true);
                        intent.putExtra(context.getResources().getString(R.string.order_status_show), true);
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, FileBean item) {
                return R.layout.help_detail_item_iamges_item;
            }
        };
        ((SuperRecyclerView) content).setAdapter(adapter);
    }

    @Override
    public int getLayout() {
        return ItemType.FILE.getLayout();
    }

    @Override
    public Object getContentValue() {
        return photoList;
    }

    @Override
    public HelpDetail setContentValue(Object value) {
        // A null value leaves both lists and the row's visibility unchanged. Otherwise the value
        // must be an ArrayList of FileBean whose ids all parse as int, because neither the cast
        // nor parseInt is guarded.
        if (value != null) {
            photoList.clear();
            pngList.clear();
            ArrayList<FileBean> list = (ArrayList<FileBean>) value;
            for (int i = 0; i < list.size(); i++) {
                PhotoItem e = new PhotoItem();
                // Uses the same http-or-server-root rule as the thumbnail load, so pager paths
                // match what the list loads.
                if (list.get(i).getSavename().startsWith("http")) {
                    e.setPhotoPath(list.get(i).getSavename());
                } else {
                    e.setPhotoPath(BaseConfig.ROOT_SERVER + list.get(i).getSavename());
                }
                e.setPhotoTitle(list.get(i).getName());
                e.setId(Integer.parseInt(list.get(i).getId()));
                pngList.add(e);
            }
            // Added after pngList is built, which keeps both lists the same length and order.
            photoList.addAll((ArrayList<FileBean>) value);
            adapter.notifyDataSetChanged();
            itemView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
