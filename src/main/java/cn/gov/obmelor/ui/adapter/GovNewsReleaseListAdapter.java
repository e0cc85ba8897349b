/*
 * Inherits NewsListAdapter whole, with its row binding and the click to H5Activity set in that
 * constructor, unless a page replaces the listener.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.annotation.Nullable;

import cn.gov.obmelor.data.entity.NewsBean;

import java.util.List;

/**
 * 新闻发布会列表，行样式同新闻列表，点击由页面设置
 */
public class GovNewsReleaseListAdapter extends NewsListAdapter {
    public GovNewsReleaseListAdapter(@Nullable List<NewsBean.News> data) {
        super(data);
    }
}
