/*
 * Shows the help page in a WebView, with the same loading and error handling as the about-us
 * screen. CommonWebView loads PersonConfig.HELP and reports start, finish and error. Connection,
 * host-lookup and timeout errors show the network-error layout, and all other codes show the
 * system-error layout. Either layout reloads through the same CommonWebView when tapped.
 */
package com.evterel.oa.person_center.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.wight.CommonWebView;
import com.evterel.oa.person_center.PersonConfig;

public class HelpActivity extends RootActivity implements CommonWebView.WebViewListener {
    @BindView(R.id.wv_person_setting_help)
    WebView mWvHelp;
    CommonWebView commonWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initData, which passes mWvHelp into CommonWebView.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_person_setting_help_layout;
    }

    private void initView() {
        setTitle(getString(R.string.activity_setting_help_title));
        initGoBack();
    }

    private void initData() {
        // Uses the absolute HELP URL and passes 90 here, where the about-us screen passes 150.
        commonWebView = new CommonWebView(activity, mWvHelp, PersonConfig.HELP, 90, this);
    }

    @Override
    public void startLoading(WebView view, String url, Bitmap favicon) {
        showProgress();
        // Clears any error layout shown by an earlier failed load.
        hideErrLayout();
    }

    @Override
    public void endLoading(WebView view, String url) {
        hideProgress();
        hideErrLayout();
    }

    @Override
    public void errorLoading(WebView view, int errorCode, String description, String failingUrl) {
        switch (errorCode) {
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_HOST_LOOKUP:
            case WebViewClient.ERROR_TIMEOUT:
                showNetErrorLayout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonWebView.loadWebView();
                    }
                });
                break;
            default:
                showSysErrLayout(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonWebView.loadWebView();
                    }
                });
                break;
        }
    }

}
