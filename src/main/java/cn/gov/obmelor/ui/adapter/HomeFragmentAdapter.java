/*
 * Creates a NewsListFragment for each HomeTabConfig as the ViewPager needs it, and uses the
 * config's title as the tab label.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.gov.obmelor.data.entity.HomeTabConfig;
import cn.gov.obmelor.ui.fragment.NewsListFragment;

import java.util.List;

/**
 * 首页标签页：每个标签一个新闻列表
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {

    private final List<HomeTabConfig> list;

    public HomeFragmentAdapter(List<HomeTabConfig> list, FragmentManager fm) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built only when the pager has none for this position. Because
        // FragmentPagerAdapter reuses existing fragments, a later change to a config does not
        // reach a tab that was already created.
        return NewsListFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).title;
    }
}
