/*
 * Lists the entries of a JxBean passed in the intent and opens each one in H5Activity as type 3.
 * No network request is made: initData only checks the bean's ret code, drops null entries, fills
 * the date and page title from the first data entry, and attaches a JxListAdapter. The state view
 * moves from loading to content, empty or retry, and retry repeats the same check on the same
 * bean.
 */
package cn.gov.obmelor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.data.entity.JxBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.adapter.JxListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.nukc.stateview.StateView;

import java.util.List;

public class JxActivity extends BaseActivity {
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    HomeModel homeModel;
    JxBean jxBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        homeModel = new HomeModel(this);
        mStateView.showLoading();
        mStateView.setOnRetryClickListener(this::initData);

        // Read once in init; initData and every retry work on this same object.
        jxBean = (JxBean) getIntent().getSerializableExtra("jxBean");
    }

    JxListAdapter jxListAdapter;

    @Override
    protected void initData() {
        // Only ret "0" counts as success. Anything else shows retry.
        if ("0".equals(jxBean.ret)) {
            List<JxBean.ParseData> dataBeans = jxBean.parseList;
            // A null or empty list shows the empty view and leaves the scroll view as it is.
            if(dataBeans ==null|| dataBeans.size()==0){
                mStateView.showEmpty();
                return;
            }

            // Removes every null entry in place from the bean's own list, so neither the adapter
            // nor the click handler meets a null row.
            while (dataBeans.contains(null)) {
                dataBeans.remove(null);
            }

            // Date and title come from the first data entry. Without one, the default title
            // stays.
            if (jxBean.data != null && jxBean.data.size() > 0) {
                mTvDate.setText(jxBean.data.get(0).publishedDate);
                pageTitle = jxBean.data.get(0).title;
            }
            mStateView.showContent();
            mScrollView.setVisibility(View.VISIBLE);
            // The adapter gets the same list the click handler reads, so a clicked position maps
            // to the same entry.
            jxListAdapter = new JxListAdapter(dataBeans);
            jxListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The entry's manuscriptId becomes the article id and its memo becomes the
                    // strip text that type 3 shows.
                    H5Activity.toH5Activity(JxActivity.this, 3,
                            dataBeans.get(position).manuscriptId, dataBeans.get(position).memo);
                }
            });
            mRlvList.setAdapter(jxListAdapter);
        } else {
            mStateView.showRetry();
        }
    }

    /**
     * Default title, replaced by the first data entry's title when initData finds one.
     */
    String pageTitle = "苏州简讯";

    @Override
    protected String getPagerTitle() {
        return pageTitle;
    }

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in init.
     */
    public static void toJxActivity(Activity activity, JxBean jxBean) {
        Intent intent = new Intent(activity, JxActivity.class);
        intent.putExtra("jxBean", jxBean);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_jx;
    }
}
