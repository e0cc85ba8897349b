/*
 * Shows a paged, pull-to-refresh list of interview live items and opens an item's link in a web
 * page when it is tapped. init sets up the adapter, the state view and the refresh listeners, and
 * it must run before initData, which uses homeModel and the adapter. onRefresh resets page to 1
 * and onLoadMore advances it, and both then call initData. The response callbacks read page to
 * decide whether to replace or append the list, and to roll page back after a failure.
 */
package cn.gov.obmelor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.LiveBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.adapter.LiveListAdapter;
import cn.gov.obmelor.uitl.ActivityManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 访谈直播
 */
public class InteractiveLiveFragment extends BaseFragment implements OnRefreshLoadMoreListener {


  @BindView(R.id.rlv_list)
  RecyclerView mRlvList;
  @BindView(R.id.iv_image)
  ImageView mIvImage;
  @BindView(R.id.state_view)
  StateView mStateView;
  @BindView(R.id.srl_root)
  SmartRefreshLayout mSrlRoot;
  @BindView(R.id.bottom_layout)
  LinearLayout mBottomLayout;
  Unbinder unbinder;
  private HomeModel homeModel;
  /**
   * One-based page number, shared between the refresh listeners and the response callbacks.
   */
  private int page = 1;
  private int pageSize = 10;
  private LiveListAdapter liveListAdapter;
  private List<LiveBean.Live> dataList = new ArrayList<>();

  private static InteractiveLiveFragment instance;

  public static InteractiveLiveFragment getInstance() {
    if (instance == null) {
      synchronized (InteractiveLiveFragment.class) {
        if (instance == null) {
          instance = new InteractiveLiveFragment();
        }
      }
    }
    return instance;
  }


  @Override
  protected void initData() {
    homeModel.getLiveList(page, pageSize)
        .compose(bindToLifecycle())
        .subscribe(new DisposableWrapper<LiveBean>() {
          @Override
          public void onSuccess(LiveBean bean) {
            mStateView.showContent();
            // The first page replaces everything: old rows are cleared before the new ones are
            // added.
            if (page == 1) {
              mSrlRoot.finishRefresh();
              dataList.clear();
              liveListAdapter.notifyDataSetChanged();
            } else {
              mSrlRoot.finishLoadMore(true);
            }
            liveListAdapter.addData(bean.getList());
            if (dataList.size() == 0) {
              mStateView.showEmpty();
            }
            // A short page means the end has been reached. For example, with pageSize 10, a second
            // page of 4 items finishes load-more with no more data, while a first page of exactly
            // 10 leaves load-more enabled.
            if (page == 1) {
              mSrlRoot.setNoMoreData(bean.getList().size() < pageSize);
            } else {
              if (bean.getList().size() < pageSize) {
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
            // A failed load-more undoes the increment, so the next pull asks for the same page
            // again. For example, a failure on page 3 sets page back to 2.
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
  protected void init(Bundle savedInstanceState) {
    page = 1;
    homeModel = new HomeModel(context);
    // The layout is shared with the public supervision page, so its image and bottom bar are
    // hidden here.
    mIvImage.setVisibility(View.GONE);
    mBottomLayout.setVisibility(View.GONE);
    liveListAdapter = new LiveListAdapter(dataList);
    mRlvList.setAdapter(liveListAdapter);

    mStateView.showLoading();
    mSrlRoot.setOnRefreshLoadMoreListener(this);
    // Retry reruns initData with the current value of page.
    mStateView.setOnRetryClickListener(this::initData);
    liveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityManager.toWebActivity(context, dataList.get(position).getLink());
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
  protected int getLayoutRes() {
    return R.layout.fragment_interactive_supervise;
  }

  @Override
  public CharSequence getTitle() {
    return "访谈直播";
  }
}
