package cn.gov.obmelor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.ui.activity.AskActivity;
import cn.gov.obmelor.ui.activity.MainActivity;
import cn.gov.obmelor.ui.activity.NewsListActivity;
import cn.gov.obmelor.ui.activity.SuperviseDetailActivity;
import cn.gov.obmelor.ui.activity.WebActivity;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InteractiveFragmentTest extends AppTestBase {

    private MainActivity main;

    /** Bottom tab 互动, then its inner tab i, once the page shows its rows. */
    private View page(int i) {
        if (main == null) {
            main = start(MainActivity.class);
            ((TabLayout) main.findViewById(R.id.bottom_tab)).getTabAt(2).select();
            waitFor(() -> InteractiveFragment.getInstance().isVisible());
        }
        ((ViewPager) InteractiveFragment.getInstance().getView().findViewById(R.id.vp_home)).setCurrentItem(i);
        BaseFragment f = new BaseFragment[]{InteractiveSuperviseFragment.getInstance(),
                InteractiveLiveFragment.getInstance(), InteractiveFeedbackFragment.getInstance(),
                InteractiveSurveyFragment.getInstance()}[i];
        waitFor(() -> f.getView() != null && f.getView().findViewById(R.id.state_view).getVisibility() == View.GONE);
        return f.getView();
    }

    static View row(View root, int list, int p) {
        RecyclerView rv = root.findViewById(list);
        rv.scrollToPosition(p);
        waitFor(() -> rv.findViewHolderForAdapterPosition(p) != null);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** Pulls the list down with its rows shown and waits for page 1 to replace them. */
    static void refresh(View root) {
        SmartRefreshLayout srl = root.findViewById(R.id.srl_root);
        srl.autoRefresh();
        waitFor(() -> !srl.isRefreshing());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void superviseRowOpensDetailWhichTakesRating() {
        View list = page(0);
        View first = row(list, R.id.rlv_list, 0);
        assertEquals("垃圾中转站异味", text(first, R.id.tv_title));
        assertEquals("市生态环境局", text(first, R.id.tv_department));
        assertEquals("未回复", text(first, R.id.tv_state));
        View fifth = row(list, R.id.rlv_list, 4);
        String date = text(fifth, R.id.tv_date);
        fifth.performClick();
        SuperviseDetailActivity detail = startNext(SuperviseDetailActivity.class);
        View d = detail.getWindow().getDecorView();
        waitFor(() -> d.findViewById(R.id.state_view).getVisibility() == View.GONE);
        assertEquals("公租房申请条件咨询", text(d, R.id.tv_title));
        assertEquals("外地户籍能否申请公租房？", text(d, R.id.tv_question));
        assertEquals("符合条件的新市民可以申请。", text(d, R.id.tv_reply));
        assertEquals("咨询日期：" + date, text(d, R.id.tv_date));

        ((RatingBar) detail.findViewById(R.id.rating_bar)).setRating(4);
        detail.findViewById(R.id.btn_rating).performClick();
        waitFor(() -> "感谢您的评价".equals(latestToast()));
        ((RatingBar) detail.findViewById(R.id.rating_bar)).setRating(0);
        detail.findViewById(R.id.btn_rating).performClick();
        waitFor(() -> "满意度评价须为1到5".equals(latestToast()));

        SuperviseDetailActivity.toSuperviseDetailActivity(detail, "0");
        View missing = startNext(SuperviseDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> "未找到该信件".equals(latestToast()));
        assertEquals("加载失败，点击重试", text(missing, R.id.state_view));
    }

    @Test
    public void askListsDwzskAndCellOpensItsColumn() {
        page(0).findViewById(R.id.iv_image).performClick();
        AskActivity ask = startNext(AskActivity.class);
        View decor = ask.getWindow().getDecorView();
        waitFor(() -> decor.findViewById(R.id.state_view).getVisibility() == View.GONE);
        assertEquals("如何办理居住证？", text(row(decor, R.id.rlv_list, 1), R.id.tv_title));
        refresh(decor);
        assertEquals("如何办理居住证？", text(row(decor, R.id.rlv_list, 1), R.id.tv_title));
        row(decor, R.id.rlv_grid, 1).performClick();
        NewsListActivity column = startNext(NewsListActivity.class);
        View list = column.getWindow().getDecorView();
        assertEquals("城乡居民养老保险如何参保？", text(row(list, R.id.rlv_list, 0), R.id.tv_title));
    }

    @Test
    public void liveAndSurveyRowsOpenTheirLinksAndOpinionsShowYjzj() {
        String host = "http://127.0.0.1:" + server.port() + "/";
        row(page(1), R.id.rlv_list, 0).performClick();
        WebActivity web = startNext(WebActivity.class);
        assertEquals(host + "hd/zbft/5.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        refresh(page(2));
        assertEquals("关于《城市绿化管理办法（征求意见稿）》公开征求意见", text(row(page(2), R.id.rlv_list, 0), R.id.tv_title));
        row(page(3), R.id.rlv_list, 0).performClick();
        assertEquals(host + "hd/wsdc/5.html", shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getStringExtra("url"));
    }
}
