/*
 * Builds the government information-open page. It holds two short lists, meetings and files, each
 * loaded on its own behind a loading, empty or retry state. It also has a keyword search with a
 * selectable search type, and buttons that lead to news lists or fixed web pages. init wires
 * adapters, state views and listeners for the current view, then initData fires both requests,
 * whose results replace the list fields that the row click handlers read at tap time.
 */
package cn.gov.obmelor.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.BaseItemConfig;
import cn.gov.obmelor.data.entity.HomeTabConfig;
import cn.gov.obmelor.data.entity.NewsBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.ui.activity.H5Activity;
import cn.gov.obmelor.ui.activity.NewsListActivity;
import cn.gov.obmelor.ui.adapter.GovInfoOpenListAdapter;
import cn.gov.obmelor.ui.view.SearchTypePopupwindow;
import cn.gov.obmelor.uitl.ActivityManager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.nukc.stateview.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 政府信息公开
 */
public class GovInfoOpenFragment extends BaseFragment {

    private static GovInfoOpenFragment instance;

    Unbinder unbinder;
    @BindView(R.id.rlv_file)
    RecyclerView mRlvFile;
    @BindView(R.id.rlv_meeting)
    RecyclerView mRlvMeeting;
    @BindView(R.id.file_state_view)
    StateView mFileStateView;
    @BindView(R.id.meeting_state_view)
    StateView mMeetingStateView;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_type)
    TextView mTvType;

    /**
     * Search type picked from the popup; empty until the user picks one on this view.
     */
    private String stype = "";
    private SearchTypePopupwindow searchTypePopupwindow;

    private HomeModel homeModel;
    private List<NewsBean.News> fileListData = new ArrayList<>();
    private List<NewsBean.News> meetingListData = new ArrayList<>();
    private GovInfoOpenListAdapter fileListAdapter;
    private GovInfoOpenListAdapter meetingListAdapter;

    /**
     * Creates the fragment on the first call and returns that object afterwards, so fields such as
     * stype and the popup carry over from one view to the next unless init resets them.
     */
    public static GovInfoOpenFragment getInstance() {
        if (instance == null) {
            synchronized (GovInfoOpenFragment.class) {
                if (instance == null) {
                    instance = new GovInfoOpenFragment();
                }
            }

        }
        return instance;
    }

    @Override
    public CharSequence getTitle() {
        return "政府信息公开";
    }

    @Override
    protected void initData() {
        // The two requests are independent; each one updates only its own list and state view, in
        // whatever order they answer.
        getMeetingList();
        getFileList();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Resetting here means a new view starts with no search type, and its first type-label
        // click builds a fresh popup.
        stype = "";
        searchTypePopupwindow = null;
        homeModel = new HomeModel(context);
        fileListAdapter = new GovInfoOpenListAdapter(fileListData);
        // The lambda reads the fileListData field at tap time, so once a load has finished it
        // indexes the list from the latest response, not the empty starting list.
        fileListAdapter.setOnItemClickListener((adapter, view, position) ->
                H5Activity.toH5Activity(context, 2, fileListData.get(position).getMid(), fileListData.get(position).getImgurl()));
        mRlvFile.setAdapter(fileListAdapter);

        // Wired the same way as the file list, with its own adapter and backing field.
        meetingListAdapter = new GovInfoOpenListAdapter(meetingListData);
        meetingListAdapter.setOnItemClickListener((adapter, view, position) ->
                H5Activity.toH5Activity(context, 2, meetingListData.get(position).getMid(), meetingListData.get(position).getImgurl()));
        mRlvMeeting.setAdapter(meetingListAdapter);

        // Both panes start in the loading state, and the callbacks switch them to content, empty
        // or retry; tapping retry just repeats that pane's request.
        mFileStateView.showLoading();
        mFileStateView.setOnRetryClickListener(() -> {
            getFileList();
        });

        mMeetingStateView.showLoading();
        mMeetingStateView.setOnRetryClickListener(() -> {
            getMeetingList();
        });

        // Fixed size tells RecyclerView that adapter changes do not change its own size; with
        // nested scrolling off, drags on the lists are not passed to a parent as nested scrolls.
        mRlvFile.setHasFixedSize(true);
        mRlvFile.setNestedScrollingEnabled(false);
        mRlvMeeting.setHasFixedSize(true);
        mRlvMeeting.setNestedScrollingEnabled(false);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This check runs before the action is examined, so any editor action on an empty
                // box shows the prompt and is consumed, whether or not it is a search.
                if (TextUtils.isEmpty(mEtSearch.getText().toString())){
                    ToastUtils.showShort("请输入关键词");
                    return true;
                }
                // For example, with text "tax" the search action hides the keyboard and opens the
                // results list with that text, the current stype and the fixed type 4. Any other
                // action returns false, leaving it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
                    // stype is passed as it stands, so it is still empty if no type was picked on
                    // this view.
                    NewsListActivity.toNewsListActivity(context, new BaseItemConfig("搜索结果", stype), mEtSearch.getText().toString(), 4);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 加载数据
     */
    private void getMeetingList() {
        // compose(bindToLifecycle()) ties the request to the fragment's lifecycle, so its result
        // is not handled after the fragment is gone.
        homeModel.getInfoOpenList("zfhy", 1, 6)
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<NewsBean>() {
                    @Override
                    public void onSuccess(NewsBean bean) {
                        // The field is replaced rather than filled, so the click handler indexes
                        // these items; a null or empty list shows the empty state.
                        meetingListData = bean.getList();
                        meetingListAdapter.setNewData(meetingListData);
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            mMeetingStateView.showContent();
                        } else {
                            mMeetingStateView.showEmpty();
                        }
                    }

                    // A failure reported through onError runs the base handling, then switches
                    // this pane to retry.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMeetingStateView.showRetry();
                    }
                });
    }

    private void getFileList() {
        homeModel.getInfoOpenList("szfzfwj", 1, 6)
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<NewsBean>() {
                    @Override
                    public void onSuccess(NewsBean bean) {
                        fileListData = bean.getList();
                        fileListAdapter.setNewData(fileListData);
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            mFileStateView.showContent();
                        } else {
                            mFileStateView.showEmpty();
                        }
                    }

                    // This pane moves to retry from the onFail callback, after the base handling
                    // has run.
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        mFileStateView.showRetry();
                    }
                });
    }


    @OnClick({R.id.btn_guid, R.id.btn_list, R.id.btn_report, R.id.btn_bottom_interpretation, R.id.btn_bottom_report,
            R.id.btn_interpretation, R.id.iv_top_pic, R.id.tv_type, R.id.btn_system})
    public void onViewClicked(View view) {
        // Each button opens either a news list for a fixed title and code or a web page at a fixed
        // address, while the type label opens the search-type popup.
        switch (view.getId()) {
            case R.id.btn_guid://政务信息公开指南
                NewsListActivity.toNewsListActivity(context, new HomeTabConfig("政务信息公开指南", "zfxxgkzn"));
                break;
            case R.id.btn_list://政务信息公开目录
                ActivityManager.toWebActivity(context, "http://www.obmelor.gov.cn/szsrmzf/zfxxgkzl/xxgkml.shtml");
                break;
            case R.id.btn_system://政务信息公开制度
                // Only this entry passes the extra argument 2 to the news list.
                NewsListActivity.toNewsListActivity(context, new HomeTabConfig("政府信息公开制度", "zfxxgkzd"), 2);
                break;
            case R.id.btn_report://政府信息公开年报
                ActivityManager.toWebActivity(context, "http://www.obmelor.gov.cn/szsrmzf/szszfxxgknb/list.shtml");
                break;
            case R.id.btn_bottom_interpretation://政策解读
                NewsListActivity.toNewsListActivity(context, new HomeTabConfig("政策解读", "zcyjd"));
                break;
            case R.id.btn_bottom_report://政府公报
                ActivityManager.toWebActivity(context, "http://www.obmelor.gov.cn/szsfront/zfgb/zfgb.jsp");
                break;
            case R.id.btn_interpretation://政府规章解读
                ActivityManager.toWebActivity(context, "http://www.obmelor.gov.cn/szsrmzf/szfzfgz/list.shtml");
                break;
            case R.id.iv_top_pic:
                ActivityManager.toWebActivity(context, "http://www.obmelor.gov.cn/szsrmzf/ldxxhbmzyzz/mldxx.shtml");
                break;
            case R.id.tv_type:
                // The popup is built once a view and reused; its width is taken from the type label
                // at the first click.
                if (searchTypePopupwindow == null) {
                    searchTypePopupwindow = new SearchTypePopupwindow(context, mTvType.getWidth(), new SearchTypePopupwindow.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(String label, String type) {
                            // Picking a type shows its label, stores its code for the next search
                            // and closes the popup.
                            mTvType.setText(label);
                            stype = type;
                            // Type "4" clears the box and asks for a date like the hint's example;
                            // any other type keeps the typed text and asks for general input.
                            if (stype.equals("4")){
                                mEtSearch.setText("");
                                mEtSearch.setHint("请输入日期，如：2020-01-01");
                            }else {
                                mEtSearch.setHint("请输入查询内容");
                            }
                            searchTypePopupwindow.dismiss();
                        }
                    });
                }

                // Shown under the type label on every click, whether the popup was just built or
                // reused.
                searchTypePopupwindow.showAsDropDown(mTvType);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_gov_info_open;
    }

}
