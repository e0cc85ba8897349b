/*
 * Shows a paged list of online surveys from HomeModel.getSurveyList, with pull-to-refresh and
 * load-more driven by the SmartRefreshLayout this fragment listens to. init builds the adapter
 * over dataList and shows the loading view. initData fetches whatever page the page field holds,
 * and onRefresh and onLoadMore only set that field before calling it. On success page 1 replaces
 * the rows and later pages append; on failure a load-more page number is rolled back. Tapping a
 * row opens its link in the web activity.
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
import cn.gov.obmelor.data.entity.SurveyBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.adapter.SurveyListAdapter;
import cn.gov.obmelor.uitl.ActivityManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InteractiveSurveyFragment extends BaseFragment implements OnRefreshLoadMoreListener{

    /**
     * One shared instance per process; init starts each new view at page 1, whose answer replaces
     * the rows.
     */
    private static InteractiveSurveyFragment instance;
    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static InteractiveSurveyFragment getInstance() {
        if (instance == null) {
            synchronized (InteractiveSurveyFragment.class) {
                if (instance == null) {
                    instance = new InteractiveSurveyFragment();
                }
            }
        }
        return instance;
    }

    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.srl_root)
    SmartRefreshLayout mSrlRoot;

    /**
     * The adapter is built over this list, and its size decides between the empty view and the
     * retry view.
     */
    List<SurveyBean.Survey> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * A page shorter than this means the server has no further rows.
     */
    private int pageSize = 10;
    private SurveyListAdapter surveyListAdapter;
    private HomeModel homeModel;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_interactive_survey;
    }

    @Override
    protected void initData() {
        homeModel.getSurveyList(page, pageSize)
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<SurveyBean>() {
                    @Override
                    public void onSuccess(SurveyBean surveyBean) {
                        mStateView.showContent();
                        // Page 1 comes from the first load, a pull-down or a retry at page 1, so
                        // the old rows are dropped before the new ones are added.
                        if (page == 1) {
                            mSrlRoot.finishRefresh();
                            dataList.clear();
                            surveyListAdapter.notifyDataSetChanged();
                        } else {
                            mSrlRoot.finishLoadMore(true);
                        }
                        surveyListAdapter.addData(surveyBean.getList());
                        // dataList is the list the adapter was built with, so an empty first page
                        // leaves it at zero and shows the empty view.
                        if (dataList.size() == 0) {
                            mStateView.showEmpty();
                        }
                        if (page == 1) {
                            // With 10 per page, a first page of 7 rows turns load-more off at
                            // once, while a full page of 10 leaves it on.
                            mSrlRoot.setNoMoreData(surveyBean.getList().size() < pageSize);
                        } else {
                            if (surveyBean.getList().size() < pageSize) {
                                mSrlRoot.finishLoadMoreWithNoMoreData();
                            } else {
                                mSrlRoot.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The retry view appears only when nothing is on screen; rows that are
                        // already shown stay visible after a failed load.
                        if (dataList.size() == 0) {
                            mStateView.showRetry();
                        }
                        // This undoes the increment from onLoadMore so the same page is asked for
                        // again: a failed request for page 3 sets page back to 2, and the next
                        // load-more requests 3 once more.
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
        surveyListAdapter = new SurveyListAdapter(dataList);
        mRlvList.setAdapter(surveyListAdapter);
        // The loading view stays until the first answer calls showContent, and retry re-runs
        // initData with the current page.
        mStateView.showLoading();
        mSrlRoot.setOnRefreshLoadMoreListener(InteractiveSurveyFragment.this);
        mStateView.setOnRetryClickListener(this::initData);
        surveyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly, the same list the adapter shows.
                ActivityManager.toWebActivity(context, dataList.get(position).getLink());
            }
        });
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

    @Override
    public CharSequence getTitle() {
        return "网上调查";
    }
}
