/*
 * Hosts one WebView, built in code and added to mLayoutRoot, that shows a fixed start page passed
 * through ApiConstants.getImgUrl. The state view shows loading until the page commits or finishes,
 * and shows retry when the main frame fails; retry calls initData to load the page again. Any link
 * the page navigates to is opened in WebActivity instead of this view. Downloads go to another app
 * through an ACTION_VIEW intent, and SSL errors stop loading.
 */
package cn.gov.obmelor.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.ui.activity.WebActivity;
import cn.gov.obmelor.uitl.ApiConstants;

import com.github.nukc.stateview.StateView;

public class H5Fragment extends BaseFragment {

  private static final String TAG = "H5Fragment";

  /**
   * Shared instance from getInstance; init runs again for each new view and builds a fresh WebView
   * each time.
   */
  private static H5Fragment instance;

  @BindView(R.id.state_view)
  StateView mStateView;
  @BindView(R.id.layout_root)
  LinearLayout mLayoutRoot;

  WebView mWebView;
  /**
   * Start address, which goes through ApiConstants.getImgUrl before loading.
   */
  String url = "https://www.obmelor.gov.cn/OpenResourceWeb/home";

  public static H5Fragment getInstance() {
    if (instance == null) {
      synchronized (H5Fragment.class) {
        if (instance == null) {
          instance = new H5Fragment();
        }
      }
    }
    return instance;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_h5;
  }

  @Override
  protected void initData() {
    mWebView.loadUrl(ApiConstants.getImgUrl(url));
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    // Built in code, and added to mLayoutRoot only after its settings and clients are set up;
    // initData loads the page, first and on retry.
    mWebView = new WebView(context);
    mWebView.setLayoutParams(layoutParams);

    WebSettings webSetting = mWebView.getSettings();
    // JavaScript is on for the page's scripts, and wide viewport with overview mode fits a wide
    // page to the screen width when it first loads.
    webSetting.setJavaScriptEnabled(true);
    webSetting.setSupportZoom(true);
    webSetting.setBuiltInZoomControls(true);
    // Pinch zoom works, but the on-screen zoom buttons are hidden.
    webSetting.setDisplayZoomControls(false);
    webSetting.setUseWideViewPort(true);
    webSetting.setLoadWithOverviewMode(true);
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSetting.setLoadsImagesAutomatically(true);
    webSetting.setDefaultTextEncodingName("utf-8");

    mStateView.showLoading();

    mStateView.setOnRetryClickListener(this::initData);

    // The file is handed to whatever app handles its URL; the WebView itself does not save it.
    mWebView.setDownloadListener(new DownloadListener() {
      @Override
      public void onDownloadStart(String url, String userAgent, String contentDisposition,
          String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        intent.setData(Uri.parse(url));

        startActivity(intent);
      }
    });

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Compatibility mode lets an HTTPS page load some HTTP content; the setting exists only from
      // API 21.
      mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    mWebView.setWebChromeClient(new WebChromeClient());
    mWebView.setWebViewClient(new WebViewClient() {
      // Link navigations are handed to WebActivity, and returning true stops this WebView from
      // following them, so it stays on its start page.
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebActivity.toWebActivity(context, url);
        return true;
      }

      @Override
      public void onPageCommitVisible(WebView view, String url) {
        // Both commit-visible and finished show content, so whichever fires first ends the loading
        // state; commit-visible is called only from API 23.
        mStateView.showContent();
        super.onPageCommitVisible(view, url);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        mStateView.showContent();
        super.onPageFinished(view, url);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only the page itself failing shows retry; a missing image or script does not.
        if (request.isForMainFrame()) {
          mStateView.showRetry();
        }
        super.onReceivedError(view, request, error);
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书无效时取消加载
        handler.cancel();
      }
    });
    mLayoutRoot.addView(mWebView);
  }
}
