/*
 * Hosts four tab pages in a ViewPager linked to a TabLayout, using the shared single instance of
 * each child page fragment. init builds the page list, hands it to the adapter along with the
 * child fragment manager, and attaches the tabs. initData does nothing here.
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

public class InteractiveFragment extends BaseFragment {
  @BindView(R.id.tab)
  TabLayout mTab;
  @BindView(R.id.vp_home)
  ViewPager mVpHome;

  private static InteractiveFragment instance;

  /**
   * Creates the fragment the first time it is asked for and returns the same object on every later
   * call. The class lock stops two threads from each creating one.
   */
  public static InteractiveFragment getInstance() {
    if (instance == null) {
      synchronized (InteractiveFragment.class) {
        if (instance == null) {
          instance = new InteractiveFragment();
        }
      }
    }
    return instance;
  }


  @Override
  protected void initData() {

  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // The order of this list is the order of the tabs: supervise, live, feedback, survey.
    List<BaseFragment> fragmentList = new ArrayList<>();
    fragmentList.add(InteractiveSuperviseFragment.getInstance());
    fragmentList.add(InteractiveLiveFragment.getInstance());
    fragmentList.add(InteractiveFeedbackFragment.getInstance());
    fragmentList.add(InteractiveSurveyFragment.getInstance());

    GovFragmentAdapter govFragmentAdapter = new GovFragmentAdapter(fragmentList, getChildFragmentManager());
    mVpHome.setAdapter(govFragmentAdapter);
    mTab.setupWithViewPager(mVpHome);
    //缓存fragment 防止重新渲染
    mVpHome.setOffscreenPageLimit(4);

  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_interactive;
  }
}
