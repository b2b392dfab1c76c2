/*
 * Shows the device's photos in a grid, lets the user pick several, and returns the chosen
 * PhotoItem list to the caller as the "listChcked" extra with RESULT_OK. onCreate asks for storage
 * permissions on Android 6.0 and later, then runs initTitle, initDatas and initView in that order.
 * initDatas loads listPhotos and works out maxCheckedNum, and initView hands both, with
 * datasChecked, to MyPicSelectAdapter. Grid taps open the camera or ImagePagerActivity, and the
 * album label opens ImageSelectAlbumActivity. Their results come back through onActivityResult,
 * which refills listPhotos in place and redraws the grid.
 */
package com.evterel.oa.base.wight.album.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.CToast;
import com.evterel.oa.base.utils.LogUtils;
import com.evterel.oa.base.wight.album.adapter.MyPicSelectAdapter;
import com.evterel.oa.base.wight.album.bean.PhotoAibum;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.album.view.ImageCheckedUtils;
import com.evterel.oa.base.wight.album.view.ImageMediaStoreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 相片、文件文件列表
 */
public class ImageSelectActivity extends RootActivity {

    @BindView(R.id.gv_photos)
    GridView mPhotosGV;
    @BindView(R.id.tv_album_looked)
    TextView mTextView;

    /**
     * Replaced in initView by the caller's "listChcked" extra when one is present. This same list
     * goes to the adapter and to the pager, and it is returned when the user taps Done.
     */
    private ArrayList<PhotoItem> datasChecked = new ArrayList<>();                                    //选中的照片列表
    /**
     * Always kept as the same list object: the album result and the permission grant clear it and
     * add to it rather than assigning a new list.
     */
    private ArrayList<PhotoItem> listPhotos;

    private MyPicSelectAdapter adapter;
    /**
     * Starts at 10, is replaced by any positive "maxCheckedNum" extra, then is reduced by
     * defaultNum in initDatas. It is shown after the slash in the title.
     */
    private int maxCheckedNum = 10;                                                                //最大选中的照片数量
    /**
     * Subtracted from maxCheckedNum in initDatas; at its default of 0 the cap stays as read from
     * the intent.
     */
    private int defaultNum; // 默认已经选中的件数

    /**
     * Request code for ImagePagerActivity, used both by grid taps and after a camera result.
     */
    private static final int REQUEST_CODE_PREVIEW_CHECKED = 2;                                      //照片预览

