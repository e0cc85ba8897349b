/*
 * Shows a grid of topic shortcuts above a paged, pull-to-refresh list of news items fetched
 * through HomeModel under the column code "dwzsk". The field page is the shared cursor: onRefresh
 * resets it to 1 and onLoadMore advances it, and both then call initData. initData requests that
 * page and, on success, replaces the list for page 1 or appends to it for later pages. On failure,
 * a load-more rolls page back. The StateView switches between loading, content, empty and retry to
 * match what dataList holds.
 */
package cn.gov.obmelor.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.IconItemConfig;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.adapter.AskHeaderGridAdapter;
import cn.gov.obmelor.ui.adapter.NewsListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AskActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.srl_root)
    SmartRefreshLayout mSrlRoot;
    /**
     * 1-based cursor holding the page of the latest request; it is decremented again when a
     * load-more request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private HomeModel homeModel;
    private NewsListAdapter newsListAdapter;
    /**
     * Backing list handed to the adapter; the emptiness checks below read it as the adapter's
     * current items.
     */
    private List<NewsBean.News> dataList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        homeModel = new HomeModel(this);
        newsListAdapter = new NewsListAdapter(dataList);
        mSrlRoot.setOnRefreshLoadMoreListener(this);
        // Retry re-requests whatever page the cursor currently holds.
        mStateView.setOnRetryClickListener(this::initData);

        // Inflated without a parent, so the layout parameters on the header's XML root are not
        // applied.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_grid, null);
        RecyclerView rlvGrid = headerView.findViewById(R.id.rlv_grid);
        List<IconItemConfig> data = getHeaderData();
        AskHeaderGridAdapter gridAdapter = new AskHeaderGridAdapter(data);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the list screen for the tapped shortcut, passing its whole IconItemConfig.
                NewsListActivity.toNewsListActivity(AskActivity.this, data.get(position));
            }
        });
        rlvGrid.setAdapter(gridAdapter);
        newsListAdapter.addHeaderView(headerView);
        mRlvList.setAdapter(newsListAdapter);
        mStateView.showLoading();
    }

    /**
     * Nine fixed shortcuts, each made of a label, an icon and the column code that
     * NewsListActivity is opened with.
     */
    private List<IconItemConfig> getHeaderData() {
        List<IconItemConfig> list = new ArrayList<>();
        list.add(new IconItemConfig("文化教育", R.drawable.icon_hdjl_whjy, "rdwd2"));
        list.add(new IconItemConfig("社保民政", R.drawable.icon_hdjl_sbmz, "rdwd"));
        list.add(new IconItemConfig("就业创业", R.drawable.icon_hdjl_jycy, "rdwd3"));
        list.add(new IconItemConfig("医疗卫生", R.drawable.icon_hdjl_ylws, "rdwd4"));
        list.add(new IconItemConfig("住房服务", R.drawable.icon_hdjl_zffw, "rdwd5"));
        list.add(new IconItemConfig("交通出行", R.drawable.icon_hdjl_jtcx, "rdwd6"));
        list.add(new IconItemConfig("公用事业", R.drawable.icon_hdjl_gysy, "rdwd7"));
        list.add(new IconItemConfig("经营纳税", R.drawable.icon_hdjl_jyns, "rdwd8"));
        list.add(new IconItemConfig("三农服务", R.drawable.icon_hdjl_snfw, "snfwzsk"));
        return list;
    }

    @Override
    protected void initData() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so results that
        // arrive after it ends are not delivered.
        homeModel.newsList("dwzsk", page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<NewsBean>() {
                    @Override
                    public void onSuccess(NewsBean result) {
                        mStateView.showContent();
                        // Page 1 clears the old items first, so a refresh replaces them rather
                        // than duplicating them.
                        if (page == 1) {
                            mSrlRoot.finishRefresh();
                            dataList.clear();
                            newsListAdapter.notifyDataSetChanged();
                        } else {
                            mSrlRoot.finishLoadMore(true);
                        }
                        newsListAdapter.addData(result.getList());
                        // The list can only be empty here if nothing has been added since the last
                        // page-1 clear.
                        if (dataList.size() == 0) {
                            mStateView.showEmpty();
                        }
                        // A short page marks the end. With pageSize 10, a first page of 7 items
                        // turns load-more off, while a later page of 10 items leaves it on.
                        if (page == 1) {
                            mSrlRoot.setNoMoreData(result.getList().size() < pageSize);
                        } else if (result.getList().size() < pageSize) {
                            mSrlRoot.finishLoadMoreWithNoMoreData();
                        } else {
                            mSrlRoot.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Retry takes over the screen only when nothing is shown; otherwise the
                        // existing items stay visible.
                        if (dataList.size() == 0) {
                            mStateView.showRetry();
                        }

                        // Undoes the increment from onLoadMore. For example, a failed request for
                        // page 3 sets page back to 2, and the next load-more asks for page 3
                        // again.
                        if (page > 1) {
                            page--;
                            mSrlRoot.finishLoadMore(false);
                        } else {
                            mSrlRoot.finishRefresh();
                        }

                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected String getPagerTitle() {
        return "答问知识库";
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }
}
