/*
 * Checks that ActivityManager.toWebActivity, called with the Application context, starts
 * WebActivity and that its WebView loads exactly the URL passed in.
 */
package cn.gov.obmelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.uitl.ActivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebActivityTest extends AppTestBase {

    @Test
    public void loadsTheUrlItWasGiven() {
        String url = "http://www.obmelor.gov.cn/szsrmzf/zfxxgkzl/xxgkml.shtml";
        // From a non-Activity context: Robolectric, like Android, refuses it without FLAG_ACTIVITY_NEW_TASK.
        ActivityManager.toWebActivity(RuntimeEnvironment.getApplication(), url);
        // startNext launches WebActivity from the intent toWebActivity started.
        WebView web = startNext(WebActivity.class).findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
