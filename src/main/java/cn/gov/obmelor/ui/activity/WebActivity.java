/*
 * Shows a web page whose address comes in the "url" extra. init turns on JavaScript and installs a
 * client that keeps link navigation inside this WebView and drives the state view; initData shows
 * loading and then loads the url. A finished page shows content, and a failed main frame shows
 * retry, which calls initData again. Back moves through the WebView history before it leaves the
 * activity.
 */
package cn.gov.obmelor.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;

import com.github.nukc.stateview.StateView;

/**
 * 网页：页面内的链接在本页打开，返回键先后退网页历史
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.state_view)
    StateView mStateView;

    String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The clicked link loads in this same WebView, and returning true marks the
                // navigation as handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, including links followed later, and each time
                // it replaces loading with content.
                mStateView.showContent();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of images, scripts or frames are ignored; only a failed top-level page
                // switches to retry.
                if (request.isForMainFrame()) {
                    mStateView.showRetry();
                }
            }
        });
        mStateView.setOnRetryClickListener(this::initData);
    }

    @Override
    protected void initData() {
        mStateView.showLoading();
        // The starting url from the extra is always loaded here, so retry returns to the first
        // page and not the page that failed.
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getPagerTitle() {
        return "详情";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    public static void toWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        // An application or service context cannot start an activity in an existing task, so a new
        // task is requested.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
