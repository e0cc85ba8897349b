/*
 * Shows a paged list of news items fetched from HomeModel.newsList for a fixed category code, with
 * pull-to-refresh, load-more and a state view for the loading, empty and retry states. init builds
 * the adapter over dataList and wires the listeners, and initData requests the current page.
 * onRefresh resets page to 1 and onLoadMore advances it, then both call initData; its callback
 * replaces dataList on page 1 and appends to it otherwise. Tapping an item opens VideoPlayActivity
 * with that item's mid.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.activity.VideoPlayActivity;
import cn.gov.obmelor.ui.adapter.GovNewsReleaseListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GovNewsReleaseFragment extends BaseFragment implements OnRefreshLoadMoreListener {

  /**
   * One shared instance from getInstance, so page and dataList persist across view recreations,
   * which is why init resets page.
   */
  private static GovNewsReleaseFragment instance;

  @BindView(R.id.rlv_list)
  RecyclerView mRlvList;
  @BindView(R.id.state_view)
  StateView mStateView;
  @BindView(R.id.srl_root)
  SmartRefreshLayout mSrlRoot;

  private HomeModel homeModel;
  private GovNewsReleaseListAdapter newsReleaseListAdapter;
  /**
   * Backing list of the adapter, which adds to it directly; the size checks below read it to
   * choose the empty and retry states.
   */
  private List<NewsBean.News> dataList = new ArrayList<>();
  /**
   * Page number sent with each request, starting at 1; a failed load-more rolls it back so the
   * same page is requested next time.
   */
  private int page = 1;
  private int pageSize = 10;

  public static GovNewsReleaseFragment getInstance() {
    if (instance == null) {
      synchronized (GovNewsReleaseFragment.class) {
        if (instance == null) {
          instance = new GovNewsReleaseFragment();
        }
      }
    }
    return instance;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    page = 1;
    homeModel = new HomeModel(context);
    newsReleaseListAdapter = new GovNewsReleaseListAdapter(dataList);
    mRlvList.setAdapter(newsReleaseListAdapter);

    mStateView.showLoading();

    mSrlRoot.setOnRefreshLoadMoreListener(this);

    mStateView.setOnRetryClickListener(this::initData);

    // position indexes dataList, the same list the adapter shows.
    newsReleaseListAdapter.setOnItemClickListener((adapter, view, position) -> VideoPlayActivity
        .toVideoPlayActivity(context, dataList.get(position).getMid()));
  }

  @Override
  protected void initData() {
    homeModel.newsList("sjxwfb", page, pageSize).compose(bindToLifecycle())
        .subscribe(new DisposableWrapper<NewsBean>() {
          @Override
          public void onSuccess(NewsBean data) {
            mStateView.showContent();
            // Page 1 is a refresh: old rows are cleared before the new ones are appended.
            if (page == 1) {
              mSrlRoot.finishRefresh();
              dataList.clear();
              newsReleaseListAdapter.notifyDataSetChanged();
            } else {
              mSrlRoot.finishLoadMore(true);
            }
            newsReleaseListAdapter.addData(data.getList());
            // Checked after the append, so it is true only when page 1 came back with no items.
            if (dataList.size() == 0) {
              mStateView.showEmpty();
            }
            // A page shorter than pageSize is the last: for example, 7 items with pageSize 10
            // turns load-more off, while exactly 10 leaves it on, so a further request may return
            // 0 items.
            if (page == 1) {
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
            if (dataList.size() == 0) {
              mStateView.showRetry();
            }
            // Undoes the increment from onLoadMore, so a failed request for page 3 leaves page at
            // 2.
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
  public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    page++;
    initData();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    page = 1;
    initData();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_news_list;
  }

  @Override
  public CharSequence getTitle() {
    return "新闻发布会";
  }
}
