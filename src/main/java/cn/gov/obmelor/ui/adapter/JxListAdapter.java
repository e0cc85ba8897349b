/*
 * Shows parsed brief news items in the shared news row layout. Title and publishedDate are read
 * straight from the fields, and the image slot is always hidden.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.JxBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 简讯列表：标题和发布日期
 */
public class JxListAdapter extends BaseQuickAdapter<JxBean.ParseData, BaseViewHolder> {
    public JxListAdapter(@Nullable List<JxBean.ParseData> data) {
        super(R.layout.item_news_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JxBean.ParseData item) {
        // setGone with false hides the image view, so each row is text only.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_date, item.publishedDate)
                .setGone(R.id.iv_image, false);
    }
}
