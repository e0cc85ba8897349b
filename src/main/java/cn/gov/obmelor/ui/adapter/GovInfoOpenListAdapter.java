/*
 * Binds government information items to the shared news row layout, showing only the title and the
 * date.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.NewsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 政府信息公开列表：标题和日期
 */
public class GovInfoOpenListAdapter extends BaseQuickAdapter<NewsBean.News, BaseViewHolder> {
    public GovInfoOpenListAdapter(@Nullable List<NewsBean.News> data) {
        super(R.layout.item_news_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.News item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, item.getDate())
                .setGone(R.id.iv_image, false);
    }
}
