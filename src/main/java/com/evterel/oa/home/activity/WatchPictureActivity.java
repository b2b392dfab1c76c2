/*
 * Shows a full-screen, swipeable viewer for a list of image paths or URLs passed through start.
 * Each pager page inflates a zoomable image view tagged with its position. Once a swipe settles,
 * any pending download is aborted, Glide loads the current path into that page and a gesture
 * listener is attached. Tapping or flinging down closes the viewer, and a long press toggles a
 * dialog with a save item. The path field is shared state: scroll callbacks update it, and both
 * the load and the dialog read it.
 */
package com.evterel.oa.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nim.uikit.common.ui.imageview.ImageGestureListener;
import com.netease.nimlib.sdk.AbortableFuture;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.MainRootActivity;
import com.evterel.oa.base.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:查看大图
 */
public class WatchPictureActivity extends MainRootActivity {
  private static final String TAG = WatchPictureActivity.class.getSimpleName();

  private static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
  private static final String INTENT_EXTRA_MENU = "INTENT_EXTRA_MENU";
  /**
   * Starting page index; handleIntent uses it directly to index the list, so it must be in range.
   */
  public static final String INTENT_EXTRA_INDEX = "INTENT_EXTRA_INDEX";


  protected CustomAlertDialog alertDialog;

  private ViewPager imageViewPager;
  private ImageView simpleImageView;
  private BaseZoomableImageView image; // 当前的查看图片

  /**
   * Rewritten on every scroll callback, so it follows the page being scrolled through; loads and
   * the save item use whatever it holds at that moment.
   */
  private String path; // maybe url or file path
  private boolean isShowMenu;
  private AbortableFuture downloadFuture;
  private PagerAdapter adapter;

  private View loadingLayout;

  private Handler handler;
  private int index;
  // mode
  private int mode;
  private List<String> imageList = new ArrayList<>();
  /**
   * instantiateItem compares each new page with this index to start the first load without waiting
   * for a scroll event.
   */
  private int firstDisplayImageIndex = 0;
  /**
   * onPageSelected sets this and onPageScrolled clears it, so the load waits until the swipe has
   * fully settled rather than starting mid-animation.
   */
  private boolean newPageSelected = false;
  private static final int MODE_NOMARL = 0;
  private static final int MODE_GIF = 1;

  /**
   * The list travels as a serializable extra; handleIntent reads it back and indexes it with the
   * given index.
   */
  public static void start(Context context, ArrayList<String> data, int index, boolean isShowMenu) {
    Intent intent = new Intent();
    intent.putExtra(INTENT_EXTRA_IMAGE, data);
    intent.putExtra(INTENT_EXTRA_MENU, isShowMenu);
    intent.putExtra(INTENT_EXTRA_INDEX, index);
    intent.setClass(context, WatchPictureActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_watch_pic);
    handleIntent();
    findViews();
    handler = new Handler();
  }

  private void handleIntent() {
    index = getIntent().getIntExtra(INTENT_EXTRA_INDEX, 0);
    // The image extra is required: with it absent the list is null and the next line throws.
    imageList = (ArrayList<String>) getIntent().getSerializableExtra(INTENT_EXTRA_IMAGE);
    path = imageList.get(index);
    // The menu flag defaults to true when the caller did not supply it.
    isShowMenu = getIntent().getBooleanExtra(INTENT_EXTRA_MENU, true);
  }

  @Override
  protected void onDestroy() {
    // Detaching the adapter makes the pager destroy its pages, which clears each zoomable view
    // through destroyItem.
    imageViewPager.setAdapter(null);
    if (downloadFuture != null) {
      downloadFuture.abort();
      downloadFuture = null;
    }
    super.onDestroy();
  }

  private void findViews() {
    initGoBack();
    setTitle("图片");
    alertDialog = new CustomAlertDialog(this);
    loadingLayout = findViewById(R.id.loading_layout);
    imageViewPager = (ViewPager) findViewById(R.id.view_pager_image);
    simpleImageView = (ImageView) findViewById(R.id.simple_image_view);
    setViewPagerAdapter();
  }

