/*
 * Shows a full-screen, swipeable pager over a list of ImageBean items, with an optional delete
 * icon, page counter and selection checkbox, each switched on by an intent extra. The list is
 * loaded either from the device media store or from the sorted GalleryList selection. onCreate
 * runs its steps in a fixed order: data first so the counter has a size, the pager view before its
 * adapter, and the adapter before show(), which reads the current item. Every touch passes through
 * dispatchTouchEvent into a gesture detector, which hit-tests the checkbox and delete icon itself
 * and toggles the overlay on other single taps. Selection state is kept in the static
 * GalleryList.images, not in this activity.
 */
package com.evterel.oa.base.uploadiamge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.fragment.FileDetailFragment;
import com.evterel.oa.base.uploadiamge.fragment.ImageDetailFragment;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.util.ImageMediaStoreUtils;
import com.evterel.oa.base.uploadiamge.view.MyCheckBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GallerySingle extends RootActivity {
    public  static  final  String GALLERY_INDEX="GALLERY_INDEX";
    public  static  final  String GALLERY_SELECT="GALLERY_SELECT";
    public  static  final  String GALLERY_ALL="GALLERY_ALL";
    public  static  final  String GALLERY_ALL_SELECT="GALLERY_ALL_SELECT";
    private ViewPager mViewPager;
    private List<ImageBean> mData = new ArrayList<>();
    private FragmentManager supportFragmentManager;
    private FragmentStatePagerAdapter mAdapter;
    private FragmentTransaction mCurTransaction;
    private TextView mPager;
    private MyCheckBox mBox;
    private ImageView mDelete;
    private float x;
    private float y;
    /**
     * Starting page from GALLERY_INDEX, defaulting to 0; it sets only the first counter text,
     * because the pager reads the extra again when it picks its current item.
     */
    private  int galleryIndex=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryIndex=getIntent().getIntExtra(GALLERY_INDEX,0);
        initData();
        initVisisible();
        initView();
        initViewAdapter();
        initCheck();
        inintGuest();
    }
    @Override
    protected int getContentId() {
        return R.layout.gallery_single_layout;
    }
    GestureDetector gestureDetector;
    /**
     * Must run in onCreate, because dispatchTouchEvent calls the detector without a null check
     * from the first touch on.
     */
    private void inintGuest(){
        gestureDetector=new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapConfirmed(MotionEvent ev) {
                if(mBox!=null&&mBox.getVisibility()==View.VISIBLE){
                    int w=mBox.getWidth(),h=mBox.getHeight();
                    // The hit area reaches one width or height before the checkbox and two after
                    // it; for example, a 40-pixel-wide box at x=600 accepts taps with x from 560
                    // to 680.
                    if (ev.getX()>=mBox.getX()-w&&ev.getX()<=mBox.getX()+w*2&&ev.getY()>=mBox.getY()-h&&ev.getY()<=mBox.getY()+h*2){
                        // maxTip is checked before any toggle, in either direction; when it
                        // returns true, the tap is consumed and the selection is left as it is.
                        if (Gallery.maxTip(GallerySingle.this)){
                            return  true;
                        }
                        setmBox();
                        return true;
                    }
                }if(mDelete!=null&&mDelete.getVisibility()==View.VISIBLE){
                    int w=mDelete.getWidth(),h=mDelete.getHeight();
                    // The delete area reaches one width on each side horizontally, but two heights
                    // below, so it is narrower than the checkbox area.
                    if (ev.getX()>=mDelete.getX()-w&&ev.getX()<=mDelete.getX()+w&&ev.getY()>=mDelete.getY()-h&&ev.getY()<=mDelete.getY()+h*2){
                        dialogShowRemind(getString(R.string.empty), "确定删除附件吗?", "确定","取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Removes the current page from the pager data and the same bean
                                // from the selection; the activity closes when the selection
                                // becomes empty, whatever mData still holds.
                                ImageBean remove = mData.remove(mViewPager.getCurrentItem());
                                GalleryList.images.remove(remove);
                                if (GalleryList.images.size()==0){
                                    finish();
                                }else {
                                    // Because getItemPosition returns POSITION_NONE, this rebuilds
                                    // every page and the next bean slides into the current index;
                                    // show() then refreshes the counter and checkbox.
                                    mAdapter.notifyDataSetChanged();
                                    show();
                                }
                            }
                        },null);
                        return true;
                    }
                }
                // Any other confirmed single tap flips the overlay controls, and returning false
                // leaves the event to normal dispatch.
                visiableView();
                return false;
            }
        });
    }
    private void initCheck() {
        show();
    }
    /**
     * Re-enables the controls that onPageScrolled disabled and syncs them with the current page.
     * The box is checked only if its bean is in GalleryList.images and then shows that entry's
     * number, and the counter is 1-based, so index 2 of 5 gives "3/5".
     */
    private void show(){
        if (mDelete!=null){mDelete.setEnabled(true);}
        if(mBox!=null){
            mBox.setEnabled(true);
            ImageBean imageBean = mData.get(mViewPager.getCurrentItem());
            if (!GalleryList.images.contains(imageBean)){
                mBox.setChecked(false);
                mBox.setText("");
            }else {
                mBox.setChecked(true);
                mBox.setText(GalleryList.images.get(imageBean).getStrIndex());
            }
        }
        if (mPager!=null){
            mPager.setText((mViewPager.getCurrentItem()+1)+"/"+mData.size());
        }
    }
    private void initVisisible(){
        // Each control is looked up only when its extra is true, so mDelete, mPager and mBox
        // otherwise stay null, and every later use checks for null first.
        if (getIntent().getBooleanExtra("GALLERY_SHOW_DELETE",false)){
            mDelete=findViewById(R.id.delete);
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With one item or none, tapping delete just closes the screen without
                    // removing anything.
                    if (mData.size()<=1){
                        finish();
                        return;
                    }
                    // With more items, the tap also reaches the gesture detector, whose dialog
                    // confirms and performs the deletion.
                    if (gestureDetector!=null){
                        return;
                    }
                    GalleryList.images.remove(mData.get(mViewPager.getCurrentItem()));
                    mData.remove(mViewPager.getCurrentItem());
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        if (getIntent().getBooleanExtra("GALLERY_SHOW_PAGER",false)){
            mPager=findViewById(R.id.pager);
            mPager.setText((galleryIndex+1)+"/"+mData.size());
        }
        if (getIntent().getBooleanExtra("GALLERY_SHOW_CHECK",false)){
            mBox=findViewById(R.id.checkbox);
            mBox.setListener(new MyCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Adds or removes the current bean, then labels the box with the number the
                    // selection holds for it, or with empty text when it isn't there. When maxTip
                    // refuses, the listener returns before it updates the label.
                    if (isChecked){
                        if (Gallery.maxTip(GallerySingle.this)){
                            return;
                        }
                        GalleryList.images.add(mData.get(mViewPager.getCurrentItem()));
                    }else {
                        GalleryList.images.remove(mData.get(mViewPager.getCurrentItem()));
                    }
                    buttonView.setText(GalleryList.images.get(mData.get(mViewPager.getCurrentItem()))==null?"":GalleryList.images.get(mData.get(mViewPager.getCurrentItem())).getStrIndex());
                }
            });
        }
    }
    private void initView() {
        // -1 equals Activity.RESULT_OK, so the caller gets OK with no data however this screen
        // closes.
        setResult(-1,null);
         mViewPager= (ViewPager) findViewById(R.id.viewpager);
    }
    private void initData(){
        // GALLERY_ALL_SELECT must be present, since equals is called directly on getStringExtra's
        // result. GALLERY_ALL loads all media store photos, GALLERY_SELECT loads the sorted
        // selection, and any other value leaves the pager empty.
        if (getIntent().getStringExtra(GALLERY_ALL_SELECT).equals(GALLERY_ALL)){
            mData.addAll(ImageMediaStoreUtils.getPhotos(this));
        }else if(getIntent().getStringExtra(GALLERY_ALL_SELECT).equals(GALLERY_SELECT)){
            mData.addAll(GalleryList.images.getSortList());
        }
    }
    private void initViewAdapter() {
        supportFragmentManager=getSupportFragmentManager();
        mAdapter=new FragmentStatePagerAdapter(supportFragmentManager) {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public Fragment getItem(int position) {
                ImageBean bean = mData.get(position);
              // The lower-cased extension must match a whole listed extension, so "JPG" opens
              // ImageDetailFragment while "ps" or a path without a dot opens FileDetailFragment.
              return  ".bmp.gif.ico.jpeg.jpg.pcx.png.psd.tga.tiff.tif.xcf.".contains("." + bean.getExt().toLowerCase(Locale.ROOT) + ".")? ImageDetailFragment.newInstance(bean):FileDetailFragment.newInstance(bean);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Makes notifyDataSetChanged drop and recreate every fragment, so a removal from
                // mData shows up instead of leaving a stale page.
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mAdapter);
        // Set after setAdapter so that the index applies to the loaded pages.
        mViewPager.setCurrentItem(getIntent().getIntExtra(GALLERY_INDEX,0));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Disables the controls while a page is moving, so a tap can't act on the wrong
                // bean; show() re-enables them from onPageSelected and after a deletion.
                if (mDelete!=null){mDelete.setEnabled(false);}
                if(mBox!=null){   mBox.setEnabled(false);}

            }

            @Override
            public void onPageSelected(int postion) {
                show();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The detector sees every event before the views do, so its hit tests run even where a
        // child would consume the touch. An exception from normal dispatch is swallowed and
        // reported as unhandled.
        gestureDetector.onTouchEvent(ev);
        try {
        return super.dispatchTouchEvent(ev);
        }catch (Exception e){}
        return false;
    }
    /**
     * Toggles the current bean's membership directly, then refreshes the box label and the
     * counter, as show() does.
     */
    private void setmBox() {
        ImageBean imageBean = mData.get(mViewPager.getCurrentItem());
        if (GalleryList.images.contains(imageBean)){
            GalleryList.images.remove(mData.get(mViewPager.getCurrentItem()));
            mBox.setChecked(false);
        }else {
            mBox.setChecked(true);
            GalleryList.images.add(mData.get(mViewPager.getCurrentItem()));
        }

        mBox.setText(GalleryList.images.get(mData.get(mViewPager.getCurrentItem()))==null?"":GalleryList.images.get(mData.get(mViewPager.getCurrentItem())).getStrIndex());
        if (mPager!=null){
            mPager.setText((mViewPager.getCurrentItem()+1)+"/"+mData.size());
        }
    }
    /**
     * Flips each control that is present between VISIBLE and GONE; a control that is INVISIBLE
     * counts as shown and becomes GONE.
     */
    private void visiableView(){
        if (mBox!=null){
            if (mBox.getVisibility()==View.GONE){
                mBox.setVisibility(View.VISIBLE);
            }else {
                mBox.setVisibility(View.GONE);
            }
        }
        if (mDelete!=null){

            if (mDelete.getVisibility()==View.GONE){
                mDelete.setVisibility(View.VISIBLE);
            }else {
                mDelete.setVisibility(View.GONE);
            }
        }
        if (mPager!=null){

            if (mPager.getVisibility()==View.GONE){
                mPager.setVisibility(View.VISIBLE);
            }else {
                mPager.setVisibility(View.GONE);
            }
        }
    }
}
