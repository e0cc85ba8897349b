/*
 * Builds the service screen: two icon grids whose cells open a web page, and a tab bar over two
 * child pages. All the wiring happens in init; initData is empty because the grids come from fixed
 * lists and the child pages come ready-made. getInstance shares one fragment object for the whole
 * process.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.data.entity.IconItemConfig;
import cn.gov.obmelor.ui.adapter.GovFocusInfoGridAdapter;
import cn.gov.obmelor.ui.adapter.GovFragmentAdapter;
import cn.gov.obmelor.uitl.ActivityManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务：个人办事、法人办事宫格，部门办事和市(县)区办事标签页
 */
public class ServiceFragment extends BaseFragment {

    /**
     * Held statically, so every call to getInstance returns the same fragment for the life of the
     * process.
     */
    private static ServiceFragment instance;

    @BindView(R.id.rlv_personal)
    RecyclerView mRlvPersonal;
    @BindView(R.id.rlv_legal)
    RecyclerView mRlvLegal;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp_home)
    ViewPager mVpHome;

    public static ServiceFragment getInstance() {
        // The outer check avoids taking the lock once the instance exists; the inner check stops
        // two threads that both passed the outer check from creating two fragments.
        if (instance == null) {
            synchronized (ServiceFragment.class) {
                if (instance == null) {
                    instance = new ServiceFragment();
                }
            }
        }
        return instance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mRlvPersonal.setAdapter(gridAdapter(IconItemConfig.getServicePersonalList()));
        mRlvLegal.setAdapter(gridAdapter(IconItemConfig.getServiceLegalList()));

        List<BaseFragment> list = new ArrayList<>();
        // The child pages also come from their own getInstance methods. They are managed by
        // getChildFragmentManager, so their lifecycle follows this fragment.
        list.add(ServiceDepartmentWorkFragment.getInstance());
        list.add(ServiceAreaWorkFragment.getInstance());
        mVpHome.setAdapter(new GovFragmentAdapter(list, getChildFragmentManager()));
        // The tab labels come from the adapter's getPageTitle, which is each child fragment's
        // getTitle.
        mTab.setupWithViewPager(mVpHome);
    }

    // 点击宫格以其 id（办事页面地址）打开网页
    private GovFocusInfoGridAdapter gridAdapter(List<IconItemConfig> list) {
        GovFocusInfoGridAdapter adapter = new GovFocusInfoGridAdapter(list);
        // The position indexes the same list that was given to the adapter, so it always matches
        // the cell that was tapped.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> ActivityManager.toWebActivity(context, list.get(position).id));
        return adapter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_service;
    }
}
