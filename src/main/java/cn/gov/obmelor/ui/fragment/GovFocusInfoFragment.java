/*
 * Shows the key government-information entries as a grid of icons from a fixed config list and
 * routes each tap. Entries of type 4 open a web page for their id, and all others open a news list
 * for that entry and its type. The grid is built in init, and initData has nothing to load.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.data.entity.IconItemConfig;
import cn.gov.obmelor.ui.activity.NewsListActivity;
import cn.gov.obmelor.ui.adapter.GovFocusInfoGridAdapter;
import cn.gov.obmelor.uitl.ActivityManager;

import java.util.List;

/**
 * 重点政务信息
 */
public class GovFocusInfoFragment extends BaseFragment {

    private static GovFocusInfoFragment instance;

    @BindView(R.id.rlv_grid)
    RecyclerView mRlvGrid;

    public static GovFocusInfoFragment getInstance() {
        if (instance == null) {
            synchronized (GovFocusInfoFragment.class) {
                if (instance == null) {
                    instance = new GovFocusInfoFragment();
                }
            }

        }
        return instance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<IconItemConfig> list = IconItemConfig.getGovFocusInfoList();
        GovFocusInfoGridAdapter adapter = new GovFocusInfoGridAdapter(list);
        // The click position indexes straight into list, the same list handed to the adapter, so
        // the grid order and the lookup order always match.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            // For example, an entry with type 4 goes to the web activity with its id, while an
            // entry with type 1 opens the news list with type 1.
            if (list.get(position).type == 4){
                ActivityManager.toWebActivity(context, list.get(position).id);
            }else {
                NewsListActivity.toNewsListActivity(context, list.get(position), list.get(position).type);
            }
        });
        mRlvGrid.setAdapter(adapter);
    }

    @Override
    public CharSequence getTitle() {
        return "重点政务信息";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_gov_focus_info;
    }

}
