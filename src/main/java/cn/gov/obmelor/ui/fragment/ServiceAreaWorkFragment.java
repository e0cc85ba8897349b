/*
 * Shows a fixed grid of area service entries from IconItemConfig.getAreaWorkList and opens the
 * tapped entry's id in the web activity. Everything is built in init, with a white footer after
 * the last row; initData is empty because nothing is fetched.
 */
package cn.gov.obmelor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.data.entity.IconItemConfig;
import cn.gov.obmelor.ui.adapter.ServiceDepartmentGridAdapter;
import cn.gov.obmelor.uitl.ActivityManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ServiceAreaWorkFragment extends BaseFragment {

    private static ServiceAreaWorkFragment instance;
    /**
     * Creates the fragment on the first call and hands back that same object afterwards.
     */
    public static ServiceAreaWorkFragment getInstance() {
        if (instance == null) {
            synchronized (ServiceAreaWorkFragment.class) {
                if (instance == null) {
                    instance = new ServiceAreaWorkFragment();
                }
            }
        }
        return instance;
    }

    @BindView(R.id.rlv_grid)
    RecyclerView mRlvGrid;
    private ServiceDepartmentGridAdapter adapter;
    Unbinder unbinder;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_service_area_work;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<IconItemConfig> areaWorkList = IconItemConfig.getAreaWorkList();
        adapter = new ServiceDepartmentGridAdapter(areaWorkList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes areaWorkList, the same list the adapter was built
                // from.
                ActivityManager.toWebActivity(context, areaWorkList.get(position).id);
            }
        });
        mRlvGrid.setAdapter(adapter);
        // A blank white strip adds spacing below the grid; dp2px(20) scales by screen density, so
        // at density 3 it is 60px tall, and it spans the full width.
        View view = new View(context);
        view.setBackgroundColor(Color.WHITE);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(20));
        view.setLayoutParams(layoutParams);
        adapter.addFooterView(view);
    }

    @Override
    public CharSequence getTitle() {
        return "市(县)区办事";
    }
}
