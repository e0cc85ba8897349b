/*
 * Selects each of the five bottom tabs in turn and checks that MainActivity shows the fragment
 * tagged with that tab's title and hides every other fragment already added. A fragment that has
 * not been created yet may be absent.
 */
package cn.gov.obmelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void bottomTabsSwitchFragments() {
        MainActivity activity = start(MainActivity.class);
        TabLayout bottomTab = activity.findViewById(R.id.bottom_tab);
        String[] titles = activity.getResources().getStringArray(R.array.main_bottom_tab_text);
        // The number of titles in the string array should equal this tab count, since the loop
        // indexes tabs by title position.
        assertEquals(5, bottomTab.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            bottomTab.getTabAt(i).select();
            // One idle pass lets the fragment transaction commit before the visibility checks.
            waitFor(() -> true);
            for (int j = 0; j < titles.length; j++) {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(titles[j]);
                if (j == i) {
                    assertTrue(titles[j], fragment.isVisible());
                } else if (fragment != null) {
                    assertTrue(titles[j], fragment.isHidden());
                }
            }
        }
    }
}
