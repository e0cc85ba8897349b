package cn.gov.obmelor.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.IconItemConfig;
import cn.gov.obmelor.ui.activity.MainActivity;
import cn.gov.obmelor.ui.activity.WebActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ServiceFragmentTest extends AppTestBase {

    /** Taps the first entry of the grid and checks that WebActivity opens that entry's URL. */
    private static void opensFirstEntry(RecyclerView grid, List<IconItemConfig> entries) {
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(entries.get(0).id, intent.getStringExtra("url"));
    }

    @Test
    public void serviceTabGridsAndWorkTabsOpenTheirPages() {
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.bottom_tab)).getTabAt(3).select();
        waitFor(() -> true);
        View service = main.getSupportFragmentManager().findFragmentByTag("服务").getView();
        RecyclerView personal = service.findViewById(R.id.rlv_personal);
        RecyclerView legal = service.findViewById(R.id.rlv_legal);
        assertEquals(12, personal.getAdapter().getItemCount());
        assertEquals(11, legal.getAdapter().getItemCount());
        opensFirstEntry(personal, IconItemConfig.getServicePersonalList());
        opensFirstEntry(legal, IconItemConfig.getServiceLegalList());

        TabLayout tabs = service.findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("部门办事", tabs.getTabAt(0).getText().toString());
        assertEquals("市(县)区办事", tabs.getTabAt(1).getText().toString());
        ViewPager pager = service.findViewById(R.id.vp_home);
        opensFirstEntry(ServiceDepartmentWorkFragment.getInstance().getView().findViewById(R.id.rlv_grid),
                IconItemConfig.getServiceDepartmentList());
        tabs.getTabAt(1).select();
        waitFor(() -> pager.getCurrentItem() == 1);
        opensFirstEntry(ServiceAreaWorkFragment.getInstance().getView().findViewById(R.id.rlv_grid),
                IconItemConfig.getAreaWorkList());
    }
}
