/*
 * Full-screen preview of a list of PhotoItems in a ViewPager, in one of three modes set by intent
 * extras: delete mode with a trash icon, select mode with a checkbox and a done button, or
 * show-only. onCreate runs initDatas first because the title, the pager and the page selection all
 * read listPhotos and listChecked. It then restores the page index and calls setPageSelected.
 * Checkbox taps keep listChecked and the remaining count maxChecked in step, and each way out
 * returns listChecked under "listChcked" through setResult. The inner adapter picks an image, aip
 * or generic file fragment for each page from the path's extension.
 */
package com.evterel.oa.base.wight.album.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.utils.HackyViewPager;
import com.evterel.oa.base.wight.album.bean.PhotoAibum;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.album.view.ImageMediaStoreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 大图预览
 */
public class ImagePagerActivity extends RootActivity {

    /**
     * Key for the page index, used both in the saved state and in the starting intent.
     */
    private static final String STATE_POSITION = "currentIndex";
    private ImagePagerAdapter adapter;//ViewPager适配器
    @BindView(R.id.vp_photo_preview)
    HackyViewPager photoPreviewVP;
    @BindView(R.id.cb_photo_checked)
    CheckBox photoCheckedCB;
    @BindView(R.id.iv_delete_photo)
    ImageView deletePhoto;

    /**
     * Total number of selections allowed, read from "maxCheckedNum" with a default of 10.
     */
    private int maxCheckedNum;//最大可选图片数
    private int pagerPosition;//ViewPager当前索引数
    private ArrayList<PhotoItem> listPhotos = new ArrayList<>();//ViewPager所有数据
    private ArrayList<PhotoItem> listChecked;//选中数据
    private PhotoItem photoItem;//当前选中ViewPager图片bean
    /**
     * Selections still allowed. It starts as maxCheckedNum minus the incoming selections, so 10
     * with 3 already chosen leaves 7, and each checkbox tap moves it by one.
     */
    private int maxChecked;//剩余可选数量
    /**
     * Read from "isDelete". When true, listPhotos is a copy of listChecked, so the same index
     * names the same picture in both lists.
     */
    private boolean isDeletePage; //是否为删除图片展示
    private boolean isShow; //是否为仅展示（不可选择）

