/*
 * Shows one notice's details in a WebView. initData reads the notice passed under the noticeItemId
 * extra and asks the presenter for a URL. onData loads that URL at a text zoom taken from the
 * user's saved text size. A toolbar button lets the user pick a text size, which is saved on the
 * login user before the page reloads. After every page load, injected scripts fit images to the
 * width and route image taps to JavaScriptInterface, which opens a full-screen image viewer.
 */
package com.evterel.oa.workspace.notice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.album.activity.ImagePagerActivity;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.workspace.notice.bean.NoticeListBean;
import com.evterel.oa.workspace.notice.bean.req.NoticeDetailsReqBean;
import com.evterel.oa.workspace.notice.presenter.impl.NoticeDetailsPresenterImpl;
import com.evterel.oa.workspace.notice.view.NoticeDetailsView;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailsActivity extends BaseActivity<NoticeDetailsView, NoticeDetailsPresenterImpl> implements NoticeDetailsView {

    @BindView(R.id.wv_notice_details)
    WebView mWvAboutMe;//加载详情的控件
    @BindView(R.id.ll_notice_details_main)
    LinearLayout mLlMain;

    private NoticeListBean item;
    /**
     * Assigned in settingWeb; onData and the text-size picker both change the zoom through it.
     */
    WebSettings websettings = null;

    /**
     * Last URL from onData, reloaded whenever the text size changes.
     */
    private String url;
    private UserBean user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(activity);
        // settingWeb precedes initData so that websettings exists before the presenter's answer
        // reaches onData.
        initView();
        settingWeb();
        initData();
        enableRightImage(R.mipmap.icon_word_size, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置文字大小
                List<String> wordSizeList = new ArrayList<>();
                wordSizeList.add("正文大号");
                wordSizeList.add("正文中号");
                wordSizeList.add("正文小号");
                showSingleListPopupWindow(mLlMain, wordSizeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        hidePopListView();
                        //设置文字大小
                        int size = 100;
                        if (0 == position) {
                            user.setTextSize(1);
                            size = 120;
                        } else if (1 == position) {
                            user.setTextSize(0);
                            size = 100;
                        } else if (2 == position) {
                            size = 90;
                            user.setTextSize(-1);
                        }
                        // Stores the choice on the login user, which onData reads to pick the zoom
                        // next time.
                        UserManager.sharedInstance().updateLoginUser(activity, user);
                        websettings.setTextZoom(size);
                        // Reloading the same URL re-renders the page at the new zoom and re-runs
                        // the image scripts in onPageFinished.
                        mWvAboutMe.loadUrl(url);
                    }
                }, false);

            }
        });
    }

    @Override
    protected void createPresenter() {
        setPresenter(new NoticeDetailsPresenterImpl());
    }

    /**
     * 进行web视图初始化
     */
    private void settingWeb() {
        websettings = mWvAboutMe.getSettings();
        websettings.setLoadWithOverviewMode(true);
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        websettings.setUseWideViewPort(true);
        // JavaScript must stay on for the image-resizing and click scripts injected after each
        // load.
        websettings.setJavaScriptEnabled(true);
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websettings.setAppCacheEnabled(false);
        websettings.setSupportZoom(true);
        websettings.setSaveFormData(false);
        websettings.setDomStorageEnabled(true);
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);//开启js对窗体的控制
        mWvAboutMe.setWebViewClient(new MyWebViewClient());
        // The name imagelistner is the object the injected click script calls as
        // window.imagelistner.openImage.
        mWvAboutMe.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_notice_details_layout;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setTitle("公告详情");
        initGoBack();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Same key as NoticeConfig.NOTICE_ITEM_ID; the extra holds a NoticeListBean whose URL
        // status and ID form the details request.
        item = (NoticeListBean) getIntent().getSerializableExtra("noticeItemId");
        user = UserManager.sharedInstance().getCurrentLoginUser(activity);
        NoticeDetailsReqBean reqBean = new NoticeDetailsReqBean();
        reqBean.setIsurl(item.getNewsUrlStatus());
        reqBean.setNewsId(item.getNewsID());
        presenter.getUrl(reqBean);
    }

    @Override
    public void onData(String url) {
        this.url = url;
        int textSize = 100;
        // Example: a stored -1 gives 90 percent; any value outside -1, 0 and 1 falls back to 100.
        switch (user.getTextSize()) {
            case -1:
                textSize = 90;
                break;
            case 0:
                textSize = 100;
                break;
            case 1:
                textSize = 120;
                break;
        }
        websettings.setTextZoom(textSize);
        mWvAboutMe.loadUrl(url);
    }


    /**
     * 设置图片大小
     */
    private void imgReset() {
        // Caps every img at the page width and scales its height with it, so wide pictures don't
        // force sideways scrolling.
        mWvAboutMe.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }


    /**
     * 给图片添加点击事件
     */
    private void addImageClickListner() {
        // Hooks each img's click to the Java bridge, passing its src; images added after this runs
        // get no handler.
        mWvAboutMe.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "          window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * 供网页中图片点击时调用的js接口，打开图片预览
     */
    public static class JavaScriptInterface {

        /**
         * Used to start the viewer activity; NoticeDetailsActivity passes itself.
         */
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            // The tapped image becomes a one-item list, sent both as the photo list and as the
            // checked list.
            ArrayList<PhotoItem> photoItemList = new ArrayList<>();
            PhotoItem photoItem = new PhotoItem();
            photoItem.setPhotoPath(img);
            photoItemList.add(photoItem);
            Intent intent = new Intent();
            /* 自定义Activity */
            intent.setClass(context, ImagePagerActivity.class);
            intent.putExtra(context.getResources().getString(R.string.order_status_listPhotos), photoItemList);
            intent.putExtra(context.getResources().getString(R.string.order_status_listChcked), photoItemList);
            //是否删除
            intent.putExtra("isDelete", false);
            intent.putExtra("isDetail", true);
            intent.putExtra(context.getResources().getString(R.string.order_status_show), true);
            context.startActivity(intent);
        }

    }

    /**
     * Webview监听器
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links clicked inside the page load in this WebView instead of an outside browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The scripts run after each finished load because a new page discards earlier DOM
            // changes and handlers.
            super.onPageFinished(view, url);
            imgReset();
            addImageClickListner();
        }
    }
}