    //Android6.0 动态权限申请
    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested by verifyStoragePermissions under REQUEST_EXTERNAL_STORAGE; that code is also the
     * activity request code for the album picker, a separate channel from permission results.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };

    /**
     * Matched in onRequestPermissionsResult so that only this request reloads the photos.
     */
    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // 6.0检测读写权限。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkSelfPermission and requestPermissions exist on the Activity only from API 23,
            // hence the version guard.
            int hasWritePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasReadPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

            // Collects only the permissions not yet granted, so no dialog appears when both are
            // already held.
            List<String> permissions = new ArrayList<>();
            if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!permissions.isEmpty()) {
                // The request returns at once, and the user's answer arrives later in
                // onRequestPermissionsResult, so initDatas below may read photos before read
                // access is granted.
                requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
            }

        }
        // initDatas must run before initView, because the adapter is built from listPhotos and
        // maxCheckedNum.
        initTitle();
        initDatas();
        initView();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_photos;
    }

    /**
     * 设置顶部栏
     */
    private void initTitle() {
        initGoBack();
        enableRightButton(getString(R.string.common_done), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping Done with nothing selected only shows a toast, and the screen stays
                // open.
                if (datasChecked == null || datasChecked.size() == 0) {
                    CToast.showLong(activity, R.string.photos_select_null);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("listChcked", datasChecked);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 初始化数据源
     */
    private void initDatas() {
        // Reads the media store on the calling thread while onCreate is running.
        listPhotos = ImageMediaStoreUtils.getPhotos(activity);
        // The fallback is the field's current value, so a missing, zero or negative extra keeps
        // 10; for example, an extra of 3 sets the cap to 3.
        int maxnum = getIntent().getIntExtra("maxCheckedNum", maxCheckedNum);
        if (maxnum > 0) {
            maxCheckedNum = maxnum;
        }

        // 计算可选最大数量
        maxCheckedNum = maxCheckedNum - defaultNum;
    }

    private void initView() {
        // A selection passed in by the caller becomes the starting selection; otherwise selection
        // starts empty.
        if (getIntent().getSerializableExtra("listChcked") != null) {
            datasChecked = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("listChcked");
        } else {
            datasChecked = new ArrayList<>();
        }
        // Title shows selected/allowed, e.g. "2/10".
        setTitle(datasChecked.size() + "/" + maxCheckedNum);
        adapter = new MyPicSelectAdapter(this, listPhotos, maxCheckedNum, datasChecked);
        mPhotosGV.setAdapter(adapter);
        mPhotosGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cell 0 starts the camera, so photo i sits at grid position i + 1, which is why
                // the pager gets position - 1.
                if (position == 0) {
                    ImageCheckedUtils.pickImageFromCamera(ImageSelectActivity.this);
                } else {
                    Intent intent = new Intent(activity, ImagePagerActivity.class);
                    intent.putExtra("currentIndex", position - 1);
                    intent.putExtra("listChcked", datasChecked);
                    // The pager receives the same selection list and cap, so both screens count
                    // against one limit.
                    intent.putExtra("maxCheckedNum", maxCheckedNum);
                    activity.startActivityForResult(intent, REQUEST_CODE_PREVIEW_CHECKED);
                }
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ImageSelectActivity.this, ImageSelectAlbumActivity.class);
                // Opens the album list; its result is matched under REQUEST_EXTERNAL_STORAGE
                // below.
                startActivityForResult(intent, REQUEST_EXTERNAL_STORAGE);
            }
        });
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Album result: the grid's list becomes the chosen album's photos, then GIF paths
                // are dropped before redrawing.
                if (resultCode != RESULT_CANCELED && data != null) {
                    PhotoAibum photoAibum = (PhotoAibum) data.getSerializableExtra("listAlbum");
                    listPhotos.clear();
                    listPhotos.addAll(photoAibum.getPhotoList());
                    if (!listUtil.ListIsEmpty(photoAibum.getPhotoList())) {
                        for (PhotoItem bean : photoAibum.getPhotoList()) {
                            LogUtils.e("path" + bean.getPhotoPath());
                            // Only exact ".gif" or ".GIF" endings match, so a path ending ".Gif"
                            // stays in the grid.
                            if (bean.getPhotoPath().endsWith(".gif") || bean.getPhotoPath().endsWith(".GIF")) {
                                listPhotos.remove(bean);
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                    setTitle(datasChecked.size() + "/" + maxCheckedNum);
                    mTextView.setText(photoAibum.getName());
                }
                break;
            case REQUEST_CODE_PREVIEW_CHECKED:
                // A preview result with isFinish true returns the selection straight to the
                // caller. Otherwise, when isRefresh (default true) is set, the title count and
                // grid are refreshed.
                if (resultCode != RESULT_CANCELED) {
                    boolean isFinish = data.getBooleanExtra("isFinish", false);
                    boolean isRefresh = data.getBooleanExtra("isRefresh", true);
                    if (isFinish) {
                        Intent intent = new Intent();
                        paseCheck((List<PhotoItem>) data.getSerializableExtra("listChcked"));
                        intent.putExtra("listChcked", datasChecked);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (isRefresh) {
                        paseCheck((List<PhotoItem>) data.getSerializableExtra("listChcked"));
                        if (datasChecked != null) {
                            setTitle(datasChecked.size() + "/" + maxCheckedNum);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            // For result code 1230, a cancel deletes the URI held in
            // ImageCheckedUtils.imageUriFromCamera. Otherwise the items read from that URI are
            // wrapped in a PhotoAibum and opened in ImagePagerActivity, whose answer returns under
            // REQUEST_CODE_PREVIEW_CHECKED.
            case 1230:
                if (resultCode == RESULT_CANCELED) {
                    ImageCheckedUtils.deleteImageUri(this, ImageCheckedUtils.imageUriFromCamera);
                } else {
                    ArrayList<PhotoItem> listCamera = ImageMediaStoreUtils.getPhotoCamera(activity, ImageCheckedUtils.imageUriFromCamera);
                    // The pager opens only when at least one item was read from the URI.
                    if (!listUtil.ListIsEmpty(listCamera)) {
                        PhotoAibum photoAibum = new PhotoAibum();
                        photoAibum.setPhotoList(listCamera);
                        Intent intent = new Intent();
                        intent.setClass(this, ImagePagerActivity.class);
                        intent.putExtra("listPhotos", photoAibum);
                        intent.putExtra("listChcked", photoAibum);
                        intent.putExtra("currentIndex", 0);
                        // Unlike the grid-tap path, this launch sets isRefresh to false
                        // explicitly.
                        intent.putExtra("isRefresh", false);
                        startActivityForResult(intent, REQUEST_CODE_PREVIEW_CHECKED);
                    }
                }
                break;
        }
    }


    private void paseCheck(List<PhotoItem> listChcked) {
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        try {
            // Works for any Activity through ActivityCompat. Only write access is checked, but
            // both storage permissions are requested when it is missing; any exception is printed
            // and swallowed.
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the onCreate request is handled here, reloading the photos once read access is granted;
     * any other code, including REQUEST_EXTERNAL_STORAGE, goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS: {
                // android 6.0权限获取
                for (int i = 0; i < permissions.length; i++) {
                    // grantResults runs parallel to permissions, so index i gives the answer for
                    // permissions[i].
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        System.out.println("Permissions --> " + "Permission Granted: " + permissions[i]);
                        // Only a read grant reloads the grid; the adapter already exists because
                        // initView ran in onCreate before any answer could arrive.
                        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i])) {
                            listPhotos.clear();
                            listPhotos.addAll(ImageMediaStoreUtils.getPhotos(activity));
                            adapter.notifyDataSetChanged();
                        }

                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        System.out.println("Permissions --> " + "Permission Denied: " + permissions[i]);
                    }
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
