/*
 * Activity that lists the device's photos from the media store in a grid and lets the user tick
 * them into the shared GalleryList.images selection, up to Gallery's limit. Each tick adds or
 * removes the item, relabels its box with the item's getStrIndex text, refreshes the grid and
 * updates the title count. The confirm button commits the shared list and closes the screen.
 * Tapping a photo opens GallerySingle with the flags Gallery passed in. Checkbox state is re-read
 * from the shared list on every bind.
 */
package com.evterel.oa.base.uploadiamge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageMediaStoreUtils;
import com.evterel.oa.base.uploadiamge.util.ImageUtils;
import com.evterel.oa.base.uploadiamge.view.MyCheckBox;

import java.util.ArrayList;
import java.util.List;

public class GalleryFull extends RootActivity {

    private SuperRecyclerView mRecyclerView;

    private SuperBaseAdapter<ImageBean> adapter;

    private List mData = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = (SuperRecyclerView) findViewById(R.id.recycler);
        initTitle();
        // Set first so the caller gets RESULT_OK whichever way this screen closes, unless later
        // code changes it.
        setResult(Activity.RESULT_OK, null);
        // The literal key equals Gallery.GALLERY_SPANCOUNT; the grid has 4 columns when the extra
        // is absent.
        setGridMannager(getIntent().getIntExtra("GALLERY_SPANCOUNT", 4));
        setAdapter();
    }

    private void initTitle() {
        initGoBack();
        reName();
        enableRight1Button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit runs before baseFinish, so it is done by the time Gallery's
                // onActivityResult re-reads GalleryList.images.
                GalleryList.images.commit();
                baseFinish();
            }
        });
    }

    @Override
    protected void initGoBack() {
        // clearCache runs whenever initGoBack is invoked, which initTitle does during onCreate,
        // before the base back handling is set up.
        GalleryList.images.clearCache();
        super.initGoBack();
    }

    private void reName() {
        // Shows the plain album title when nothing is selected, otherwise count over limit; e.g. 3
        // selected with max 10 gives "3/10".
        setTitle(GalleryList.images.size() == 0 ? "相册" : GalleryList.images.size() + "/" + Gallery.getMax());
    }

    @Override
    protected int getContentId() {
        return R.layout.gallery_full_layout;
    }

    public GalleryFull setGridMannager(int spancount) {
        // Unlike Gallery's grid, this one scrolls, since it holds the whole photo list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, spancount));
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        return this;
    }

    public GalleryFull setAdapter(SuperBaseAdapter adapter) {
        this.adapter = adapter;
        mRecyclerView.setAdapter(this.adapter);
        return this;
    }

    public GalleryFull setAdapter() {
        // Loaded once on creation; onActivityResult only rebinds and does not reload the photos.
        mData.addAll(ImageMediaStoreUtils.getPhotos(this));
        adapter = new SuperBaseAdapter<ImageBean>(this, mData) {
            @Override
            protected int getItemViewLayoutId(int position, ImageBean item) {
                return R.layout.gallery_item;
            }

            @Override
            protected void convert(BaseViewHolder holder, final ImageBean item, final int position) {


                holder.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(GalleryFull.this, GallerySingle.class);
                        intent.putExtra("GALLERY_INDEX", position);
                        intent.putExtra("GALLERY_ALL_SELECT", "GALLERY_ALL");
                        // Gallery's GALLERY_SELCTE_* flags are re-keyed as GALLERY_SHOW_* for
                        // GallerySingle, each defaulting to false; the GALLERY_ALL marker goes
                        // with an index into the full photo list.
                        intent.putExtra(Gallery.GALLERY_SHOW_DELETE,GalleryFull.this.getIntent().getBooleanExtra(Gallery.GALLERY_SELCTE_DELETE,false));
                        intent.putExtra(Gallery.GALLERY_SHOW_PAGER,GalleryFull.this.getIntent().getBooleanExtra(Gallery.GALLERY_SELCTE_PAGER,false));
                        intent.putExtra(Gallery.GALLERY_SHOW_CHECK,GalleryFull.this.getIntent().getBooleanExtra(Gallery.GALLERY_SELCTE_CHECK,false));
                        GalleryFull.this.startActivityForResult(intent, 0);
                    }
                });
                // Rows here come only from the media store list, with no null add tile, so item is
                // used without a check.
                ImageUtils.loadImage(GalleryFull.this, item.getPath(), holder.getView(R.id.icon), ImageUtils.centerCropOptions());
                MyCheckBox box = (MyCheckBox) holder.getView(R.id.checkbox);
                box.setListener(new MyCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // At the limit, maxTip shows its toast and the box is unticked instead
                            // of adding the item.
                            if (Gallery.maxTip(GalleryFull.this)) {
                                buttonView.setChecked(false);
                                return;
                            }
                            GalleryList.images.add(item);
                        } else {
                            GalleryList.images.remove(item);

                        }
                        // The label is the item's index text from the shared list, or empty once
                        // the item is no longer selected.
                        buttonView.setText(GalleryList.images.get(item) == null ? "" : GalleryList.images.get(item).getStrIndex());
                        // Posted rather than called directly so the refresh runs after this click
                        // callback, letting every bound box re-read its label and state.
                        GalleryFull.this.mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                GalleryFull.this.adapter.notifyDataSetChanged();
                            }
                        });
                        GalleryFull.this.reName();
                    }
                });
                // Bind reads state only from GalleryList.images, so a recycled cell never keeps
                // another photo's tick or label.
                if (GalleryList.images.contains(item)) {
                    box.setText(GalleryList.images.get(item).getStrIndex());
                } else {
                    box.setText(GalleryList.images.get(item) == null ? "" : GalleryList.images.get(item).getStrIndex());
                }
                box.setChecked(GalleryList.images.contains(item));
            }
        };
        setAdapter(adapter);
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebinds all cells so ticks and labels match the shared selection after the other screen
        // closes.
        adapter.notifyDataSetChanged();
    }
}
