package cn.gov.obmelor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.ui.activity.MainActivity;
import cn.gov.obmelor.ui.activity.WebActivity;

import com.github.nukc.stateview.StateView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class H5FragmentTest extends AppTestBase {

    @Test
    public void loadsItsPageRetriesAndOpensLinksInWebActivity() {
        MainActivity main = start(MainActivity.class);
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, H5Fragment.getInstance()).commitNow();
        View h5 = H5Fragment.getInstance().getView();
        WebView web = (WebView) ((ViewGroup) h5.findViewById(R.id.layout_root)).getChildAt(0);
        assertEquals("https://www.obmelor.gov.cn/OpenResourceWeb/home", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, h5.findViewById(R.id.state_view).getVisibility());
        ((StateView) h5.findViewById(R.id.state_view)).showRetry();
        web.loadUrl("about:blank");
        h5.findViewById(R.id.state_view).performClick();
        assertEquals("https://www.obmelor.gov.cn/OpenResourceWeb/home", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.obmelor.gov.cn/OpenResourceWeb/a.html");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.obmelor.gov.cn/OpenResourceWeb/a.html", intent.getStringExtra("url"));
    }
}
