/*
 * Shows the about page: when data loading starts, it opens a fixed web page in the embedded
 * WebView and labels the running app's version name. Every caller goes through getInstance and
 * gets the one shared fragment.
 */
package cn.gov.obmelor.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;

/**
 * 关于我们
 */
public class AboutUsFragment extends BaseFragment {

    private static AboutUsFragment instance;

    Unbinder unbinder;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_version)
    TextView mVersionText;

    /**
     * Creates the fragment on the first call; every later call returns that same object, so its
     * fields live on across views.
     */
    public static AboutUsFragment getInstance() {
        if (instance == null) {
            synchronized (AboutUsFragment.class) {
                if (instance == null) {
                    instance = new AboutUsFragment();
                }
            }

        }
        return instance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mWebView.loadUrl("http://www.obmelor.gov.cn/szsrmzf/gywm/gywm.shtml");
        try {
            // The version name comes from the package manager's record for this app's own package;
            // if that lookup throws, the stack trace is printed and the label keeps its layout
            // text.
            mVersionText.setText("当前版本：" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_about_us;
    }

}
