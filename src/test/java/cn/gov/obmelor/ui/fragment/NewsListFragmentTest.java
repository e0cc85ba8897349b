package cn.gov.obmelor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.ui.activity.H5Activity;
import cn.gov.obmelor.ui.activity.JxActivity;
import cn.gov.obmelor.ui.activity.MainActivity;
import cn.gov.obmelor.ui.adapter.NewsListAdapter;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class NewsListFragmentTest extends AppTestBase {

    static final String YW01 = "市政府常务会议研究部署冬季安全生产工作";

    /** The 要闻 page of the home pager (header row first, then the news). */
    static NewsListFragment yw() {
        return (NewsListFragment) HomeFragment.getInstance().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_home + ":0");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ywListsFirstPageAndPagesToAShortPage() {
        start(MainActivity.class);
        waitFor(() -> yw() != null && yw().mRlvList.getAdapter().getItemCount() == 11);
        RecyclerView list = yw().mRlvList;
        assertEquals(YW01, text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        List<NewsBean.News> rows = ((NewsListAdapter) list.getAdapter()).getData();
        list.scrollBy(0, 100000);
        waitFor(() -> rows.size() == 12);
        assertEquals("本市公布第二批市级非遗代表性项目名录", rows.get(11).getTitle());
        list.scrollBy(0, 100000);
        waitFor(() -> true);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("lmcode=szyw&currentPage=3")));
    }

    @Test
    public void laterStartShowsCachedFirstPageBeforeItsRefresh() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> yw() != null && yw().mRlvList.getAdapter().getItemCount() == 11);
        first.pause().stop().destroy();
        synchronized (server) { // the server answers nothing meanwhile
            start(MainActivity.class);
            waitFor(() -> yw() != null && yw().mSrlRoot.isRefreshing());
            assertEquals(YW01, text(yw().mRlvList.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        }
        waitFor(() -> !yw().mSrlRoot.isRefreshing());
        assertEquals(11, yw().mRlvList.getAdapter().getItemCount());
    }

    @Test
    public void bannerAndBriefFillFromServerAndBriefOpensItsItems() {
        start(MainActivity.class);
        waitFor(() -> yw() != null && yw().mLayoutJx.getVisibility() == View.VISIBLE && yw().mBanner.getItemCount() == 4);
        assertEquals("本市滨水步道全线贯通", text(yw().mBanner.getItemView(0), R.id.tv_title));
        assertEquals(YW01, yw().mTvJxTitle.getText().toString());
        yw().mLayoutJx.findViewById(R.id.iv_jx_bar).performClick();
        JxActivity jx = startNext(JxActivity.class);
        RecyclerView list = jx.findViewById(R.id.rlv_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("本市简讯", jx.getSupportActionBar().getTitle());
        assertEquals("2026-11-30", ((TextView) jx.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("关于冬季供暖期服务热线开通的公告", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        H5Activity h5 = startNext(H5Activity.class);
        waitFor(() -> text(h5.getWindow().getDecorView(), R.id.tv_title).equals(YW01));
        assertEquals(View.VISIBLE, h5.findViewById(R.id.layout_zy).getVisibility());
        assertEquals("市政府日前召开常务会议，研究部署冬季安全生产工作。会议要求压实各方责任，扎实开展隐患排查整治。",
                text(h5.getWindow().getDecorView(), R.id.tv_zy));
    }
}
