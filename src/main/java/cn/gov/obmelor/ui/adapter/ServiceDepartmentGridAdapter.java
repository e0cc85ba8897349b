/*
 * Text-only grid that binds each IconItemConfig's title into item_text_grid. The icon id is
 * ignored, so the same config type as the icon grids works here.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.IconItemConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 文字宫格：部门办事、市(县)区办事
 */
public class ServiceDepartmentGridAdapter extends BaseQuickAdapter<IconItemConfig, BaseViewHolder> {
    public ServiceDepartmentGridAdapter(@Nullable List<IconItemConfig> data) {
        super(R.layout.item_text_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconItemConfig item) {
        helper.setText(R.id.tv_title, item.title);
    }
}
