/*
 * Binds each public supervision entry into item_supervise_list. Consult title, department name,
 * consult date and consult state go into four text views exactly as received, with no formatting.
 */
package cn.gov.obmelor.ui.adapter;

import androidx.annotation.Nullable;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.SuperviseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 公众监督列表：标题、部门、日期、状态
 */
public class SuperviseListAdapter extends BaseQuickAdapter<SuperviseBean.InfolistBean, BaseViewHolder> {
    public SuperviseListAdapter(@Nullable List<SuperviseBean.InfolistBean> data) {
        super(R.layout.item_supervise_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseBean.InfolistBean item) {
        // Each value is shown as the entry returns it, so any mapping of the state to display text
        // has to happen before the data reaches this adapter.
        helper.setText(R.id.tv_title, item.getConsult_title())
                .setText(R.id.tv_department, item.getName())
                .setText(R.id.tv_date, item.getConsult_date())
                .setText(R.id.tv_state, item.getConsult_state());
    }
}
