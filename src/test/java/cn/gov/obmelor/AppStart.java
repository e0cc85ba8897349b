/*
 * Launches MainActivity under Robolectric against the local portal server and waits for the first
 * home news rows. It then prints the bottom and home tab labels and up to five headlines, renders
 * the window's decor view into a bitmap and writes that bitmap as a PNG. The w360dp-h640dp-xhdpi
 * qualifiers fix the screen at 720×1280 pixels (360 and 640 dp at a 2× density). Native graphics
 * mode lets drawing produce real pixels.
 */
package cn.gov.obmelor;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.ui.activity.MainActivity;
import cn.gov.obmelor.ui.adapter.NewsListAdapter;

import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README): launches MainActivity against the stand-in server, prints the
 * home screen and saves its picture to target/app-start.png. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void startApp() throws Exception {
        MainActivity activity = start(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        List<NewsBean.News> rows = ((NewsListAdapter) list.getAdapter()).getData();
        // If no rows ever arrive, waitFor gives up with an AssertionError after its 500 rounds.
        waitFor(() -> !rows.isEmpty());
        // A single idle pass returns at once and lets the list lay out the rows it just received
        // before the screen is drawn.
        waitFor(() -> true);
        System.out.println("底部标签: " + tabs(activity.findViewById(R.id.bottom_tab)));
        System.out.println("首页标签: " + tabs(activity.findViewById(R.id.tab)));
        System.out.println("要闻:");
        // Math.min keeps subList in range when fewer than five rows came back.
        for (NewsBean.News row : rows.subList(0, Math.min(5, rows.size()))) {
            System.out.println("  " + row.getDate() + "  " + row.getTitle());
        }
        View root = activity.getWindow().getDecorView();
        // By this point setup() has laid out the decor view, so its width and height are the
        // window's size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("截图: target/app-start.png");
    }

    /**
     * Joins the tab labels with single spaces. A tab with a custom view contributes the text of
     * that view's R.id.title, and any other tab contributes its own text. trim removes the
     * trailing space.
     */
    private static String tabs(TabLayout tabLayout) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View custom = tab.getCustomView();
            text.append(custom != null ? ((android.widget.TextView) custom.findViewById(R.id.title)).getText() : tab.getText()).append(' ');
        }
        return text.toString().trim();
    }
}