    @Override
    protected int getContentId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDatas();
        initTitle();//初始化标题
        initView();//初始化ViewPager
        // A saved index overrides the one from the intent, so recreation reopens on the page last
        // shown.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
        setPageSelected(pagerPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the pager's current page so that onCreate can restore it.
        outState.putInt(STATE_POSITION, photoPreviewVP.getCurrentItem());
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentBack(); //返回时回传数据
            }
        });
        if (isDeletePage) { //删除图片的页面
            deletePhoto.setVisibility(View.VISIBLE);
            deletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The deletion runs only after the user confirms in the dialog.
                    dialogShowRemind("", getString(R.string.photo_delete_title), getString(R.string.common_delete), getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Removes the current index from listChecked, listPhotos and the
                            // GalleryList list, then removes that same GalleryList element from
                            // GalleryList.images. This relies on all three lists sharing the same
                            // index order.
                            listChecked.remove(pagerPosition);
                            listPhotos.remove(pagerPosition); //去掉当前数据
                            GalleryList.images.remove((ImageBean) GalleryList.gettList().remove(pagerPosition));
                            dialog.dismiss();
                            if (listPhotos.size() > 0) {//删除后还有图片
                                // The adapter returns POSITION_NONE, so every page fragment is
                                // rebuilt for the shortened list.
                                adapter.notifyDataSetChanged();
                                // If pagerPosition + 1 equals the new size, the last page is
                                // selected; otherwise the index stays the same. For example, with
                                // 4 pictures and index 1 deleted, the size becomes 3 and 2 ≠ 3, so
                                // index 1 is kept and now shows the picture that followed the
                                // deleted one.
                                if (pagerPosition + 1 == listPhotos.size()) {
                                    setPageSelected(listPhotos.size() - 1);
                                } else {
                                    setPageSelected(pagerPosition);
                                }

                            } else {//删除后没有图片了
                                // With no pictures left, the activity closes at once, returning
                                // the now empty listChecked with both delete flags set.
                                Intent intent = new Intent();
                                PhotoAibum photoAibum = new PhotoAibum();
                                photoAibum.setPhotoList(listChecked);
                                intent.putExtra("listChcked", listChecked);
                                intent.putExtra("isDeleted", true);
                                intent.putExtra("isRemove", true);
                                setResult(Activity.RESULT_OK, intent);
                                baseFinish();
                            }
                        }
                    }, null);
                }
            });
            photoCheckedCB.setVisibility(View.GONE);
        } else {//选择图片的页面
            deletePhoto.setVisibility(View.GONE);
            // Show-only mode hides the checkbox and adds no done button, so back is the only way
            // out.
            if (isShow) {
                photoCheckedCB.setVisibility(View.GONE);
            } else {
                enableRightButton(getString(R.string.common_done), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Done returns the selection with isFinish true, while the back path sends
                        // false.
                        System.gc();
                        Intent intent = new Intent();
                        intent.putExtra("listChcked", listChecked);
                        intent.putExtra("isFinish", true);
                        setResult(Activity.RESULT_OK, intent);
                        baseFinish();
                    }
                });
            }
        }
    }

    /**
     * 初始化ViewPager相关
     */
    private void initView() {
        // The adapter keeps a reference to listPhotos, so removals in the delete handler appear
        // once notifyDataSetChanged is called.
        adapter = new ImagePagerAdapter(getSupportFragmentManager(), listPhotos);
        photoPreviewVP.setAdapter(adapter);

        photoPreviewVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title, the current item and the checkbox in step with swipes.
                setPageSelected(position);
            }
        });
        /**
         * 选中图片和取消当前选中图片
         */
        photoCheckedCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so isChecked gives the new state.
                CheckBox photoCheckedCB = (CheckBox) v;
                if (!photoCheckedCB.isChecked()) {//如果未选中
                    maxChecked++;
                    PhotoItem item = null;
                    photoItem.setSelect(false);
                    // Matches the selected entry by path rather than by object. If nothing
                    // matches, remove(null) leaves the list as it was.
                    for (PhotoItem photoItem : listChecked) {
                        if (photoItem.getPhotoPath().equals(ImagePagerActivity.this.photoItem.getPhotoPath())) {
                            item = photoItem;
                            break;
                        }
                    }
                    listChecked.remove(item);
                } else {//如果选中
                    // At the limit, the tap is undone and a toast shows maxCheckedNum.
                    if (maxChecked <= 0) {
                        photoCheckedCB.setChecked(false);
                        CToast.showLong(activity, getString(R.string.photos_select_out, maxCheckedNum));
                    } else {
                        maxChecked--;
                        photoItem.setSelect(true);

                        if (listChecked == null || listChecked.size() == 0) {
                            listChecked.add(photoItem);
                        } else {
                            // Adds the picture only after the last element has been compared
                            // without a path match, so a picture already in the list is not added
                            // twice.
                            for (int i = 0; i < listChecked.size(); i++) {

                                PhotoItem item = listChecked.get(i);
                                if (item.getPhotoPath().equals(photoItem.getPhotoPath())) {
                                    break;
                                } else if (i == listChecked.size() - 1) {
                                    listChecked.add(photoItem);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置选中页
     */
    private void setPageSelected(int position) {
        // The title shows the 1-based position and the page count; for example, position 0 of 5
        // shows 1 and 5.
        setTitle(getString(R.string.photos_viewpager_indicator, position + 1, photoPreviewVP.getAdapter().getCount()));
        photoItem = listPhotos.get(position);

        // Ticks the box if the current path is in listChecked. When listChecked is empty, the loop
        // does not run and the box keeps its previous state.
        for (int i = 0; i < listChecked.size(); i++) {

            PhotoItem item = listChecked.get(i);
            if (photoItem.getPhotoPath().equals(item.getPhotoPath())) {
                photoCheckedCB.setChecked(true);
                break;
            } else {
                photoCheckedCB.setChecked(false);
            }
        }
        // Stored so that the delete handler removes the page on screen.
        pagerPosition = position;
        photoPreviewVP.setCurrentItem(position);
    }

    /**
     * 关闭页面
     */
    @Override
    public void baseFinish() {
        super.baseFinish();
        // When the caller passes "isFinishAnimation", the exit uses pop_exit_anim with no enter
        // animation.
        boolean isFinishAnimation = getIntent().getBooleanExtra("isFinishAnimation", false);
        if (isFinishAnimation) {
            overridePendingTransition(0, R.anim.pop_exit_anim);
        }
    }

    /**
     * 初始化Intent传递来的数据
     */
    private void initDatas() {
        // The incoming selection, passed under "listChcked"; maxChecked is derived from its size.
        listChecked = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("listChcked");
        maxCheckedNum = getIntent().getIntExtra("maxCheckedNum", 10);
        maxChecked = maxCheckedNum;
        maxChecked -= listChecked.size();
        pagerPosition = getIntent().getIntExtra(STATE_POSITION, 0);
        isDeletePage = getIntent().getBooleanExtra("isDelete", false);
        isShow = getIntent().getBooleanExtra("show", false);
        boolean isDetail = getIntent().getBooleanExtra("isDetail", false);
        // In delete or detail mode the pages are the passed list. Otherwise they come from
        // ImageMediaStoreUtils.getPhotos, and listChecked only marks which of them are selected.
        if (isDeletePage || isDetail) { //删除图片或详情的大图预览，复制一份传入的数据
            listPhotos.addAll((List) getIntent().getSerializableExtra("listChcked"));
        } else {
            listPhotos = ImageMediaStoreUtils.getPhotos(activity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting "isTitle" to false hides the common title bar; by default it is shown.
        if(!getIntent().getBooleanExtra("isTitle", true)){
            findViewById(R.id.common_title).setVisibility(View.GONE);
        }
    }

    /**
     * 点击返回时数据回传
     */
    private void intentBack() {
        // In the back result, isFinish false tells the caller Done was not pressed. isRefresh
        // passes on the caller's own flag (default true), and isDeleted reports delete mode.
        Intent intent = new Intent();
        intent.putExtra("listChcked", listChecked);
        intent.putExtra("isFinish", false);
        intent.putExtra("isRefresh", getIntent().getBooleanExtra("isRefresh", true));
        intent.putExtra("isDeleted", isDeletePage); //判断是否为删除状态下的预览
        setResult(Activity.RESULT_OK, intent);
        baseFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the result on back key down and still passes the event to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            intentBack(); //返回时回传数据
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds one fragment per page from the list it was given; getCount is 0 for a null list.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        List<PhotoItem> listPhotos;

        public ImagePagerAdapter(FragmentManager fm, List<PhotoItem> listPhotos) {
            super(fm);
            this.listPhotos = listPhotos;
        }

        @Override
        public int getCount() {
            return listPhotos == null ? 0 : listPhotos.size();
        }

        @Override
        public Fragment getItem(int position) {
            PhotoItem photoItem = listPhotos.get(position);
            // Lowercased so that "IMG.JPG" is matched as "jpg".
            String path=photoItem.getPhotoPath().toLowerCase();//统一转成小写再判断后缀
            String imagePath=".bmp.gif.ico.jpeg.jpg.pcx.png.psd.tga.tiff.tif.xcf";//图片后缀
            String ext=path.substring(path.lastIndexOf('.') + 1, path.length());//从地址中获取文件后缀
            // The extension is matched between dots in the joined list, so only a whole listed
            // extension counts as an image. For example, "tif" matches but "peg" does not.
            if((imagePath + ".").contains("." + ext + ".")){//判断后缀属于图片
                return ImageDetailFragment.newInstance(photoItem);
            }else if(ext.equals("aip")){
                return AipDetailFragment.newInstance(photoItem);
            }else{//其他文件
                // Any other extension gets the file fragment, including a path with no dot, whose
                // whole lowercased path becomes ext.
                return FileDetailFragment.newInstance(photoItem);
            }

        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE makes the pager drop and recreate every fragment on
            // notifyDataSetChanged, so the pages shift to match the list after a delete.
            return POSITION_NONE;
        }
    }
}
