/*
 * Builds a home screen from a ViewPager with one page per HomeTabConfig in list and a TabLayout
 * kept in step with the pager. Everything is set up in init; initData does nothing.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.data.entity.HomeTabConfig;
import cn.gov.obmelor.ui.adapter.HomeFragmentAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

  private static final String TAG = "HomeFragment";

  private static HomeFragment instance;

  @BindView(R.id.tab)
  TabLayout tab;
  @BindView(R.id.vp_home)
  ViewPager vpHome;
  /**
   * Tab configs handed to HomeFragmentAdapter; the same list object is reused each time init runs.
   */
  List<HomeTabConfig> list = new ArrayList<>();

  public static HomeFragment getInstance() {
    if (instance == null) {
      synchronized (HomeFragment.class) {
        if (instance == null) {
          instance = new HomeFragment();
        }
      }
    }
    return instance;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_home;
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // Order here is tab order; each entry, with its code, goes to HomeFragmentAdapter to build its
    // page. Cleared first, since this singleton's view can be created again.
    list.clear();
    list.add(new HomeTabConfig("要闻", "szyw", true));
    list.add(new HomeTabConfig("公告", "zwgg"));
    list.add(new HomeTabConfig("部门", "bmdt"));
    list.add(new HomeTabConfig("区县", "qxkx"));
    list.add(new HomeTabConfig("政策", "szfzfwj", 2));
    list.add(new HomeTabConfig("数据", "tjsj"));

    // Uses the child fragment manager because the pages are fragments nested inside this one.
    vpHome.setAdapter(new HomeFragmentAdapter(list, getChildFragmentManager()));

    // Called after the adapter is set, so the tabs take their count and titles from it.
    tab.setupWithViewPager(vpHome);
  }
}
