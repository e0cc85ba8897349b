/*
 * Shows a paged, pull-to-refresh list of public supervision entries and opens a detail screen for
 * a tapped entry. The layout's buttons launch other screens or a search window. init must run
 * before initData because it creates homeModel and the adapter. Refresh and load-more set page and
 * then call initData. onNext checks the server's result code, while onError handles transport
 * failures; both paths roll page back and end the refresh or load-more animation so the layout can
 * accept another pull.
 */
package cn.gov.obmelor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.data.entity.SuperviseBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.activity.AskActivity;
import cn.gov.obmelor.ui.activity.SuperviseActivity;
import cn.gov.obmelor.ui.activity.SuperviseDetailActivity;
import cn.gov.obmelor.ui.adapter.SuperviseListAdapter;
import cn.gov.obmelor.ui.view.SearchWindow;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class name: InteractiveSuperviseFragment
 * @Describe: 公众监督
 */
public class InteractiveSuperviseFragment extends BaseFragment implements OnRefreshLoadMoreListener {


  @BindView(R.id.rlv_list)
  RecyclerView mRlvList;
  @BindView(R.id.state_view)
  StateView mStateView;
  @BindView(R.id.srl_root)
  SmartRefreshLayout mSrlRoot;

  Unbinder unbinder;
  /**
   * Handed to the adapter. It is also read to check whether the list is empty and to look up a
   * tapped entry by its position.
   */
  List<SuperviseBean.InfolistBean> dataList = new ArrayList<>();
  Unbinder unbinderSecond;
  private HomeModel homeModel;
  /**
   * One-based page number. init and onRefresh reset it to 1, onLoadMore raises it, and a failed
   * load lowers it again.
   */
  private int page = 1;
  private int pageSize = 10;
  private SuperviseListAdapter superviseListAdapter;

  private static InteractiveSuperviseFragment instance;

  public static InteractiveSuperviseFragment getInstance() {
    if (instance == null) {
      synchronized (InteractiveSuperviseFragment.class) {
        if (instance == null) {
          instance = new InteractiveSuperviseFragment();
        }
      }
    }
    return instance;
  }

  @Override
  protected void initData() {
    homeModel.getSuperviseList(page, pageSize)
        .compose(bindToLifecycle())
        .subscribe(new DisposableSubscriber<SuperviseBean>() {
          @Override
          public void onNext(SuperviseBean superviseBean) {
            // Only a result code of "0" counts as success. Any other code is shown as a toast with
            // the server's exception text and handled like a failed request.
            if (superviseBean.getRetCode().equals("0")) {
              mStateView.showContent();
              if (page == 1) {
                mSrlRoot.finishRefresh();
                dataList.clear();
                superviseListAdapter.notifyDataSetChanged();
              } else {
                mSrlRoot.finishLoadMore(true);
              }
              superviseListAdapter.addData(superviseBean.getInfolist());
              if (dataList.size() == 0) {
                mStateView.showEmpty();
              }
              if (page == 1) {
                // With pageSize 10, a first page of 7 entries turns load-more off at once. On
                // later pages, a page shorter than 10 ends loading with no more data.
                mSrlRoot.setNoMoreData(superviseBean.getInfolist().size() < pageSize);
              } else {
                if (superviseBean.getInfolist().size() < pageSize) {
                  mSrlRoot.finishLoadMoreWithNoMoreData();
                } else {
                  mSrlRoot.finishLoadMore();
                }
              }
            } else {
              ToastUtils.showShort(superviseBean.getException());
              if (dataList.size() == 0) {
                mStateView.showRetry();
              }
              // Undoing the increment keeps page pointing at the last page that loaded, so the
              // next load-more asks for the failed page again.
              if (page > 1) {
                page--;
                mSrlRoot.finishLoadMore(false);
              } else {
                mSrlRoot.finishRefresh();
              }
            }
          }

          @Override
          public void onError(Throwable t) {
            t.printStackTrace();

            // Network-level errors show a general message, unlike the server text used for a bad
            // result code.
            ToastUtils.showShort(R.string.bad_network);
            if (dataList.size() == 0) {
              mStateView.showRetry();
            }
            if (page > 1) {
              page--;
              mSrlRoot.finishLoadMore(false);
            } else {
              mSrlRoot.finishRefresh();
            }
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    page = 1;
    homeModel = new HomeModel(context);

    superviseListAdapter = new SuperviseListAdapter(dataList);
    mRlvList.setAdapter(superviseListAdapter);

    mStateView.showLoading();
    mSrlRoot.setOnRefreshLoadMoreListener(this);
    // Retry reloads whatever page is current, which is not always the first.
    mStateView.setOnRetryClickListener(this::initData);
    superviseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperviseDetailActivity.toSuperviseDetailActivity(context, dataList.get(position).getGid());
      }
    });
  }

  @OnClick(R.id.iv_image)
  public void onViewClicked() {
    startActivity(new Intent(context, AskActivity.class));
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
    return "公众监督";
  }

  /**
   * One handler serves three buttons and branches on the clicked view's id. btn_zx starts
   * SuperviseActivity, and btn_ts creates and shows a new SearchWindow on each click.
   */
  @OnClick({R.id.btn_zx, R.id.btn_ts, R.id.btn_jy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_zx:
        startActivity(new Intent(context, SuperviseActivity.class));
        break;
      case R.id.btn_ts:
        SearchWindow searchWindow = new SearchWindow(context);
        searchWindow.show();
        break;
      case R.id.btn_jy:
        break;
    }
  }
}
