/*
 * LinearLayout that shows the attachments selected so far, read from the shared
 * GalleryList.images, as a grid or list. From it the user opens GallerySingle to view one item or
 * GalleryFull to pick more. Set it up by chained calls in this order: initRecyclerView creates the
 * list, a layout-manager call configures it, setType picks the mode, setAdapter fills mData from
 * the shared selection and binds it, and addView attaches the list. The selection limit, toast and
 * refresh flag are static, so all instances share them. The host forwards onActivityResult here to
 * rebuild the rows.
 */
package com.evterel.oa.base.uploadiamge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class Gallery extends LinearLayout {
    /**
     * Static, so a limit set on one Gallery applies to every instance and to GalleryFull's title
     * and checks.
     */
    private static int max = 10;
    public static final int DETAULT = 10;
    public static final String GALLERY_SPANCOUNT = "GALLERY_SPANCOUNT";//列数
    public static final String GALLERY_SHOW_CHECK = "GALLERY_SHOW_CHECK";//是否展示统计数字提示，默认为否
    public static final String GALLERY_SHOW_DELETE = "GALLERY_SHOW_DELETE";//是否展示删除按钮
    public static final String GALLERY_SHOW_PAGER = "GALLERY_SHOW_PAGER";//是否开启左右滑动

    /**
     * Column count passed to GalleryFull; no method in this class changes it.
     */
    private int GALLERY_SPANCOUNT_VALUE = 4;
    public boolean GALLERY_DELETE_VALUE = true;
    public boolean GALLERY_PAGER_VALUE = true;
    public boolean GALLERY_CHECK_VALUE = false;
    public static boolean showSelectNumber = false;//是否显示点击选中之后的显示数字

    public static final String GALLERY_MAX_SELECT = "GALLERY_MAX_SELECT";//设置最大可以选择数量，默认为10

    public static final String GALLERY_SELCTE_DELETE = "GALLERY_SELCTE_DELETE";//是否展示删除按钮，用于传递给二级

    public static final String GALLERY_SELCTE_PAGER = "GALLERY_SELCTE_PAGER";//是否开启左右滑动，用于传递给二级
    public static final String GALLERY_SELCTE_CHECK = "GALLERY_SELCTE_CHECK";//是否展示统计数字提示，用于传递给二级

    /**
     * Flags forwarded to GalleryFull under the GALLERY_SELCTE_* keys, which it re-sends to
     * GallerySingle as GALLERY_SHOW_*.
     */
    public boolean GALLERY_INNDER_DELETE_VALUE = false;
    public boolean GALLERY_INNDER_PAGER_VALUE = true;
    public final boolean GALLERY_INNDER_CHECK_VALUE = true;

    /**
     * Modes for fullData: GALLERY_CREATE appends an add tile while under the limit, and
     * GALLERY_SHOW lists the selection only.
     */
    public static final int GALLERY_CREATE = 0x3;
    public static final int GALLERY_SHOW = 0x4;
    private int type = GALLERY_CREATE;

    /**
     * Public and static, so the host can match the permission result against it.
     */
    public static int REQUEST_CODE = 10010;


    private SuperRecyclerView mRecyclerView;

    private SuperBaseAdapter<ImageBean> adapter;

    /**
     * Rows for the adapter: the selected ImageBeans plus an optional trailing null that stands for
     * the add tile.
     */
    public List mData = new ArrayList<>();

    /**
     * Reused by each tap on the add tile; each tap overwrites the same extras.
     */
    private Intent mIntent = new Intent();

    public Gallery(Context context) {
        this(context, null);
    }

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called first, because every other setup method dereferences mRecyclerView.
     */
    public Gallery initRecyclerView() {
        mRecyclerView = new SuperRecyclerView(getContext());
        return this;
    }

    public Gallery setLinearMannager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        return this;
    }

    public Gallery setGridMannager(int spancount) {
        // Vertical scrolling is off; with the wrap-content height from addView, the grid shows all
        // rows at full height instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spancount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are switched off; rows come only from the shared
        // selection.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        return this;
    }

    public Gallery setAdapter(SuperBaseAdapter adapter) {
        // fullData runs before binding, so setType must already have been called for the mode to
        // take effect.
        fullData();
        this.adapter = adapter;
        mRecyclerView.setAdapter(this.adapter);
        return this;
    }

    /**
     * 创建默认adapter，无列表页面
     */
    public Gallery setAdapter() {
        adapter = new SuperBaseAdapter<ImageBean>(getContext(), mData) {
            @Override
            protected int getItemViewLayoutId(int position, ImageBean item) {
                return R.layout.gallery_item;
            }

            @Override
            protected void convert(BaseViewHolder holder, ImageBean item, final int position) {
                // The selection checkbox belongs to GalleryFull; here it is always hidden.
                holder.setVisible(R.id.checkbox, false);
                if (item != null) {
                    // Known extensions get a fixed file-type icon; image extensions load the file
                    // itself as a thumbnail.
                    String ext = item.getExt();
                    if ("pdf".equals(ext)) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_pdf);
                    } else if ("zip".equals(ext) || "rar".equals(ext) || "arj".equals(ext) || "apk".equals(ext)) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_zip);
                    } else if ("doc".equals(ext) || "docx".equals(ext) || "dot".equals(ext) || "dotx".equals(ext) || "docm".equals(ext) || "dotm".equals(ext) || "xml".equals(ext)) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_word);
                    } else if ("txt".equals(ext)) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_txt);
                    } else if ("xls".equals(ext) || "xlsx".equals(ext) || "xlsm".equals(ext) || "xlsb".equals(ext)) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_excel);
                    } else if ("pptx".equals(ext) || "ppt".equals(ext)) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_ppt);
                    } else if (".bmp.gif.ico.jpeg.jpg.pcx.png.psd.tga.tiff.tif.xcf.".contains("." + ext.toLowerCase() + ".")) {
                        ImageUtils.loadImage(Gallery.this.getContext(), item.getPath(), holder.getView(R.id.icon), ImageUtils.centerCropOptions());
                    }
                    holder.getView(R.id.icon).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens GallerySingle at this row's index with the GALLERY_SELECT
                            // marker and this view's show flags. The Context must be an Activity,
                            // which receives the result with request code 0.
                            Intent intent = new Intent();
                            intent.setClass(Gallery.this.getContext(), GallerySingle.class);
                            intent.putExtra("GALLERY_INDEX", position);
                            intent.putExtra("GALLERY_ALL_SELECT", "GALLERY_SELECT");
                            intent.putExtra(GALLERY_SHOW_DELETE, GALLERY_DELETE_VALUE);
                            intent.putExtra(GALLERY_SHOW_PAGER, GALLERY_PAGER_VALUE);
                            intent.putExtra(GALLERY_SHOW_CHECK, GALLERY_CHECK_VALUE);
                            ((Activity) Gallery.this.getContext()).startActivityForResult(intent, 0);
                        }
                    });
                } else {
                    // A null row is the add tile, which opens GalleryFull for picking, but only
                    // when storage permission is already granted.
                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When permission is missing, requestPermission asks for it and
                            // returns false, so the user must tap again after granting.
                            if (requestPermission()) {
                                // The launch below casts the Context to AppCompatActivity, so the
                                // host must be one.
                                mIntent.setClass(Gallery.this.getContext(), GalleryFull.class);
                                mIntent.putExtra(GALLERY_SPANCOUNT, GALLERY_SPANCOUNT_VALUE);
                                mIntent.putExtra(GALLERY_SELCTE_DELETE, GALLERY_INNDER_DELETE_VALUE);
                                mIntent.putExtra(GALLERY_SELCTE_PAGER, GALLERY_INNDER_PAGER_VALUE);
                                mIntent.putExtra(GALLERY_SELCTE_CHECK, true);
                                ((AppCompatActivity) Gallery.this.getContext()).startActivityForResult(mIntent, 0);
                            }
                        }
                    });
                }
            }
        };
        setAdapter(adapter);
        return this;
    }

    /**
     * Rebuilds mData from the shared selection. E.g. with max 10 and 3 selected, CREATE mode gives
     * 4 rows ending in the null add tile, while 10 selected gives 10 rows and no tile. Any other
     * type value leaves mData empty.
     */
    public void fullData() {
        mData.clear();
        if (type == GALLERY_CREATE) {
            mData.addAll(GalleryList.images.getSortList());
            if (GalleryList.images.size() < max)
                mData.add(null);
        } else if (type == GALLERY_SHOW) {
            mData.addAll(GalleryList.images.getSortList());
        }
    }

    public Gallery setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Ignores the codes and re-reads the shared selection, because the screens it launched work on
     * GalleryList.images.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fullData();
        adapter.notifyDataSetChanged();
    }

    public void addView() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        super.addView(mRecyclerView, new LinearLayoutCompat.LayoutParams(-1, -2));
    }

    /**
     * 动态申请权限
     */
    public boolean requestPermission() {
        // Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts
        // the asynchronous request and returns false.
        boolean i = true;
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            i = false;
            ActivityCompat.requestPermissions(((AppCompatActivity) getContext()),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE);
        }
        return i;
    }


    /**
     * Writes the static limit, so it affects all instances until restoryMax resets it to DETAULT.
     */
    public void setGALLERY_MAX_SELECT_VALUE(int GALLERY_MAX_SELECT_VALUE) {
        this.max = GALLERY_MAX_SELECT_VALUE;
    }

    /**
     * 最大值恢复为10
     */
    public void restoryMax() {
        this.max = DETAULT;
    }

    public static int getMax() {
        return max;
    }

    private static Toast toast = null;

    /**
     * Returns true and shows a toast naming the limit when the selection has already reached max;
     * e.g. max 10 returns true with 10 selected and false with 9. Any previous toast is cancelled
     * first, so repeated taps do not queue messages.
     */
    public static boolean maxTip(Context context) {
        boolean i = false;
        if (max <= GalleryList.images.size()) {
            if (toast != null) {
                toast.cancel();
            }
            // The application context keeps the static toast from holding an Activity.
            toast = Toast.makeText(context.getApplicationContext(), "最多选择" + max + "个附件", Toast.LENGTH_SHORT);
            toast.show();
            i = true;
        }
        return i;
    }

    /**
     * Same rebuild as fullData followed by an adapter refresh; setAdapter must have run so that
     * adapter is set.
     */
    public void notifyDataSetChanged() {
        mData.clear();
        if (type == GALLERY_CREATE) {
            mData.addAll(GalleryList.images.getSortList());
            if (GalleryList.images.size() < max)
                mData.add(null);
        } else if (type == GALLERY_SHOW) {
            mData.addAll(GalleryList.images.getSortList());
        }
        adapter.notifyDataSetChanged();
    }

    private static boolean refresh = false;

    /**
     * Read-and-clear: after setRefresh(true), the first call returns true and later calls return
     * false until it is set again.
     */
    public static boolean isRefresh() {
        boolean i = refresh;
        refresh = false;
        return i;
    }

    public static void setRefresh(boolean refresh) {
        Gallery.refresh = refresh;
    }
}