  private void setViewPagerAdapter() {
    adapter = new PagerAdapter() {

      @Override
      public int getCount() {
        // Null-safe, so the pager shows zero pages rather than crashing if the list is null.
        return imageList == null ? 0 : imageList.size();
      }

      @Override
      public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        View layout = (View) object;
        // Each page was inflated from the same layout, so the zoomable view is always found under
        // this id.
        BaseZoomableImageView iv = (BaseZoomableImageView) layout.findViewById(R.id.watch_image_view);
        iv.clear();
        container.removeView(layout);
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent and added by hand, because the pager expects instantiateItem
        // to add the page itself.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(WatchPictureActivity.this).inflate(R.layout.nim_image_layout_multi_touch, null);
        layout.setBackgroundColor(Color.BLACK);
        container.addView(layout);
        // The tag lets updateCurrentImageView find this page again with findViewWithTag(position).
        layout.setTag(position);

        if (position == firstDisplayImageIndex) {
          onViewPagerSelected(position);
        }

        return layout;
      }

      @Override
      public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
        // called.
        return POSITION_NONE;
      }
    };
    imageViewPager.setAdapter(adapter);
    // Keeps up to 8 pages on each side alive, so a list of up to 17 images stays fully inflated.
    imageViewPager.setOffscreenPageLimit(8);
    imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        path = imageList.get(position);

        // Example: swiping from page 2 to 3 fires onPageSelected(3); scroll callbacks continue
        // until the offset reaches 0.0 at position 3, and only then does the image load.
        if (positionOffset == 0.0f && newPageSelected) {
          newPageSelected = false;
          onViewPagerSelected(position);
        }
      }

      @Override
      public void onPageSelected(int position) {
        newPageSelected = true;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // Jumping to the starting index fires the page listener, which marks that page for loading.
    imageViewPager.setCurrentItem(index);
  }

  private void onViewPagerSelected(int position) {
    // A pending download for the previous page is aborted before a new load starts.
    if (downloadFuture != null) {
      downloadFuture.abort();
      downloadFuture = null;
    }
    updateCurrentImageView(position);
    // Passes the image field, which updateCurrentImageView sets once it finds the page.
    onImageViewFound(image);
  }

  protected void onImageViewFound(BaseZoomableImageView imageView) {
    imageView.setImageGestureListener(new ImageGestureListener() {
      @Override
      public void onImageGestureSingleTapConfirmed() {
        onImageViewTouched();
      }

      @Override
      public void onImageGestureLongPress() {
        showWatchPictureAction();
      }

      @Override
      public void onImageGestureFlingDown() {
        finish();
      }
    });
  }

  protected void updateCurrentImageView(final int position) {
    // The page may not be laid out yet; if not, the lookup is retried on the next animation frame
    // until it appears.
    View currentLayout = imageViewPager.findViewWithTag(position);

    if (currentLayout == null) {
      ViewCompat.postOnAnimation(imageViewPager, new Runnable() {
        @Override
        public void run() {
          updateCurrentImageView(position);
        }
      });
    } else {
      image = (BaseZoomableImageView) (currentLayout.findViewById(R.id.watch_image_view));
      // A local copy makes Glide's callback fill the page that was current when the load began,
      // even if image changes before it finishes.
      final BaseZoomableImageView pageImage = image;
      Glide.with(this).load(path)
              .apply(ImageUtil.getOptions())
              .into(new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
          // The zoomable view is filled with a Bitmap, so the drawable is converted first.
          pageImage.setImageBitmap(drawableToBitmap(resource));
        }
      });
    }
  }

  /**
   * Draws the drawable into a new bitmap at its intrinsic size. An opaque drawable gets RGB_565 (2
   * bytes per pixel) and any other gets ARGB_8888, so a 400x300 opaque image takes 240,000 bytes.
   * A drawable with no intrinsic size reports -1, and createBitmap rejects it.
   */
  public static Bitmap drawableToBitmap(Drawable drawable) {

    int w = drawable.getIntrinsicWidth();

    int h = drawable.getIntrinsicHeight();

    Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

    Canvas canvas = new Canvas(bitmap);

    // Without bounds the drawable would draw into an empty rectangle and leave the bitmap blank.
    drawable.setBounds(0, 0, w, h);

    drawable.draw(canvas);

    return bitmap;

  }

  private int getImageResOnLoading() {
    return R.drawable.nim_image_default;
  }

  protected void onImageViewTouched() {
    finish();
  }

  protected void showWatchPictureAction() {
    // A second long press while the dialog is open closes it instead of rebuilding it.
    if (alertDialog.isShowing()) {
      alertDialog.dismiss();
      return;
    }
    // Clears the old items first, so repeated long presses do not stack duplicate save entries.
    alertDialog.clearData();
    // With no path the dialog is not shown at all.
    if (TextUtils.isEmpty(path)) {
      // error data
    } else {
      if (!TextUtils.isEmpty(path)) { // pic
        String title = getString(R.string.save_to_device);
        alertDialog.addItem(title, new CustomAlertDialog.onSeparateItemClickListener() {
          @Override
          public void onClick() {
            savePicture(path);
          }
        });
      }
      alertDialog.show();
    }
  }

  public void savePicture(String path) {

  }

}
