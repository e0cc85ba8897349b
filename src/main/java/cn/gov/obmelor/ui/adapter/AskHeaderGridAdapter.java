/*
 * Adds nothing to GovFocusInfoGridAdapter: same layout, same binding, same null-tolerant
 * constructor, only a separate type.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.annotation.Nullable;

import cn.gov.obmelor.data.entity.IconItemConfig;

import java.util.List;

/**
 * 答问知识库分类宫格，样式同重点政务信息宫格
 */
public class AskHeaderGridAdapter extends GovFocusInfoGridAdapter {
    public AskHeaderGridAdapter(@Nullable List<IconItemConfig> data) {
        super(data);
    }
}
