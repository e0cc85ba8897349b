/*
 * Lists news items with title, date and an optional picture, and opens the tapped item in
 * H5Activity. The click listener is set in the constructor, so subclasses get it too unless they
 * replace it.
 */
package cn.gov.obmelor.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.ui.activity.H5Activity;
import cn.gov.obmelor.uitl.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 新闻列表，点击打开新闻详情
 */
public class NewsListAdapter extends BaseQuickAdapter<NewsBean.News, BaseViewHolder> {
    public NewsListAdapter(@Nullable List<NewsBean.News> data) {
        super(R.layout.item_news_list, data);
        // The tapped position indexes getData(), so it reads the same list the rows were bound
        // from; it passes the item's mid and its image url.
        setOnItemClickListener((adapter, view, position) -> H5Activity.toH5Activity(view.getContext(), 1,
                getData().get(position).getMid(), getData().get(position).getImgurl()));
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.News item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, item.getDate());
        // 没有图片的新闻不占图片位置
        helper.setGone(R.id.iv_image, !TextUtils.isEmpty(item.getImgurl()));
        // Glide is called only when there is an address; an empty url would only hide the view, as
        // the line above already did.
        if (!TextUtils.isEmpty(item.getImgurl())) {
            GlideUtil.loadImage(mContext, item.getImgurl(), helper.getView(R.id.iv_image));
        }
    }
}
