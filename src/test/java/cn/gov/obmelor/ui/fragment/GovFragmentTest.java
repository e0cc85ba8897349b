/*
 * Tests the 政务 bottom tab of MainActivity. Its first pager page holds the meeting and file lists,
 * the link buttons and a typed file search, its second page holds a column grid, and its third
 * holds press conferences with video. govPage selects the tab, moves the pager and waits until
 * every state view on the page is hidden or absent. started reduces the last started intent to one
 * string, so a single assertion checks where a click led. One test rebuilds MainActivity to check
 * what a reopened app shows and which search type it uses.
 */
package cn.gov.obmelor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.BaseItemConfig;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.ui.activity.MainActivity;
import cn.gov.obmelor.ui.activity.NewsListActivity;
import cn.gov.obmelor.ui.activity.VideoPlayActivity;
import cn.gov.obmelor.ui.adapter.GovFragmentAdapter;
import cn.gov.obmelor.uitl.ApiConstants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class GovFragmentTest extends AppTestBase {

    /**
     * Starts a new MainActivity on each call; a test that needs two pages of one activity calls
     * the static overload instead.
     */
    private View govPage(int i) {
        return govPage(start(MainActivity.class), i);
    }

    /** Opens 政务 in that MainActivity and returns the view of its page i, loaded. */
    private static View govPage(MainActivity main, int i) {
        ((TabLayout) main.findViewById(R.id.bottom_tab)).getTabAt(1).select();
        // One idle pass commits the tab switch, so the 政务 fragment's view exists.
        waitFor(() -> true);
        ViewPager pager = main.getSupportFragmentManager().findFragmentByTag("政务").getView().findViewById(R.id.vp_home);
        pager.setCurrentItem(i);
        View page = ((GovFragmentAdapter) pager.getAdapter()).getItem(i).getView();
        // A page counts as loaded once each of the three state views is hidden or missing from its
        // layout, because each page's layout holds only some of them.
        waitFor(() -> gone(page, R.id.meeting_state_view) && gone(page, R.id.file_state_view) && gone(page, R.id.state_view));
        return page;
    }

    private static boolean gone(View page, int id) {
        // A view missing from the layout counts as gone, so one check fits every page.
        return page.findViewById(id) == null || page.findViewById(id).getVisibility() == View.GONE;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app started last: "WebActivity url", "H5Activity type id" or "NewsListActivity title id type". */
    private static String started() {
        // Removes the next started intent; if no activity was started it is null and the next line
        // throws.
        Intent i = next();
        String screen = i.getComponent().getClassName().replace("cn.gov.obmelor.ui.activity.", "");
        BaseItemConfig item = (BaseItemConfig) i.getSerializableExtra("itemConfig");
        if (item != null) {
            // A list screen carries a BaseItemConfig, reported as its title, id and type with a
            // default of 1, for example "NewsListActivity 政策解读 zcyjd 1".
            return screen + " " + item.title + " " + item.id + " " + i.getIntExtra("type", 1);
        }
        // Otherwise a url extra is reported, or else the type (default 1) and the id, for example
        // "H5Activity 2 hy02".
        return screen + " " + (i.hasExtra("url") ? i.getStringExtra("url") : i.getIntExtra("type", 1) + " " + i.getStringExtra("id"));
    }

    private static void click(RecyclerView list, int position) {
        // A RecyclerView only has holders for rows it has laid out, so rows further down, such as
        // grid entry 25, are scrolled to first.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    private static String mids(RecyclerView list) {
        // Joins the adapter's row mids with spaces, in list order.
        return ((BaseQuickAdapter<NewsBean.News, ?>) list.getAdapter()).getData().stream().map(NewsBean.News::getMid)
                .collect(Collectors.joining(" "));
    }

    @Test
    public void meetingAndFileListsShowTheServerRowsAndOpenTheirDetail() {
        View page = govPage(0);
        RecyclerView meetings = page.findViewById(R.id.rlv_meeting);
        RecyclerView files = page.findViewById(R.id.rlv_file);
        // Each list shows the server's six rows in server order.
        assertEquals("hy01 hy02 hy03 hy04 hy05 hy06", mids(meetings));
        assertEquals("wj01 wj02 wj03 wj04 wj05 wj06", mids(files));
        click(meetings, 1);
        // Both a meeting row and a file row open H5Activity with type 2 and the row's mid.
        assertEquals("H5Activity 2 hy02", started());
        click(files, 5);
        assertEquals("H5Activity 2 wj06", started());
    }

    @Test
    public void buttonsAndTopPictureOpenTheirListOrPage() {
        View page = govPage(0);
        // expected[i] describes what ids[i] opens: some buttons open a column list with its id and
        // type, and the others open a fixed web page.
        String[] expected = {
                "NewsListActivity 政务信息公开指南 zfxxgkzn 1",
                "WebActivity http://www.obmelor.gov.cn/szsrmzf/zfxxgkzl/xxgkml.shtml",
                "NewsListActivity 政府信息公开制度 zfxxgkzd 2",
                "WebActivity http://www.obmelor.gov.cn/szsrmzf/szszfxxgknb/list.shtml",
                "NewsListActivity 政策解读 zcyjd 1",
                "WebActivity http://www.obmelor.gov.cn/szsfront/zfgb/zfgb.jsp",
                "WebActivity http://www.obmelor.gov.cn/szsrmzf/szfzfgz/list.shtml",
                "WebActivity http://www.obmelor.gov.cn/szsrmzf/ldxxhbmzyzz/mldxx.shtml"};
        int[] ids = {R.id.btn_guid, R.id.btn_list, R.id.btn_system, R.id.btn_report, R.id.btn_bottom_interpretation,
                R.id.btn_bottom_report, R.id.btn_interpretation, R.id.iv_top_pic};
        for (int i = 0; i < ids.length; i++) {
            waitFor(() -> true); // ButterKnife takes one click a frame
            page.findViewById(ids[i]).performClick();
            assertEquals(expected[i], started());
        }
    }

    @Test
    public void fileSearchByTypeListsOnlyMatchingFiles() {
        View page = govPage(0);
        EditText search = page.findViewById(R.id.et_search);
        search.setText("市政府");
        // tv_type opens a popup of search types. Picking 日期 changes the label, clears the field
        // and swaps the hint for a date example.
        page.findViewById(R.id.tv_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_type_date).performClick();
        assertEquals("日期", ((TextView) page.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("", search.getText().toString());
        assertEquals("请输入日期，如：2020-01-01", search.getHint().toString());

        // An empty field is refused with a toast, and no activity starts.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", latestToast());
        assertNull(next());

        search.setText("2026-11");
        // The partial date 2026-11 matches four files, wj01 to wj04.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsListActivity list = startNext(NewsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        waitFor(() -> list.findViewById(R.id.state_view).getVisibility() == View.GONE);
        assertEquals("wj01 wj02 wj03 wj04", mids(rows));
    }

    @Test
    public void reopenedAppShowsFirstPageOnceAndSearchesByTheShownType() {
        // This activity is built directly rather than through start, so the test can destroy it
        // itself before opening a second MainActivity.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        govPage(first.get(), 0).findViewById(R.id.tv_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_type_date).performClick();
        RecyclerView rows = govPage(first.get(), 2).findViewById(R.id.rlv_list);
        // Scrolling far down loads more press conferences; a count of 11 shows that a row beyond
        // the first ten was fetched.
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        first.pause().stop().destroy();

        MainActivity main = start(MainActivity.class);
        // The reopened app shows only the first ten rows, once each, and none of the eleven loaded
        // before.
        assertEquals("fb01 fb02 fb03 fb04 fb05 fb06 fb07 fb08 fb09 fb10", mids(govPage(main, 2).findViewById(R.id.rlv_list)));
        View page = govPage(main, 0);
        EditText search = page.findViewById(R.id.et_search);
        search.setText("市政府");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The new page shows 标题, even though 日期 was picked in the destroyed activity.
        assertEquals("标题", ((TextView) page.findViewById(R.id.tv_type)).getText().toString());
        // Trace: title 搜索结果, an empty id and type 4 make "搜索结果" + " " + "" + " " + "4", hence the
        // two spaces.
        assertEquals("NewsListActivity 搜索结果  4", started()); // unpicked: an empty stype, searched as 标题
    }

    @Test
    public void keyInformationGridOpensColumnListOrWebPage() {
        RecyclerView grid = govPage(1).findViewById(R.id.rlv_grid);
        // The grid holds 28 entries.
        assertEquals(28, grid.getAdapter().getItemCount());
        // Entry 0 opens a column list titled 重点工作, whose rows come in the order fz02 then fz01.
        click(grid, 0);
        NewsListActivity list = startNext(NewsListActivity.class);
        waitFor(() -> list.findViewById(R.id.state_view).getVisibility() == View.GONE);
        assertEquals("重点工作", list.getSupportActionBar().getTitle().toString());
        assertEquals("fz02 fz01", mids(list.findViewById(R.id.rlv_list)));
        // Entry 25 is a link entry and opens WebActivity with that site's URL.
        click(grid, 25);
        assertEquals("WebActivity http://www.szzyjy.com.cn/", started());
    }

    @Test
    public void pressConferencePlaysItsVideo() {
        RecyclerView rows = govPage(2).findViewById(R.id.rlv_list);
        // Row 1 is the conference whose video path is upload/video2.mp4 under BASE_URL.
        click(rows, 1);
        VideoPlayActivity player = startNext(VideoPlayActivity.class);
        VideoView video = player.findViewById(R.id.video_view);
        // The test waits until the player has given the VideoView a URI.
        waitFor(() -> shadowOf(video).getVideoURIString() != null);
        assertEquals(ApiConstants.BASE_URL + "upload/video2.mp4", shadowOf(video).getVideoURIString());
        // START means start() was called, so playback begins without a tap.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals("数字政府建设三年行动方案新闻发布会", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
    }
}
