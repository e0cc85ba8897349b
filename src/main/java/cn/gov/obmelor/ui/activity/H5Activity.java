/*
 * Shows one article by id: it fetches the article detail and read count through HomeModel, fills
 * the title, date, source and count views, and renders the article HTML in a WebView that is built
 * in code rather than taken from the layout. The type extra picks which content request runs, and
 * type 3 also shows a text strip fed from the imageUrl extra. The WebView is attached to mLayout
 * only on the first successful load, and links, downloads, file pickers and back navigation all go
 * through it. The retry button re-runs initData, and onDestroy tears the WebView down.
 */
package cn.gov.obmelor.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.NewsDetailBean;
import cn.gov.obmelor.data.entity.ReadCountBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.github.nukc.stateview.StateView;
import com.mob.MobSDK;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.HashMap;

public class H5Activity extends BaseActivity {

    @BindView(R.id.layout_root)
    LinearLayout mLayout;
    /**
     * Not bound from the layout: init creates it, loadContent attaches it, and onDestroy sets it
     * back to null.
     */
    WebView mWebView;
    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_resource)
    TextView mResource;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.btn_share)
    ImageView mShareBtn;
    @BindView(R.id.layout_zy)
    RelativeLayout mZyLayout;
    @BindView(R.id.tv_zy)
    TextView mTvZy;
    /**
     * Created at the start of init, before initData can send any request through it.
     */
    HomeModel homeModel;

    String id;
    /**
     * Holds either an image address used when sharing or, for type 3, the text shown in mTvZy; the
     * four-argument toH5Activity writes this key, and JxActivity passes an entry's memo into it.
     */
    String imageUrl;
    int type; //1-新闻，2-开放信息，3-简讯
    private HashMap<String, String> parameter = new HashMap<>();

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void init(Bundle savedInstanceState) {

        homeModel = new HomeModel(this);

        id = getIntent().getStringExtra("id");
        imageUrl = getIntent().getStringExtra("imageUrl");
        // Defaults to 1 when the extra is absent, so a caller that omits the type gets the news
        // request.
        type = getIntent().getIntExtra("type", 1);
        HashMap<String, String> parame = (HashMap<String, String>) getIntent().getSerializableExtra("parameter");

        if (parame != null) {
            parameter.putAll(parame);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Built with the application context rather than the activity, and kept detached until
        // loadContent adds it, so the layout shows only the state view while loading.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);

        // Only type 3 shows the strip; for every other type it is GONE, even though its text is
        // still set.
        mZyLayout.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        mTvZy.setText(imageUrl);

        WebSettings webSettings = mWebView.getSettings();
        // The scripts injected in onPageFinished depend on JavaScript being enabled.
        webSettings.setJavaScriptEnabled(true);
        // With the wide viewport and overview mode, the page is scaled to fit the screen width;
        // SINGLE_COLUMN lays text out in one column.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Loading stays up until loadContent switches to content or a failed request switches to
        // retry.
        mStateView.showLoading();
        // Retry re-runs initData, which sends both the content request and the read-count request
        // again.
        mStateView.setOnRetryClickListener(this::initData);

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Records that this navigation became a download, so onReceivedError does not
                // replace the page with retry; the address is handed to whichever app handles a
                // browsable VIEW intent.
                isDownload = true;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        // The mixed-content setter exists only from API 21; it lets http resources load inside
        // https pages.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each new navigation clears the download flag; loading the URL here and returning
                // true keeps every link inside this WebView instead of an outside browser.
                isDownload = false;
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, these four scripts act only on the first video and
                // first object element: they cap the video's width at the screen, centre both, and
                // clear the text-indent on the video's parent.
                view.loadUrl("javascript:document.getElementsByTagName('video')[0].style.maxWidth=\"100%\";");
                view.loadUrl("javascript:document.getElementsByTagName('video')[0].align='center';");
                view.loadUrl("javascript:document.getElementsByTagName('object')[0].align='center';");
                view.loadUrl("javascript:document.getElementsByTagName('video')[0].parentElement.style['text-indent']='';");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the page itself failing shows retry; a missing image or script does not.
                if (!isDownload && request.isForMainFrame()) {
                    // isDownload is set by onDownloadStart and cleared by
                    // shouldOverrideUrlLoading, so a main-frame error after a download has started
                    // leaves the current view alone.
                    mStateView.showRetry();
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });
    }

    @Override
    protected void initData() {

        // Types 1 and 3 share the news request and type 2 uses the open-information request; any
        // other type sends no content request, so the state view stays on loading while the read
        // count still loads.
        if (type == 1 || type == 3) {
            homeModel.getNewsContent(id)
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableWrapper<NewsDetailBean>() {
                        @Override
                        public void onSuccess(NewsDetailBean data) {
                            mTvTime.setText("日期：" + data.getPubtime());
                            mTvTitle.setText(data.getTitle());
                            // The source prefers ly and falls back to fbjg; when both are empty,
                            // mResource keeps whatever text the layout gave it.
                            if (!TextUtils.isEmpty(data.getLy())) {
                                mResource.setText("来源：" + data.getLy());
                            } else if (!TextUtils.isEmpty(data.getFbjg())) {
                                mResource.setText("来源：" + data.getFbjg());
                            }

                            loadContent(data.getContent());
                            // The share button appears only after content has loaded, so onShare
                            // reads a filled-in title.
                            mShareBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed content request switches the state view to retry, whose
                            // button re-runs initData.
                            mStateView.showRetry();
                        }
                    });
        } else if (type == 2) {
            homeModel.getOpenInfoContent(id)
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableWrapper<NewsDetailBean>() {
                        @Override
                        public void onSuccess(NewsDetailBean data) {
                            mTvTime.setText("日期：" + data.getPubtime());
                            mTvTitle.setText(data.getTitle());
                            // Unlike the news branch, there is no fbjg fallback here.
                            if (!TextUtils.isEmpty(data.getLy())) {
                                mResource.setText("来源：" + data.getLy());
                            }
                            loadContent(data.getContent());
                            mShareBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mStateView.showRetry();
                        }
                    });
        }

        // Sent for every type, independently of the content request; its errors are ignored, so on
        // failure the count view keeps its previous text.
        homeModel.getReadCount(id).compose(bindToLifecycle())
                .subscribe(new DisposableSubscriber<ReadCountBean>() {
                    @Override
                    public void onNext(ReadCountBean response) {
                        // Only retCode "0" updates the count; any other code leaves the view
                        // unchanged.
                        if (response.getRetCode().equals("0")) {
                            // Three bands: above 99999999 a fixed capped text is shown; 123456
                            // gives 123456 / 10000.00 = 12.3456, formatted by "%.1f" as 12.3
                            // followed by the ten-thousand unit; 9999 or less is shown as the
                            // plain number.
                            if (response.getCount() > 99999999) {
                                mTvCount.setText("阅读量：9999万+");
                            } else if (response.getCount() > 9999) {
                                mTvCount.setText("阅读量：" + String.format("%.1f", response.getCount() / 10000.00) + "万");
                            } else {
                                mTvCount.setText("阅读量：" + response.getCount());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Prepended to every article: it fixes the viewport to the device width with zoom off, scales
     * images and videos down to fit, lets long words break anywhere, and sets paragraph spacing,
     * size and colour.
     */
    String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>video{max-width: 100%; width:auto; height:auto;} img{max-width: 100%; width:auto; height:auto;} " +
            "body{word-break:break-all;} " +
            "p{letter-spacing:1px; font-size:34px;color:#444444;}" +
            "</style></head>";

    /**
     * Wraps the fragment in html tags after the head block, shows it, and switches the state view
     * to content.
     */
    private void loadContent(String content) {
        String html = "<html>" + head + content + "</html>";

        // Taken as it is, not as a URL, so the '#' of a colour does not end the page.
        mWebView.loadDataWithBaseURL(null, html,
                "text/html;charset=UTF-8", "UTF-8", null);
        mStateView.showContent();
        // A retry after an earlier success calls this method again; the parent check stops the
        // WebView from being added twice, because addView on a view that already has a parent
        // throws.
        if (mWebView.getParent() == null) {
            mLayout.addView(mWebView);
        }
    }


    @Override
    protected String getPagerTitle() {
        return "内容详情";
    }

    /**
     * Launches without the imageUrl extra, so sharing uses the launcher icon and a type 3 strip
     * would show empty text.
     */
    public static void toH5Activity(Context context, int type, String id) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The resource argument is stored under the imageUrl key; for type 3 it becomes the text in
     * mTvZy.
     */
    public static void toH5Activity(Context context, int type, String id, String resource) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("imageUrl", resource);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h5;
    }


    @OnClick(R.id.btn_share)
    public void onShare() {
        // Builds a share sheet whose link and title link both point to the article's web page for
        // this id, with the current title and a text quoting it.
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(false);

        oks.setUrl("http://www.obmelor.gov.cn/szsfront/zxgx/content_app.html?mid=" + id);

        oks.setTitleUrl("http://www.obmelor.gov.cn/szsfront/zxgx/content_app.html?mid=" + id);
        oks.setTitle(mTvTitle.getText().toString());
        oks.setText("我正在看《" + mTvTitle.getText().toString() + "》");
        // For type 3 the imageUrl extra holds the strip text, not an image, so the launcher icon
        // is used instead; an empty value also falls back to the icon.
        if (!TextUtils.isEmpty(imageUrl) && type != 3) {
            oks.setImageUrl(imageUrl);
        } else {
            oks.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        }
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * 自定义WebChromeClient类
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Only calls super; page progress is not shown anywhere.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // 扩展浏览器上传文件
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // These three overloads are not overrides of WebChromeClient; each stores the
            // single-Uri callback and opens the image picker, and onActivityResult later answers
            // the callback.
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            mUploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg,
                                         FileChooserParams fileChooserParams) {
            // Returning true means this activity has taken the callback and must call
            // onReceiveValue once, which onActivityResultAboveL does, passing null on cancel.
            uploadMessageAboveL = uploadMsg;
            openImageChooserActivity();
            return true;
        }

    }

    /**
     * Asks for any openable image through a chooser; the answer comes back to onActivityResult
     * under FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Set by onDownloadStart and cleared by shouldOverrideUrlLoading; read only by
     * onReceivedError.
     */
    private boolean isDownload = false;

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and leaves the activity only when that
        // history is empty.
        if (mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up button follows the same rule as the back key, returning true when it went
        // back within the page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
            return true;
        } else {
            return super.onSupportNavigateUp();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Teardown runs in order: load a blank page, clear history, detach from the parent,
            // then destroy and null the field so later null checks see it gone.
            mWebView.loadDataWithBaseURL(null, "", "text/html;charset=UTF-8", "utf-8", null);
            mWebView.clearHistory();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
            super.onDestroy();
        }

    }

    /**
     * Pending file-chooser callbacks; each is set when the picker opens and cleared once answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    private final static int FILE_CHOOSER_RESULT_CODE = 12;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback, for example when a second result arrives after the first
            // was answered, the result is dropped.
            if (null == mUploadMessage && null == uploadMessageAboveL) {
                return;
            }
            // null when the user cancelled or the picker returned no intent; the single-Uri
            // callback receives that null too.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            // The array callback takes priority; the single-Uri callback is answered only when no
            // array callback is waiting.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode,
                                        Intent intent) {
        // Guard repeated here so the method also stands alone if called from elsewhere.
        if (requestCode != FILE_CHOOSER_RESULT_CODE
                || uploadMessageAboveL == null) {
            return;
        }
        // Stays null when the result is not OK or has no intent, which tells the WebView that no
        // file was chosen.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select result fills one slot per clip item; two picked images give an
                // array of length 2.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string, when present, replaces any clip array, so a result carrying both
                // gives a one-element array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};

            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after the answer so a later result is ignored and a new chooser can store its
        // own callback.
        uploadMessageAboveL = null;
    }
}
