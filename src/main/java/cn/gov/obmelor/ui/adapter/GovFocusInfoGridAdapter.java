/*
 * Fills each item_icon_grid cell from an IconItemConfig, with the icon from iconId and the label
 * from title. Clicks are not set here, so each screen that creates the adapter attaches its own.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.IconItemConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 图标宫格：图标在上，标题在下
 */
public class GovFocusInfoGridAdapter extends BaseQuickAdapter<IconItemConfig, BaseViewHolder> {
    public GovFocusInfoGridAdapter(@Nullable List<IconItemConfig> data) {
        super(R.layout.item_icon_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconItemConfig item) {
        // iconId is passed to setImageResource, so it must be a drawable resource id.
        helper.setImageResource(R.id.iv_icon, item.iconId)
                .setText(R.id.tv_title, item.title);
    }
}
