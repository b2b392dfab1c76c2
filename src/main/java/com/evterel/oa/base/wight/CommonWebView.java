/*
 * Wraps a supplied WebView and sets it up for one page address. Each constructor stores the
 * address, text zoom and listener, applies the settings in initView, then starts loading the
 * address at once. initView must run before loadUrl because it installs the WebViewClient that
 * forwards page start, finish and error events to the WebViewListener. A load started earlier
 * would not report to it. loadWebView loads the stored address again later with the same settings
 * and client.
 */
package com.evterel.oa.base.wight;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CommonWebView {
    private WebView webView;
    private Context context;
    WebViewListener listener;
    WebSettings websettings = null; //websettings是WebView的设置类对象（可用于改变字体等对象）
    private int textSize;
    private  String url;
    private int bgColor;
    /**
     * Receives the page events forwarded by the WebViewClient installed in initView; each method
     * gets the same arguments that the client callback received.
     */
    public interface  WebViewListener{
        public void  startLoading(WebView webView, String url, Bitmap bitmap);
        public void  endLoading(WebView webView, String url);
        public void errorLoading(WebView webView, int errorCode, String description, String failingUrl);
    }


    /**
     * bgColor is a color resource id that is resolved through the context's resources, not a raw
     * color value.
     */
    public CommonWebView(Context context, WebView webView,String url, int textSize,int bgColor, WebViewListener listener ) {
        this.context = context;
        this.webView = webView;
        this.listener = listener;
        this.textSize = textSize;
        this.url = url;
        webView.setBackgroundColor(context.getResources().getColor(bgColor));
        initView();
        webView.loadUrl(url);
    }
    /**
     * Same steps as the other constructor, except that the WebView's background is left as it was.
     */
    public CommonWebView(Context context, WebView webView,String url, int textSize,  WebViewListener listener) {
        this.context = context;
        this.webView = webView;
        this.listener = listener;
        this.textSize = textSize;
        this.url = url;
        initView();
        webView.loadUrl(url);
    }
    /**
     * Loads the address given at construction again; the settings and client from initView stay in
     * place.
     */
    public void  loadWebView(){
        webView.loadUrl(url);
    }
    private void initView() {
            websettings = webView.getSettings();
            // setTextZoom takes a percentage, so a textSize of 100 shows text at normal size and
            // 150 at one and a half times.
            websettings.setTextZoom(textSize);
            websettings.setLoadWithOverviewMode(true);
            websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            websettings.setUseWideViewPort(true); // 支持屏幕自适应网页
            websettings.setJavaScriptEnabled(true); //支持js
            // Pages are fetched from the network each time rather than from the cache.
            websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            websettings.setAppCacheEnabled(false);// 禁用应用缓存
            websettings.setSupportZoom(true);//设置是否允许进行页面的缩放
            websettings.setSaveFormData(false);
            websettings.setDomStorageEnabled(true);
            websettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // The listener is called without a null check, so the listener passed to a
                    // constructor must not be null.
                    listener.startLoading(view,url,favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    listener.endLoading(view,url);

                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    listener.errorLoading(webView,errorCode,description,failingUrl);
                }
            });
        }



}
