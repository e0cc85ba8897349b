/*
 * Binds live interview items to the news row layout: title, time, and a picture only for items
 * that have an image address.
 */
package cn.gov.obmelor.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.LiveBean;
import cn.gov.obmelor.uitl.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 访谈直播列表
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveBean.Live, BaseViewHolder> {
    public LiveListAdapter(@Nullable List<LiveBean.Live> data) {
        super(R.layout.item_news_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.Live item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, item.getTime());
        // setGone's second argument means visible, so a null or empty image address collapses the
        // picture slot.
        helper.setGone(R.id.iv_image, !TextUtils.isEmpty(item.getImage()));
        // Rows without an image skip loading; their view is gone anyway, so whatever bitmap a
        // recycled row still holds never shows.
        if (!TextUtils.isEmpty(item.getImage())) {
            GlideUtil.loadImage(mContext, item.getImage(), helper.getView(R.id.iv_image));
        }
    }
}
