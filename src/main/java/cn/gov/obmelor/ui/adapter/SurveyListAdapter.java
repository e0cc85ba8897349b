/*
 * Binds survey entries to rows of the shared news-list item layout, showing each survey's name and
 * add time and no image.
 */
package cn.gov.obmelor.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.SurveyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 民意调查列表
 */
public class SurveyListAdapter extends BaseQuickAdapter<SurveyBean.Survey, BaseViewHolder> {
    public SurveyListAdapter(@Nullable List<SurveyBean.Survey> data) {
        super(R.layout.item_news_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyBean.Survey item) {
        helper.setText(R.id.tv_title, item.getSur_name())
                .setText(R.id.tv_date, item.getAddtime());

        // In this adapter library, setGone with false removes the image view from the layout, so
        // survey rows have no picture slot.
        helper.setGone(R.id.iv_image, false);
        // setVisible with false makes the date invisible rather than gone, so an empty time still
        // leaves the date view's space in the row.
        helper.setVisible(R.id.tv_date, !TextUtils.isEmpty(item.getAddtime()));
    }
}
