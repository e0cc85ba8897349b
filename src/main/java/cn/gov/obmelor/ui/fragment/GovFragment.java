/*
 * Hosts the government-release section as a tab strip over a ViewPager. Its three pages are the
 * shared information-open, key-information and news-release fragments, in that order. init
 * rebuilds the pager and tabs each time it runs, and initData loads nothing.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.ui.adapter.GovFragmentAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 政府发布
 */
public class GovFragment extends BaseFragment {

    private static GovFragment instance;

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp_home)
    ViewPager mVpHome;

    public static GovFragment getInstance() {
        if (instance == null) {
            synchronized (GovFragment.class) {
                if (instance == null) {
                    instance = new GovFragment();
                }
            }

        }
        return instance;
    }

    /**
     * Refilled on each init; the child fragments are the shared singletons, so the list is cleared
     * first or a second init would add them twice.
     */
    List<BaseFragment> list = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        list.clear();
        list.add(GovInfoOpenFragment.getInstance());
        list.add(GovFocusInfoFragment.getInstance());
        list.add(GovNewsReleaseFragment.getInstance());
        // The child fragment manager is used because the pages are nested inside this fragment.
        mVpHome.setAdapter(new GovFragmentAdapter(list, getChildFragmentManager()));
        // Makes one tab per adapter page and keeps the selected tab and the current page in step.
        mTab.setupWithViewPager(mVpHome);
        // A limit of 3 is at least the page count minus one, so all three pages stay alive while
        // the user switches tabs.
        mVpHome.setOffscreenPageLimit(3);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_gov;
    }
}
