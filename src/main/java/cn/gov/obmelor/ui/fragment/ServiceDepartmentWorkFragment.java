/*
 * Shows a fixed grid of department service entries from IconItemConfig.getServiceDepartmentList
 * and opens the tapped entry's id in the web activity. It is built entirely in init, with a white
 * 20dp footer after the last row; initData is empty because there is nothing to fetch.
 */
package cn.gov.obmelor.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.data.entity.IconItemConfig;
import cn.gov.obmelor.ui.adapter.ServiceDepartmentGridAdapter;
import cn.gov.obmelor.uitl.ActivityManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ServiceDepartmentWorkFragment extends BaseFragment {

    private static ServiceDepartmentWorkFragment instance;
    /**
     * Creates the fragment on the first call and returns that same object on every call after.
     */
    public static ServiceDepartmentWorkFragment getInstance() {
        if (instance == null) {
            synchronized (ServiceDepartmentWorkFragment.class) {
                if (instance == null) {
                    instance = new ServiceDepartmentWorkFragment();
                }
            }
        }
        return instance;
    }

    @BindView(R.id.rlv_grid)
    RecyclerView mRlvGrid;
    private ServiceDepartmentGridAdapter adapter;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_service_depardtment_work;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<IconItemConfig> departmentWorkList = IconItemConfig.getServiceDepartmentList();
        adapter = new ServiceDepartmentGridAdapter(departmentWorkList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes departmentWorkList, the list handed to the adapter.
                ActivityManager.toWebActivity(context, departmentWorkList.get(position).id);
            }
        });
        mRlvGrid.setAdapter(adapter);
        // The footer is a full-width white strip; 20dp becomes pixels through the screen density,
        // for example 40px at density 2.
        View view = new View(context);
        view.setBackgroundColor(Color.WHITE);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(20));
        view.setLayoutParams(layoutParams);
        adapter.addFooterView(view);
    }

    @Override
    public CharSequence getTitle() {
        return "部门办事";
    }
}
