/*
 * Serves a fixed list of fragments that are already built to a ViewPager by position. Each tab
 * label comes from that fragment's own getTitle.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.gov.obmelor.base.BaseFragment;

import java.util.List;

/**
 * 固定页面的 ViewPager 适配器，标题取各页面的 getTitle
 */
public class GovFragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> list;

    public GovFragmentAdapter(List<BaseFragment> list, FragmentManager fm) {
        super(fm);
        // The caller's list is kept and not copied, so the count and the pages follow any later
        // change to it.
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instance is returned each time; FragmentPagerAdapter asks for it only
        // when the manager holds none for that position.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}
