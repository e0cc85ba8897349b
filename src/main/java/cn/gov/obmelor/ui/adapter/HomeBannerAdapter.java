/*
 * Fills each banner page with a news item's image, loaded through GlideUtil, and with its title.
 * Every page view must contain iv_image and tv_title.
 */
package cn.gov.obmelor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.uitl.GlideUtil;

/**
 * 首页轮播图：图片和标题
 */
public class HomeBannerAdapter implements BGABanner.Adapter<View, NewsBean.News> {

    @Override
    public void fillBannerItem(BGABanner banner, View itemView, NewsBean.News model, int position) {
        // The position is not used; each page depends only on its own item.
        GlideUtil.loadImage(itemView.getContext(), model.getImgurl(), itemView.findViewById(R.id.iv_image));
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(model.getTitle());
    }
}
