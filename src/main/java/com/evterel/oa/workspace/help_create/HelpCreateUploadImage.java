/*
 * Builds a form row that collects images or files in a grid. The user adds items by camera, local
 * gallery or cloud picker, chosen from a pop-up. The selection lives in the static
 * GalleryList.images, which the constructor clears, so creating another row wipes any earlier
 * row's selection. The grid adapter draws gallery.mData, and pickers are started on the host
 * activity with request codes 0 and 1006. getResult uploads local files through
 * UpdatePresenterImpl, whose view is the host activity from construction until detach.
 */
package com.evterel.oa.workspace.help_create;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.uploadiamge.Gallery;
import com.evterel.oa.base.uploadiamge.GalleryFull;
import com.evterel.oa.base.uploadiamge.GallerySingle;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageUtils;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;
import com.evterel.oa.workspace.cloud.activity.CloudActivityFrame;
import com.evterel.oa.workspace.meeting.presenter.impl.UpdatePresenterImpl;
import com.evterel.oa.workspace.meeting.view.UpdateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HelpCreateUploadImage extends HelpCreate implements View.OnClickListener {

    /**
     * The adapter returned by gallery.setAdapter; setMaxCheckedNum and the refresh methods act on
     * it.
     */
    public Gallery adapter;
    /**
     * 上传照片
     */
    private Gallery gallery;
    public SuperBaseAdapter<ImageBean> mAdapter;
    public static String fileName;
    /**
     * Returned by getRequestCode; the pickers started in this class use their own codes, 0 and
     * 1006.
     */
    public static final int requestCode = 10000;
    private UpdatePresenterImpl presenter;
    /**
     * The source flags are separate bits, so they combine with |: 1|2|4 = 7 shows all three
     * sources.
     */
    public static int FROMCLOUD = 1;//显示从云校园上传
    public static int FROMDISK = 2;//显示从本地上传
    public static int FROMCAMERA = 4;//显示从摄像头上传
    private int FROM = FROMCLOUD | FROMDISK | FROMCAMERA;//默认全部显示

    /**
     * The FROM parameter decides which sources appear, not the field of the same name.
     */
    public HelpCreateUploadImage(Context context, int FROM) {
        super(context);
        // The list is static and shared, so clearing it here drops any selection left from an
        // earlier row or screen.
        GalleryList.images.clear();

        itemView = getItemView(ItemType.UPLOADIMAGE.getLayout());
        /**
         * 控件隐藏时关闭popowindow
         */
        itemView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                if (v.getVisibility() == View.GONE) {
                    dismissAnimator().start();
                }
            }
        });

        initView();
        presenter = new UpdatePresenterImpl();
        // The host activity must implement UpdateView, or this cast throws; detach undoes the
        // attach.
        presenter.attachView((UpdateView) rootActivity, rootActivity);
        setTAG(context.getResources().getString(R.string.activity_create_upload));

        /**
         * 增加自定义的弹出框_自定义的popowindow布局文件，显示
         * 拍照，从本地选择，从云校园选择，取消
         */
        View contentView = LayoutInflater.from(rootActivity).inflate(R.layout.help_create_item_uploadimage_item, null);

        // The popup is built before the visibility rules below, which only switch views inside
        // contentView.
        initPopupWindow(contentView);
        // A separator shows only when another source follows it. With FROM = 4|2 = 6, camera and
        // disk show and line_camera stays. line_disk is hidden, and cloud keeps its layout default
        // with no click handler.
        if ((FROM & FROMCAMERA) == FROMCAMERA) {
            contentView.findViewById(R.id.from_camera).setOnClickListener(this);
            contentView.findViewById(R.id.from_camera).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.line_camera).setVisibility(View.VISIBLE);
            if ((FROM & FROMDISK) != FROMDISK && (FROM & FROMCLOUD) != FROMCLOUD) {
                contentView.findViewById(R.id.line_camera).setVisibility(View.GONE);
            }
        }
        if ((FROM & FROMDISK) == FROMDISK) {
            contentView.findViewById(R.id.from_disk).setOnClickListener(this);
            contentView.findViewById(R.id.from_disk).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.line_disk).setVisibility(View.VISIBLE);
            if ((FROM & FROMCLOUD) != FROMCLOUD) {
                contentView.findViewById(R.id.line_disk).setVisibility(View.GONE);
            }
        }

        if ((FROM & FROMCLOUD) == FROMCLOUD) {
            contentView.findViewById(R.id.from_cloud).setOnClickListener(this);
            contentView.findViewById(R.id.from_cloud).setVisibility(View.VISIBLE);
        }
        // Cancel gets a handler in every mode; its click only reaches the dismissal in onClick.
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    public HelpCreateUploadImage(Context context) {
        this(context, FROMCLOUD | FROMDISK | FROMCAMERA);
    }

    /**
     * Reaches the gallery only through setMaxCheckedNum; initView starts the gallery at 10.
     */
    public int maxCheckedNum = 10;

    public HelpCreateUploadImage setMaxCheckedNum(int maxCheckedNum) {
        this.maxCheckedNum = maxCheckedNum;
        if (adapter != null)
            adapter.setGALLERY_MAX_SELECT_VALUE(maxCheckedNum);
        return this;
    }

    public ArrayList<PhotoItem> photoList = new ArrayList<>();
    /**
     * Reused for the cloud picker, so its extras stay on it across launches.
     */
    public Intent intent = new Intent();

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * 初始化
     */
    private void initView() {
        gallery = (Gallery) itemView.findViewById(R.id.content);
        gallery.initRecyclerView();
        // Four columns per row.
        gallery.setGridMannager(4);
        gallery.setGALLERY_MAX_SELECT_VALUE(10);//多选的话，可以选择的最大数量
        // Binds gallery.mData. A null item is the slot that opens the source pop-up; any other
        // item shows a file-type icon or a thumbnail.
        mAdapter = new SuperBaseAdapter<ImageBean>(rootActivity, gallery.mData) {
            @Override
            protected void convert(BaseViewHolder holder, ImageBean pictureItem, final int position) {
                holder.setVisible(R.id.checkbox, false);
                if (pictureItem != null) {
                    // Lower-cased, so "JPG" and "jpg" match the same branch.
                    String ext = pictureItem.getExt().toLowerCase();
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
                    } else if (".bmp.gif.ico.jpeg.jpg.pcx.png.psd.tga.tiff.tif.xcf.".contains("." + ext + ".")) {
                        ImageUtils.loadImage(rootActivity, pictureItem.getPath(), holder.getView(R.id.icon), ImageUtils.centerCropOptions());
                    } else {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_no);
                    }
                    holder.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the viewer at the tapped position over the selected list, with
                            // delete enabled, under request code 0.
                            Intent intent = new Intent();
                            intent.setClass(rootActivity, GallerySingle.class);
                            intent.putExtra("GALLERY_INDEX", position);//从这个下标开始
                            intent.putExtra("GALLERY_ALL_SELECT", "GALLERY_SELECT");//从哪个数据源读取，就是gallery的mdata的名字
                            intent.putExtra("GALLERY_SHOW_DELETE", true);//长按删除的功能
                            intent.putExtra("GALLERY_SHOW_PAGER", true);//显示页数
                            intent.putExtra("GALLERY_SHOW_CHECK", false);//单选的情况下，是否选择图片
                            rootActivity.startActivityForResult(intent, 0);
                        }
                    });
                } else {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rootActivity.hideSoftKeyboard();
                            startAnimator();
                        }
                    });
                }
            }

            @Override
            protected int getItemViewLayoutId(int viewType, ImageBean pictureItem) {
                return R.layout.gallery_item;
            }
        };
        adapter = gallery.setAdapter(mAdapter);
        gallery.addView();
    }

    /**
     * 从本地获取图片
     */
    private void fromDisk() {
        // Goes ahead only when requestCamera returns true, the same check the camera path uses on
        // newer systems.
        if (((BaseActivity) rootActivity).requestCamera()) {
            Intent intent = new Intent();
            intent.setClass(rootActivity, GalleryFull.class);
            intent.putExtra("GALLERY_SPANCOUNT", 4);
            intent.putExtra("GALLERY_SELCTE_DELETE", false);//长按删除的功能
            intent.putExtra("GALLERY_SELCTE_PAGER", true);//显示页数
            intent.putExtra("GALLERY_SELCTE_CHECK", true);//单选的情况下，是否选择图片

            rootActivity.startActivityForResult(intent, 0);
        }
    }

    /**
     * 从云校园获取图片
     */
    private void fromCloud() {
        intent.setClass(rootActivity, CloudActivityFrame.class);
        intent.putExtra("from_type", "intent_email");
        // Request code 1006 tells cloud results apart from the gallery screens, which use 0.
        rootActivity.startActivityForResult(intent, 1006);
    }


    @Override
    public String getSaveBeanType() {
        return "";
    }

    @Override
    public Object getContentValue() {
        return photoList;
    }

    /**
     * Each call uploads every local file in the selection when there is at least one, then returns
     * the count. An empty selection returns 0 and sends no request.
     */
    @Override
    public Object getResult() {
        List<File> files = new ArrayList<>();
        // The files are copied into a new list, so the presenter receives a separate list object,
        // not the shared one.
        files.addAll(GalleryList.images.getLocalImagePath());
        if (files.size() != 0)
            presenter.updateAvatar(files);
        return files.size();
    }

    /**
     * Pairs with attachView in the constructor.
     */
    public void detach() {
        presenter.detachView();
    }

    /**
     * 图片显示
     *
     * @param content
     */
    @Override
    public HelpCreate setContentValue(Object content) {
        // content is not read; the grid only redraws from gallery.mData.
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 图片显示
     *
     * @param content
     */
    public HelpCreate setContentValueForNetwork(List<PhotoItem> content) {
        // The given list is not read; only a redraw happens.
        adapter.notifyDataSetChanged();
        return this;
    }

    @Override
    public void onClick(View view) {
        // Cancel has no case of its own and goes straight to the dismissal, which every button
        // reaches.
        switch (view.getId()) {
            case R.id.from_camera:
                fromCamera();
                break;
            case R.id.from_disk:
                fromDisk();
                break;
            case R.id.from_cloud:
                fromCloud();
                break;
        }
        dismissAnimator();
    }

    /**
     * 从摄像头获取图片
     */
    private void fromCamera() {
        // From API 23 on, the camera permission is granted at run time, so requestCamera gates the
        // pick; older systems grant it at install.
        if (Build.VERSION.SDK_INT >= 23) {
            if (((BaseActivity) rootActivity).requestCamera())
                ImageCheckedUtils.pickImageFromCamera(rootActivity);
        } else {
            ImageCheckedUtils.pickImageFromCamera(rootActivity);
        }
    }

    @Override
    public HelpCreateUploadImage notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    @Override
    public boolean verification() {
        boolean flag;
        // Passes once the shared static list holds at least one item. Otherwise the toast uses the
        // custom message first, then the titled prompt, then the generic notice.
        if (GalleryList.images.size() == 0) {
            if (!StringUtil.isEmpty(myVerificationTitle())) {
                rootActivity.toast(myVerificationTitle());
            } else {
                if (!StringUtil.isEmpty(verificationTitle())) {
                    rootActivity.toast("请选择" + verificationTitle());
                } else {
                    rootActivity.toast("带*为必填项");
                }
            }
            flag = false;
        } else {
            flag = true;
        }
        return flag;

    }

}
