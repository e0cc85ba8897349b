/*
 * Selects the fifth bottom tab and checks that the fragment tagged 关于 shows the version text and
 * that its WebView loaded the about-page URL.
 */
package cn.gov.obmelor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.ui.activity.MainActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class AboutUsFragmentTest extends AppTestBase {

    @Test
    public void aboutTabShowsVersionAndLoadsAboutPage() {
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.bottom_tab)).getTabAt(4).select();
        // One idle pass commits the tab switch, so the fragment has a view to read.
        waitFor(() -> true);
        View about = main.getSupportFragmentManager().findFragmentByTag("关于").getView();
        assertEquals("当前版本：1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("http://www.obmelor.gov.cn/szsrmzf/gywm/gywm.shtml",
                shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
