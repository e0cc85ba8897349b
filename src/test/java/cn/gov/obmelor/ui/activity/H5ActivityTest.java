/*
 * Checks H5Activity, the article detail screen. It covers opening an article from a home news row,
 * the read-count and source formats for several ids, the retry state for an unknown id, and the
 * share chooser. open builds the intent with an "id" extra. waitLoaded treats the article as
 * loaded once the share button is visible and the read count has text.
 */
package cn.gov.obmelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.ui.fragment.HomeFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class H5ActivityTest extends AppTestBase {

    private H5Activity open(String id) {
        return start(H5Activity.class, new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("id", id));
    }

    private static void waitLoaded(H5Activity h5) {
        // An unknown id never meets both conditions, which is why that case waits on the state
        // view's text instead.
        waitFor(() -> h5.mShareBtn.getVisibility() == View.VISIBLE && h5.mTvCount.length() > 0);
    }

    @Test
    public void homeNewsRowOpensItsDetail() {
        start(MainActivity.class);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the first home page once the pager has added it.
        waitFor(() -> HomeFragment.getInstance().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_home + ":0") != null);
        RecyclerView list = HomeFragment.getInstance().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_home + ":0").getView().findViewById(R.id.rlv_list);
        // The test waits until the row at position 1 has a view holder, because that is the row it
        // clicks.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The row click starts H5Activity through an intent, and startNext launches it from that
        // intent.
        H5Activity h5 = startNext(H5Activity.class);
        waitLoaded(h5);
        assertEquals("市政府常务会议研究部署冬季安全生产工作", h5.mTvTitle.getText().toString());
        assertEquals("日期：2026-11-30", h5.mTvTime.getText().toString());
        assertEquals("来源：市政府办公室", h5.mResource.getText().toString());
        assertEquals(View.GONE, h5.mZyLayout.getVisibility());
        // Only the leading 87 is fixed; the last two digits of the count are allowed to vary.
        assertTrue(h5.mTvCount.getText().toString().matches("阅读量：87\\d\\d"));
        // The WebView must be attached inside mLayout.
        assertEquals(h5.mLayout, h5.mWebView.getParent());
        String page = shadowOf(h5.mWebView).getLastLoadDataWithBaseURL().data; // as it is: '#' of a colour ends no URL
        assertTrue(page.contains("color:#444444;") && page.contains("<p>会议要求压实各方责任，扎实开展隐患排查整治。</p>"));

        // Reports an error for a request whose isForMainFrame is false, as a failed image would,
        // and passes null as the error argument.
        shadowOf(h5.mWebView).getWebViewClient().onReceivedError(h5.mWebView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1/missing.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }, null);
        assertEquals(View.GONE, h5.mStateView.getVisibility()); // a missing image keeps the article
    }

    @Test
    public void readCountFormatsSourceFallbackAndUnknownIdRetry() {
        H5Activity h5 = open("yw04");
        waitLoaded(h5);
        // yw04's count is shown in 万 units with one decimal place, and yw07's count is shown as
        // the capped label 9999万+.
        assertEquals("阅读量：12.3万", h5.mTvCount.getText().toString());
        H5Activity top = open("yw07");
        waitLoaded(top);
        assertEquals("阅读量：9999万+", top.mTvCount.getText().toString());
        H5Activity notice = open("gg01");
        waitLoaded(notice);
        assertEquals("来源：市城市管理局", notice.mResource.getText().toString());
        // wj01 is opened with type 2, the same type the government file list passes when a file
        // row is clicked in GovFragmentTest.
        H5Activity file = start(H5Activity.class, new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("id", "wj01").putExtra("type", 2));
        waitLoaded(file);
        assertEquals("来源：市政府", file.mResource.getText().toString());
        H5Activity unknown = open("nope");
        // An unknown id switches the state view to the failed-load retry text.
        waitFor(() -> "加载失败，点击重试".equals(unknown.mStateView.getText().toString()));
        assertEquals(View.VISIBLE, unknown.mStateView.getVisibility());
        // The share button stays hidden, so waitLoaded would never return for this id.
        assertEquals(View.GONE, unknown.mShareBtn.getVisibility());
    }

    @Test
    public void shareStartsChooserWithTitleAndUrl() {
        H5Activity h5 = open("yw02");
        waitLoaded(h5);
        h5.mShareBtn.performClick();
        // Sharing goes through a chooser intent, which carries the actual send intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("本市召开优化营商环境推进会", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared link is checked only for its content_app.html?mid=<id> part, not for its
        // host.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("content_app.html?mid=yw02"));
    }
}
