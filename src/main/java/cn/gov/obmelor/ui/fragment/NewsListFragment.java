/*
 * Shows one home tab's paged news list. The tab's type chooses between the news endpoint and the
 * open-information endpoint, and tabs that show a banner get a header holding a banner and a
 * single-title bar. newInstance stores the HomeTabConfig in the arguments; init reads it back,
 * builds the adapter and header, and fills the screen from a cached first page if one exists.
 * initData fetches the page held in page, and onRefresh and onLoadMore only set that field. Each
 * successful page 1 is cached as JSON per tab id, and the banner and bar are fetched again along
 * with it.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.HomeTabConfig;
import cn.gov.obmelor.data.entity.JxBean;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.activity.JxActivity;
import cn.gov.obmelor.ui.adapter.HomeBannerAdapter;
import cn.gov.obmelor.ui.adapter.NewsListAdapter;
import cn.gov.obmelor.uitl.SharedPreUtil;

import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private final static String TAG = "NewsListFragment";
    private HomeTabConfig homeTabConfig;

    /**
     * The config travels as a Serializable argument under "tab_config". init reads it back, so the
     * fragment has to be created through this factory.
     */
    public static NewsListFragment newInstance(HomeTabConfig homeTabConfig) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab_config", homeTabConfig);
        NewsListFragment newsListFragment = new NewsListFragment();
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.srl_root)
    SmartRefreshLayout mSrlRoot;
    /**
     * These header views are set in init only when the tab shows a banner; otherwise they stay
     * null.
     */
    BGABanner mBanner;
    TextView mTvJxTitle;
    TextView mTvJxTitle2;
    LinearLayout mLayoutJx;
    private HomeModel homeModel;
    private NewsListAdapter newsListAdapter;
    private int page = 1;
    private int pageSize = 10;
    private List<NewsBean.News> dataList = new ArrayList<>();
    private boolean isAddHeader = false;
    /**
     * Holds the last bar result so that the bar's click can open JxActivity; it is null until
     * setBanner delivers a result.
     */
    JxBean jxBean;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    protected void initData() {
        // Type 0 loads the news list and any other type loads the open-information list, both with
        // the same id and paging.
        Flowable<NewsBean> flowable = homeTabConfig.getType() == 0 ?  homeModel.newsList(homeTabConfig.getId(), page, pageSize) : homeModel.getInfoOpenList(homeTabConfig.getId(), page, pageSize);
        flowable
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<NewsBean>() {
            @Override
            public void onSuccess(NewsBean newsBean) {
                mStateView.showContent();
                if (page == 1) {
                    // Only page 1 is cached, under "news_data_" plus the tab id, and init reads it
                    // back to show rows before the network answers.
                    SharedPreUtil.saveData(context, "news_data_" + homeTabConfig.getId(), new Gson().toJson(newsBean));
                    if(homeTabConfig.isShowBanner()) {
                        // The banner and bar are fetched again with every first page, so a
                        // pull-down updates them too.
                        setBanner();
                    }
                    mSrlRoot.finishRefresh();
                    // Clearing here also drops the cached rows that init placed in dataList.
                    dataList.clear();
                    newsListAdapter.notifyDataSetChanged();
                } else {
                    mSrlRoot.finishLoadMore(true);
                }
                newsListAdapter.addData(newsBean.getList());
                if (dataList.size() == 0) {
                    mStateView.showEmpty();
                }
                if (page == 1) {
                    // With 10 per page, a first page of 4 rows turns load-more off, and a later
                    // page of 4 ends loading with no more data.
                    mSrlRoot.setNoMoreData(newsBean.getList().size() < pageSize);
                } else {
                    if (newsBean.getList().size() < pageSize) {
                       mSrlRoot.finishLoadMoreWithNoMoreData();
                    } else {
                        mSrlRoot.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (dataList.size() == 0) {
                    mStateView.showRetry();
                }
                // This rolls back the onLoadMore increment, so the failed page is requested again
                // on the next load-more.
                if (page > 1) {
                    page--;
                    mSrlRoot.finishLoadMore(false);
                } else {
                    mSrlRoot.finishRefresh();
                }
            }
        });
    }

    private void setBanner() {
        // concat subscribes to the banner request and then to the bar request, so both results
        // reach one Object-typed subscriber in turn and are told apart by instanceof.
        Flowable.concat(homeModel.banner(), homeModel.getJxList()).compose(bindToLifecycle()).subscribe(new DisposableWrapper<Object>() {
            @Override
            public void onSuccess(Object o) {
                if(o instanceof NewsBean){
                    NewsBean newsBanner = (NewsBean) o;
                    // The banner is cached per tab under its own key, which init reads back so a
                    // banner shows before the network answers.
                    SharedPreUtil.saveData(context, "news_data_banner" + homeTabConfig.getId(), new Gson().toJson(newsBanner));
                    mBanner.setData(R.layout.item_home_banner, newsBanner.getList(), new ArrayList<>());
                }else if(o instanceof JxBean){
                    jxBean = (JxBean) o;
                    // The header row is shown only when the result code is "0" and parseList is
                    // non-empty.
                    if("0".equals(jxBean.ret) && jxBean.parseList != null && jxBean.parseList.size() > 0){
                        mLayoutJx.setVisibility(View.VISIBLE);
                        mTvJxTitle.setText(jxBean.parseList.get(0).title);
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Every later step reads homeTabConfig, so this has to come first.
        homeTabConfig = (HomeTabConfig) getArguments().getSerializable("tab_config");
        homeModel = new HomeModel(context);
        newsListAdapter = new NewsListAdapter(dataList);
        mRlvList.setAdapter(newsListAdapter);
        mSrlRoot.setOnRefreshLoadMoreListener(NewsListFragment.this);
        mStateView.setOnRetryClickListener(this::initData);
        if (homeTabConfig.isShowBanner()) {
            // The header is inflated without a parent and handed to the adapter as its header row,
            // so it scrolls with the list.
            View view = View.inflate(context, R.layout.header_news_list, null);
            mLayoutJx = view.findViewById(R.id.layout_jx);
            mTvJxTitle = view.findViewById(R.id.tv_jx);
            mTvJxTitle2 = view.findViewById(R.id.tv_jx2);
            // Tapping the bar does nothing until a bar result has arrived.
            view.findViewById(R.id.iv_jx_bar).setOnClickListener(v -> {
                if(jxBean != null){
                    JxActivity.toJxActivity(getActivity(), jxBean);
                }
            });
            newsListAdapter.addHeaderView(view);
            mBanner = view.findViewById(R.id.banner);
            HomeBannerAdapter bannerAdapter = new HomeBannerAdapter();
            mBanner.setAdapter(bannerAdapter);
            // A cached banner is shown at once, and setBanner replaces it on the next first-page
            // load.
            String bannerJson = SharedPreUtil.getData(context, "news_data_banner" + homeTabConfig.getId());
            if(!TextUtils.isEmpty(bannerJson)) {
                NewsBean newsBanner = new Gson().fromJson(bannerJson, NewsBean.class);
                mBanner.setData(R.layout.item_home_banner, newsBanner.getList(), new ArrayList<>());
            }
        }
        // Show the cached first page right away while refreshing
        String json = SharedPreUtil.getData(context, "news_data_" + homeTabConfig.getId());
        if(!TextUtils.isEmpty(json)) {
            // autoRefresh starts the refresh that calls onRefresh and loads page 1. The cached
            // rows fill the list in the meantime, so the loading view is skipped.
            mSrlRoot.autoRefresh();
            NewsBean newsListBean = new Gson().fromJson(json, NewsBean.class);
            dataList.addAll(newsListBean.getList());
            newsListAdapter.notifyDataSetChanged();
        } else {
            mStateView.showLoading();
        }

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
