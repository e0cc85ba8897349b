/*
 * Shows a paged list of news items loaded from a source chosen by Intent extras. itemConfig
 * supplies the title and the id, type picks one of four HomeModel queries (any other value
 * searches by keyword), and keyword is used by both search queries. page and pageSize are shared
 * state: onRefresh resets page to 1, onLoadMore increments it, and both call initData, which loads
 * that page and appends it. A first page replaces the old rows, a page shorter than pageSize marks
 * the end, and a failed load-more moves page back.
 */
package cn.gov.obmelor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.BaseItemConfig;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.adapter.NewsListAdapter;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.rlv_list)
    RecyclerView         mRlvList;
    @BindView(R.id.state_view)
    StateView            mStateView;
    @BindView(R.id.srl_root)
    SmartRefreshLayout   mSrlRoot;
    /**
     * The list given to the adapter. initData clears it and checks its size to choose between the
     * content, empty and retry states.
     */
    List<NewsBean.News> dataList = new ArrayList<>();
    private NewsListAdapter   newsListAdapter;
    private BaseItemConfig itemConfig;
    private String         keyword;
    private HomeModel      homeModel;
    /**
     * Page numbers start at 1, and page 1 is treated as a refresh.
     */
    private int            page     = 1;
    private int            pageSize = 10;
    private int            type;

    @Override
    protected void init(Bundle savedInstanceState) {
        itemConfig = (BaseItemConfig) getIntent().getSerializableExtra("itemConfig");
        // Defaults to 1 when the extra is absent, matching the three-argument starter's default.
        type = getIntent().getIntExtra("type", 1);
        keyword = getIntent().getStringExtra("keyword");
        homeModel = new HomeModel(this);
        newsListAdapter = new NewsListAdapter(dataList);
        mRlvList.setAdapter(newsListAdapter);
        // The loading view stays up until the first response calls showContent or showRetry.
        mStateView.showLoading();
        mSrlRoot.setOnRefreshLoadMoreListener(this);
        // Retry calls initData again with the current value of page.
        mStateView.setOnRetryClickListener(this::initData);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected String getPagerTitle() {
        return itemConfig.title;
    }

    @Override
    protected void initData() {
        Flowable<NewsBean> flowable;
        // Values 1 to 3 each query by itemConfig.id only, 4 searches by id plus keyword, and any
        // other value searches by keyword alone.
        if (type == 1) {
            flowable = homeModel.newsList(itemConfig.id, page, pageSize);
        } else if (type == 2) {
            flowable = homeModel.getInfoOpenList(itemConfig.id, page, pageSize);
        } else if (type == 3) {
            flowable = homeModel.getFgfz(itemConfig.id, page, pageSize);
        } else if (type == 4) {
            flowable = homeModel.searchFile(itemConfig.id, keyword, page, pageSize);
        } else {
            flowable = homeModel.searchList(keyword, page, pageSize);
        }
        flowable.compose(bindToLifecycle()).subscribe(new DisposableWrapper<NewsBean>() {
            @Override
            public void onSuccess(NewsBean data) {
                mStateView.showContent();
                // A first page replaces the old rows, so they are cleared before the new items are
                // appended.
                if (page == 1) {
                    mSrlRoot.finishRefresh();
                    dataList.clear();
                    newsListAdapter.notifyDataSetChanged();
                } else {
                    mSrlRoot.finishLoadMore(true);
                }
                newsListAdapter.addData(data.getList());
                // Checked after appending, so an empty list here means nothing at all is available
                // to show.
                if (dataList.size() == 0) {
                    mStateView.showEmpty();
                }
                if (page == 1) {
                    // Example: with pageSize 10, a first page of 7 items turns load-more off,
                    // while a full page of 10 keeps it on.
                    mSrlRoot.setNoMoreData(data.getList().size() < pageSize);
                } else {
                    if (data.getList().size() < pageSize) {
                        mSrlRoot.finishLoadMoreWithNoMoreData();
                    } else {
                        mSrlRoot.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The retry view appears only when there are no rows. Otherwise the rows already
                // loaded stay visible.
                if (dataList.size() == 0) {
                    mStateView.showRetry();
                }
                // Moving page back lets the next load-more ask for the same page. For example, if
                // page 3 fails, page becomes 2 and the next attempt requests 3 again.
                if (page > 1) {
                    page--;
                    mSrlRoot.finishLoadMore(false);
                } else {
                    mSrlRoot.finishRefresh();
                }
            }
        });
    }

    public static void toNewsListActivity(Context context, BaseItemConfig itemConfig, int type) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("itemConfig", itemConfig);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 查询页跳转
     */
    public static void toNewsListActivity(Context context, BaseItemConfig itemConfig, String keyword, int type) {
        // Used to start a search: keyword is read by the type 4 search and by the default search.
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("itemConfig", itemConfig);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    public static void toNewsListActivity(Context context, BaseItemConfig itemConfig) {
        // Starts the list with type 1, the plain news list.
        toNewsListActivity(context, itemConfig, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is increased before fetching. onError moves it back if the request
        // fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess clear the existing rows and re-check whether there is
        // more data.
        page = 1;
        initData();
    }
}
