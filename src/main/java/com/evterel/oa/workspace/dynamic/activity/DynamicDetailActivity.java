/*
 * Shows one dynamic entry fetched by its id. defaultRequest posts the id from the launch intent,
 * and onNewStringData parses the "DETAIL" reply into a DynamicDetailBean and fills the title, date
 * and source. With no PDF pages, the HTML body is cleaned and rendered in the WebView, with a
 * text-size menu and an attachment list; otherwise the PDF page images are listed in the bound
 * SuperRecyclerView. In both cases a list of recommended entries is appended to the container,
 * each opening another instance of this screen. After each page load, MyWebViewClient injects
 * script that sizes images and sends image taps through JavaScriptInterface to ImagePagerActivity.
 */
package com.evterel.oa.workspace.dynamic.activity;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.utils.DateUtils;
import com.evterel.oa.base.utils.ImageUtil;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.base.wight.CommonWebView;
import com.evterel.oa.base.wight.album.activity.ImagePagerActivity;
import com.evterel.oa.base.wight.album.bean.PhotoItem;
import com.evterel.oa.base.wight.datapick.bean.DateType;
import com.evterel.oa.workspace.dynamic.bean.DynamicDetailBean;
import com.evterel.oa.workspace.dynamic.bean.request.DynamicDetailRequestBean;
import com.evterel.oa.workspace.email.help.HelpDetailFile;
import com.evterel.oa.workspace.help_detail.DetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicDetailActivity extends DetailActivity {
    CommonWebView commonWebView;
    /**
     * Assigned only in the PDF branch of onNewStringData, so it stays null for entries rendered as
     * HTML.
     */
    public SuperBaseAdapter mAdapter;

    /**
     * Filled by DynamicDetailActivity_ViewBinding; used only when the entry has PDF pages.
     */
    @BindView(R.id.SuperRecyclerView)
    public SuperRecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The id travels as the "ID" extra, which defaultRequest reads back to build the request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("ID",id);
        context.startActivity(intent);
    }

    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up by hand rather than bound, so the field is null until onCreate has run;
        // onNewStringData dereferences it in the HTML branch.
        webView = (WebView) findViewById(R.id.webView);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void defaultRequest() {
        // The "DETAIL" tag comes back as the type argument of onNewStringData, whose switch
        // handles only that tag.
        presenter.getNewStringData("_R=Modules&_M=JDI&_C=Dynamic&_A=detail", new DynamicDetailRequestBean(getIntent().getStringExtra("ID")).toString(), "DETAIL");
    }

    @Override
    protected void createItem() {

    }

    @Override
    public void onNewStringData(String result, String type) {
        switch (type) {
            case "DETAIL":
                DynamicDetailBean b = JSON.parseObject(result, DynamicDetailBean.class);
                helpManager.add(new HelpDetailFile(activity).setTitle(null));
                ((TextView) findViewById(R.id.title)).setText(b.getTitle());
                ((TextView) findViewById(R.id.time)).setText("发布时间：" + DateUtils.getDateByString(new Date(Long.valueOf(b.getCreate_time()) * 1000), DateType.TYPE_YMD.getFormat()));
                ((TextView) findViewById(R.id.origin)).setText("来源：" + b.getSource());
                // An empty PDF list selects the HTML body view; any PDF pages select the image
                // list instead, and the WebView is then never configured.
                if (b.getPdf_file().size() == 0) {
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setVisibility(View.VISIBLE);

                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                    //将图片调整到适合webview的大小
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.getSettings().setAppCacheEnabled(false);
                    webView.getSettings().setSupportZoom(true);
                    webView.getSettings().setSaveFormData(false);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    // 避免跳新浏览器
                    webView.setWebViewClient(new MyWebViewClient());
                    // The name "imagelistner" must match window.imagelistner in the script
                    // injected by addImageClickListner, or image taps reach no Java code.
                    webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");


                    //默认文字模式
                    UserBean currentLoginUser = UserManager.sharedInstance().getCurrentLoginUser(activity);
                    // Stored size -1, 0 or 1 maps to the small, middle or large zoom; any other
                    // value leaves the WebView's default zoom.
                    switch (currentLoginUser.getTextSize()) {
                        case -1:
                            webView.getSettings().setTextZoom(small);
                            break;
                        case 0:
                            webView.getSettings().setTextZoom(middle);
                            break;
                        case 1:
                            webView.getSettings().setTextZoom(large);
                            break;
                    }

                    // These calls replace the cache settings made above, so the effective mode is
                    // LOAD_CACHE_ELSE_NETWORK with app cache on.
                    webView.getSettings().setAppCacheEnabled(true);
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    String special_content = b.getContent();
                    // The body arrives with HTML entities escaped; these replacements restore
                    // spaces, quotes and angle brackets so the markup renders as tags.
                    special_content = special_content.replaceAll("&nbsp;", " ");
                    special_content = special_content.replaceAll("&quot;", "\"");
                    special_content = special_content.replaceAll("&lt;", "<");
                    special_content = special_content.replaceAll("&gt;", ">");
                    // The Java string "\\n" is the regex \n, which matches a newline, so line
                    // breaks survive as <br> in HTML.
                    special_content = special_content.replaceAll("\\n", "<br>");

                    // Inserts width="90%" at the start of every img tag, e.g. "<img src=a>"
                    // becomes "<img width=\"90%\" src=a>"; imgReset later caps width at 100% after
                    // load.
                    special_content = special_content.replaceAll("<img", "<img width=\"90%\"");
                    // A null base URL with "utf-8" loads the cleaned string as an HTML document
                    // rather than fetching a page.
                    webView.loadDataWithBaseURL(null, special_content, "text/html", "utf-8", null);

                    //设置字体
                    enableRightImage(R.mipmap.icon_word_size, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            List<String> wordSizeList = new ArrayList<>();
                            wordSizeList.add("正文大号");
                            wordSizeList.add("正文中号");
                            wordSizeList.add("正文小号");
                            // The menu lists large first, so positions 0, 1 and 2 map to large,
                            // middle and small.
                            showSingleListPopupWindow(getWindow().getDecorView(), wordSizeList, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    hidePopListView();
                                    UserBean currentLoginUser = UserManager.sharedInstance().getCurrentLoginUser(activity);
                                    if (position == 0) {
                                        webView.getSettings().setTextZoom(large);
                                        // Stored values 1, 0 and -1 are the same codes the switch
                                        // above reads, so the choice is restored when an entry is
                                        // opened.
                                        currentLoginUser.setTextSize(1);
                                    } else if (1 == position) {
                                        webView.getSettings().setTextZoom(middle);
                                        currentLoginUser.setTextSize(0);
                                    } else if (2 == position) {
                                        webView.getSettings().setTextZoom(small);
                                        currentLoginUser.setTextSize(-1);
                                    }
                                    // Persists the chosen size on the login user so it survives
                                    // beyond this screen.
                                    UserManager.sharedInstance().updateLoginUser(activity, currentLoginUser);
                                }
                            }, false);

                        }
                    });
                    // Attachments are shown only in the HTML branch; with no files no attachment
                    // view is added.
                    if (b.getFile().size() != 0) {
                        HelpDetailFile file = (HelpDetailFile) new HelpDetailFile(activity).setDeleteOff();
                        ((LinearLayout) findViewById(R.id.container)).addView(file.itemView);
                        // GalleryList.images is a static list shared across screens, so it is
                        // cleared to drop entries left by an earlier screen before this entry's
                        // files are added.
                        GalleryList.images.clear();
                        for (int i = 0; i < b.getFile().size(); i++) {
                            // The download URL is BaseConfig.ROOT_SERVER joined with the stored
                            // savename.
                            ImageBean bean = new ImageBean(b.getFile().get(i).getId(), BaseConfig.ROOT_SERVER + b.getFile().get(i).getSavename(), b.getFile().get(i).getName());
                            // The size string is trimmed before parsing; a non-numeric size throws
                            // NumberFormatException and stops filling the list.
                            bean.setSize(Long.parseLong(b.getFile().get(i).getSize().trim()));
                            bean.setCache(false);
                            GalleryList.images.add(bean);
                        }

                        file.setContentValue(GalleryList.images.getSortList());


                    }

                } else {

                    // Vertical scrolling is turned off for this list, so its rows do not scroll on
                    // their own.
                    linearLayoutManager = new LinearLayoutManager(activity) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLoadMoreEnabled(false);
                    mRecyclerView.setRefreshEnabled(false);

                    mAdapter = new SuperBaseAdapter<DynamicDetailBean.Pdf_fileEntity>(activity, b.getPdf_file()) {
                        @Override
                        protected void convert(BaseViewHolder holder, DynamicDetailBean.Pdf_fileEntity item, int position) {
                            // Each PDF page is shown as one image loaded from its savename into
                            // the row's icon view.
                            ImageUtil.loadHeadImage(activity, item.getSavename(), holder.getView(R.id.icon));
                        }

                        @Override
                        protected int getItemViewLayoutId(int position, DynamicDetailBean.Pdf_fileEntity item) {
                            return R.layout.activity_dynaimic_item_pdfimage;
                        }
                    };

                    mRecyclerView.setAdapter(mAdapter);

                }
                // This local manager and the SuperRecyclerView below shadow the fields of the same
                // names; the recommended list is built in code and runs in both branches.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                SuperRecyclerView mRecyclerView = new SuperRecyclerView(activity);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.setLoadMoreEnabled(false);
                mRecyclerView.setRefreshEnabled(false);
                // Header row reuses the list title layout, with its text set to "其他动态" and its
                // content part hidden.
                View head = getViewById(R.layout.activity_dynamic_list_item_title);
                ((TextView) head.findViewById(R.id.title)).setText("其他动态");
                head.findViewById(R.id.content).setVisibility(View.GONE);
                SuperBaseAdapter<DynamicDetailBean.RecommendEntity> recommond = new SuperBaseAdapter<DynamicDetailBean.RecommendEntity>(activity, b.getRecommend()) {
                    @Override
                    protected void convert(BaseViewHolder holder, DynamicDetailBean.RecommendEntity item, int position) {
                        // Binds like the item rows of DynamicListActivity on the same layout:
                        // blank date, hidden status, title in the type view and formatted date in
                        // the name view.
                        holder.setText(R.id.date, " ");
                        holder.setVisible(R.id.status, false);
                        holder.setText(R.id.type, item.getTitle());
                        holder.setTextColor(R.id.type, getResColor(R.color.color_444444));
                        holder.setText(R.id.name, DateUtils.getDateByString(new Date(Long.valueOf(item.getCreate_time()) * 1000), DateType.TYPE_YMD.getFormat()));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens a new instance of this screen for the tapped entry,
                                // stacked on top of the current one.
                                DynamicDetailActivity.start(activity, item.getId() + "");
                            }
                        });
                    }

                    @Override
                    protected int getItemViewLayoutId(int position, DynamicDetailBean.RecommendEntity item) {
                        return R.layout.activity_dynamic_list_item2;
                    }
                };
                recommond.addHeaderView(head);
                mRecyclerView.setAdapter(recommond);

                ((LinearLayout) findViewById(R.id.container)).addView(mRecyclerView);
                break;
        }
    }


    @Override
    public void beforCreatePresenter() {
        // Sets the back action and the fixed title before the presenter exists.
        initGoBack();
        setTitle("动态详情");
    }


    // 注入js函数监听
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");

    }

    /**
     * Each finished load re-runs both image scripts, so pages opened through links also get sized
     * images and tap handlers.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
            view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            view.getSettings().setBlockNetworkImage(false);
            // Resizing runs before the click script; the two scripts touch different image
            // properties, so either order gives the same page.
            imgReset();
            addImageClickListner();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView and returns true, so the link is never handed
            // to an external browser.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Setting max width to 100% with auto height makes wide images fit the view and keep their
     * aspect ratio.
     */
    private void imgReset() {

        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }


    public class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }


        /**
         * Opens the viewer for the single tapped image, with delete and title turned off.
         */
        @JavascriptInterface
        public void openImage(String img) {
            ArrayList<PhotoItem> photoItemList = new ArrayList<>();
            PhotoItem photoItem = new PhotoItem();
            photoItem.setPhotoPath(img);
            photoItemList.add(photoItem);
            Intent intent = new Intent();
            intent.setClass(context, ImagePagerActivity.class);
            // The same one-item list is passed as both the photo list and the checked list.
            intent.putExtra(context.getResources().getString(R.string.order_status_listPhotos), photoItemList);
            intent.putExtra(context.getResources().getString(R.string.order_status_listChcked), photoItemList);
            intent.putExtra("isDelete", false);
            intent.putExtra("isDetail", true);
            intent.putExtra("isTitle", false);
            intent.putExtra("isFinishAnimation", true);
            intent.putExtra(context.getResources().getString(R.string.order_status_show), true);
            // WebView calls interface methods on a background thread, so the activity start and
            // transition are posted to the main looper.
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    startActivity(intent);
                    overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_enter_normal);
                }
            });
        }
    }

    /**
     * Text zoom percentages for the WebView: 270, 300 and 320 percent of normal size, picked by
     * the stored text size -1, 0 and 1.
     */
    private static final int small = 270;
    private static final int middle = 300;
    private static final int large = 320;

}
