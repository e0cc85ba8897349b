/*
 * Drives the site search popup from MainActivity. An empty keyword is refused with a toast and the
 * popup stays open. A keyword closes the popup and opens NewsListActivity titled 搜索结果, whose rows
 * must all contain that keyword. A keyword with no matches ends in the empty-data state text.
 */
package cn.gov.obmelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.NewsBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewsListActivityTest extends AppTestBase {

    @Test
    public void siteSearchRefusesEmptyKeywordAndListsOnlyMatches() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.iv_search).performClick();
        EditText keyword = main.searchPopupWindow.getContentView().findViewById(R.id.et_keyword);
        // Sends IME_ACTION_SEARCH straight to the field, as the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "请输入关键词".equals(latestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(main.searchPopupWindow.isShowing());
        keyword.setText("营商环境");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(main.searchPopupWindow.isShowing());
        NewsListActivity results = startNext(NewsListActivity.class);
        // The test waits for more than one row so that the contains check below covers several
        // results.
        waitFor(() -> results.dataList.size() > 1);
        assertEquals("搜索结果", results.getSupportActionBar().getTitle());
        for (NewsBean.News news : results.dataList) {
            assertTrue(news.getTitle(), news.getTitle().contains("营商环境"));
        }
        // The same keyword field is used after the popup is reopened, so the popup keeps its
        // content view between showings.
        main.findViewById(R.id.iv_search).performClick();
        keyword.setText("没有这样的标题");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsListActivity none = startNext(NewsListActivity.class);
        waitFor(() -> "暂无数据".equals(none.mStateView.getText().toString()));
    }
}
