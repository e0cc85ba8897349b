/*
 * Lists items from HomeModel.newsList for one fixed category code, pageSize items per page, with
 * pull-to-refresh and load-more. init creates the model and adapter and wires the listeners.
 * onRefresh sets page to 1 and onLoadMore increments it, then both call initData, whose callback
 * replaces dataList on page 1 and appends otherwise. Items have no click handler here.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.adapter.NewsListAdapter;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InteractiveFeedbackFragment extends BaseFragment implements
    OnRefreshLoadMoreListener {

  /**
   * Shared through getInstance; page and dataList survive view recreation, so init resets page to
   * 1.
   */
  private static InteractiveFeedbackFragment instance;

  @BindView(R.id.rlv_list)
  RecyclerView mRlvList;
  @BindView(R.id.state_view)
  StateView mStateView;
  @BindView(R.id.srl_root)
  SmartRefreshLayout mSrlRoot;

  private HomeModel homeModel;
  private NewsListAdapter newsListAdapter;
  /**
   * Also the adapter's own data list, so size checks read what is shown.
   */
  List<NewsBean.News> dataList = new ArrayList<>();
  private int page = 1;
  private int pageSize = 10;

  public static InteractiveFeedbackFragment getInstance() {
    if (instance == null) {
      synchronized (InteractiveFeedbackFragment.class) {
        if (instance == null) {
          instance = new InteractiveFeedbackFragment();
        }
      }
    }
    return instance;
  }

  @Override
  protected void initData() {
    homeModel.newsList("yjzj", page, pageSize).compose(bindToLifecycle())
        .subscribe(new DisposableWrapper<NewsBean>() {
          @Override
          public void onSuccess(NewsBean data) {
            mStateView.showContent();
            // On page 1 the old rows go before the new ones are added, and notifying first clears
            // the screen even if addData adds nothing.
            if (page == 1) {
              mSrlRoot.finishRefresh();
              dataList.clear();
              newsListAdapter.notifyDataSetChanged();
            } else {
              mSrlRoot.finishLoadMore(true);
            }
            newsListAdapter.addData(data.getList());
            // Empty only when page 1 brought no rows, since later pages keep the earlier ones.
            if (dataList.size() == 0) {
              mStateView.showEmpty();
            }
            // Fewer rows than pageSize mark the end: 4 of 10 on page 1 sets no more data, and on
            // later pages the same test finishes load-more with no more data.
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
            // Retry replaces the list only when nothing is shown; with rows on screen, the error
            // just ends the spinner.
            if (dataList.size() == 0) {
              mStateView.showRetry();
            }
            if (page > 1) {
              // Steps back so the next load-more asks for the failed page again; a failed page 2
              // leaves page at 1.
              page--;
              mSrlRoot.finishLoadMore(false);
            } else {
              mSrlRoot.finishRefresh();
            }
          }
        });
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    page = 1;
    homeModel = new HomeModel(context);
    newsListAdapter = new NewsListAdapter(dataList);
    mRlvList.setAdapter(newsListAdapter);

    mStateView.showLoading();

    mSrlRoot.setOnRefreshLoadMoreListener(this);

    // Retry calls initData for whatever page is current.
    mStateView.setOnRetryClickListener(this::initData);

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
    return R.layout.fragment_interactive_feedback;
  }

  @Override
  public CharSequence getTitle() {
    return "意见征集";
  }
}
