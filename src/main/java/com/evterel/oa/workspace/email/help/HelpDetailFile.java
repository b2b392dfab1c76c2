/*
 * Shows attached files as rows with a name and a readable size, and opens an image pager when a
 * row is tapped. setContentValue fills two lists in the same order: photoList of ImageBean, which
 * the adapter binds, and pngList of PhotoItem, which is handed to ImagePagerActivity. Because both
 * lists keep the same order, a row's adapter position is also its index in pngList. The isDelete
 * flag is read at tap time and passed on to the pager.
 */
package com.evterel.oa.workspace.email.help;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.wight.album.activity.ImagePagerActivity;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.workspace.help_detail.HelpDetail;
import com.evterel.oa.workspace.help_detail.ItemType;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HelpDetailFile extends HelpDetail {
    /**
     * Bound to photoList; created once in initViews and exposed through getAdapter.
     */
    private SuperBaseAdapter<ImageBean> adapter;
    /**
     * Live list the adapter displays; getContentValue returns it directly and setContentValue
     * replaces its contents.
     */
    public ArrayList<ImageBean> photoList = new ArrayList<>();
    /**
     * Pager-ready copies of photoList, kept index-aligned with it so a tapped position selects the
     * matching item.
     */
    public ArrayList<PhotoItem> pngList = new ArrayList<>();
    private static final int spanCount = 5;
    private static String images = "jpeg,png,jpg";
    /**
     * Sent to the pager as the isDelete extra; true by default and read at each tap, so a later
     * change applies to later taps.
     */
    private boolean isDelete = true;


    /**
     * Sets the tag from a string resource, then builds the list; initViews casts the inherited
     * content view, so the superclass constructor must already have created it as a
     * SuperRecyclerView.
     */
    public HelpDetailFile(Activity context) {
        super(context);
        setTAG(context.getResources().getString(R.string.activity_create_upload));
        initViews();
    }


    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Chainable; turns on the delete option passed to the pager on the next tap.
     */
    public HelpDetailFile setDeleteOn() {
        isDelete = true;
        return this;
    }

    public HelpDetailFile setDeleteOff() {
        isDelete = false;
        return this;
    }

    public SuperBaseAdapter<ImageBean> getAdapter() {
        return adapter;
    }


    /**
     * Turns off refresh, load-more and nested scrolling so the list only shows rows inside its
     * host layout, then attaches an adapter that binds each ImageBean.
     */
    private void initViews() {
        ((SuperRecyclerView) content).setLayoutManager(new LinearLayoutManager(context) {
            // Vertical scrolling is refused, so the list never scrolls on its own and leaves that
            // to what contains it.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((SuperRecyclerView) content).setLoadMoreEnabled(false);
        ((SuperRecyclerView) content).setRefreshEnabled(false);
        ((SuperRecyclerView) content).setNestedScrollingEnabled(false);
        adapter = new SuperBaseAdapter<ImageBean>(context, photoList) {
            @Override
            protected int getItemViewLayoutId(int position, ImageBean item) {
                return R.layout.activity_email_help_detail_item_iamges_item;
            }

            @Override
            protected void convert(BaseViewHolder holder, final ImageBean item, final int position) {
                holder.setIsRecyclable(true);
                holder.setText(R.id.name, item.getName());
                try {
                    // The size is turned into text and parsed as a long; text that is not a whole
                    // number falls to the catch and is shown as it is.
                    long l = Long.parseLong("" + item.getSize());
                    DecimalFormat fnum = new DecimalFormat(".##");
                    // Above 10,000,000 bytes shows MB, so 15,000,000 gives 15MB; from 1,001 up to
                    // 10,000,000 shows KB, so 2,500,000 gives 2500KB and 1,500 gives 1.5KB.
                    if (l > 10 * 1000 * 1000.0) {
                        holder.setText(R.id.size, fnum.format(l / 1000000.0) + "MB");
                    } else if (l > 1000) {
                        holder.setText(R.id.size, fnum.format(l / 1000.0) + "KB");
                    } else {
                        // Up to 1,000 bytes the count is shown as bytes, so 512 gives 512Byte; a
                        // count whose formatted text parses to 0 shows 0Byte.
                        if (Integer.parseInt(fnum.format(l)) == 0) {
                            holder.setText(R.id.size, "0Byte");
                        } else {
                            holder.setText(R.id.size, fnum.format(l) + "Byte");
                        }
                    }
                } catch (NumberFormatException e) {
                    holder.setText(R.id.size, "" + item.getSize());
                }
                // Tapping a row opens ImagePagerActivity at that row's position over pngList,
                // which is sent as both the photo list and the checked list.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(HelpDetailFile.this.context, ImagePagerActivity.class);
                        intent.putExtra(HelpDetailFile.this.context.getResources().getString(R.string.order_status_listPhotos), pngList);
                        intent.putExtra(HelpDetailFile.this.context.getResources().getString(R.string.order_status_listChcked), pngList);
                        intent.putExtra("currentIndex", position);
                        // Passes the current isDelete value and marks the pager as a detail view.
                        intent.putExtra("isDelete", isDelete);
                        intent.putExtra("isDetail", true);
                        intent.putExtra(HelpDetailFile.this.context.getResources().getString(R.string.order_status_show), true);
                        // Started for a result with request code 0, so the hosting Activity gets
                        // the outcome in onActivityResult.
                        HelpDetailFile.this.context.startActivityForResult(intent, 0);
                    }
                });
            }
        };
        ((SuperRecyclerView) content).setAdapter(adapter);
    }


    @Override
    public int getLayout() {
        return ItemType.FILE.getLayout();
    }


    /**
     * Returns the live photoList itself, not a copy.
     */
    @Override
    public Object getContentValue() {
        return photoList;
    }

    /**
     * A null value is ignored and leaves both lists and the visibility unchanged; otherwise value
     * must be an ArrayList of ImageBean, both lists are cleared and rebuilt, the adapter is
     * notified and the item is shown.
     */
    @Override
    public HelpDetail setContentValue(Object value) {
        if (value != null) {
            photoList.clear();
            pngList.clear();
            ArrayList<ImageBean> photoItems = (ArrayList) value;
            for (int i = 0; i < photoItems.size(); i++) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.setPhotoPath(photoItems.get(i).getPath());
                photoItem.setPhotoTitle(photoItems.get(i).getName());
                // The id is copied only when it is not empty, and must then be a decimal integer
                // or parseInt throws NumberFormatException.
                if (!StringUtil.isEmpty(photoItems.get(i).getId())) {
                    photoItem.setId(Integer.parseInt(photoItems.get(i).getId()));
                }
                pngList.add(photoItem);
            }
            // Gets the same beans in the same order as pngList, so positions match.
            photoList.addAll((ArrayList<ImageBean>) value);
            // Notified only after both lists are filled, so rows bind to the new data.
            adapter.notifyDataSetChanged();
            itemView.setVisibility(View.VISIBLE);
        }
        return this;
    }


}
