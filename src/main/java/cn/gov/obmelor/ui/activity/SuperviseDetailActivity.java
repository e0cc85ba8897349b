/*
 * Shows one consultation, found by the gid extra, and lets the user rate its reply. initData moves
 * the state view from loading to content, or to retry when the retCode fails, the detail is
 * missing or the request errors. The retry button calls initData again. Rating sends the same gid
 * with the typed comment and the star count.
 */
package cn.gov.obmelor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.SuperviseDetailBean;
import cn.gov.obmelor.data.model.HomeModel;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.nukc.stateview.StateView;

/**
 * 咨询详情和满意度评价
 */
public class SuperviseDetailActivity extends BaseActivity {

    @BindView(R.id.state_view)
    StateView mStateView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_hits)
    TextView mTvHits;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.tv_reply)
    TextView mTvReply;
    @BindView(R.id.tv_reply_date)
    TextView mTvReplyDate;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.et_rating)
    EditText mEtRating;

    private HomeModel homeModel;
    /**
     * Key for both the detail request and the rating; null if the activity was started without the
     * extra.
     */
    private String gid;

    @Override
    protected void init(Bundle savedInstanceState) {
        homeModel = new HomeModel(this);
        gid = getIntent().getStringExtra("gid");
        // Retry repeats the whole load, including showing the loading state again.
        mStateView.setOnRetryClickListener(this::initData);
    }

    @Override
    protected void initData() {
        mStateView.showLoading();
        homeModel.getSuperviseDetail(gid)
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<SuperviseDetailBean>() {
                    @Override
                    public void onSuccess(SuperviseDetailBean data) {
                        // A "0" retCode without detail counts as a failure too, since there is
                        // nothing to show.
                        if (!"0".equals(data.getRetCode()) || data.getInfoDetail() == null) {
                            ToastUtils.showShort(data.getException());
                            mStateView.showRetry();
                            return;
                        }
                        SuperviseDetailBean.InfoDetailBean detail = data.getInfoDetail();
                        mTvTitle.setText(detail.getConsult_title());
                        mTvDepartment.setText("受理部门：" + detail.getName());
                        mTvDate.setText("咨询日期：" + formatDate(detail.getConsult_date()));
                        mTvHits.setText("浏览次数：" + detail.getConsult_hit());
                        mTvQuestion.setText(detail.getConsult_content());
                        mTvReply.setText(detail.getConsult_revert_content());
                        mTvReplyDate.setText("回复日期：" + formatDate(detail.getConsult_revert_date()));
                        mStateView.showContent();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Keeps the toast from DisposableWrapper, then swaps the loading view for
                        // retry so the screen is not stuck loading.
                        super.onError(t);
                        mStateView.showRetry();
                    }
                });
    }

    // 日期为毫秒数，0 表示没有
    private String formatDate(long millis) {
        // Example: 0 gives an empty string; any other value gives a yyyy-MM-dd date.
        return millis == 0 ? "" : TimeUtils.millis2String(millis, "yyyy-MM-dd");
    }

    @OnClick(R.id.btn_rating)
    public void onRating() {
        // The float rating is cut down to an int, e.g. 3.5 stars sends 3; an empty comment is sent
        // as an empty string.
        homeModel.superviseSubmit(gid, mEtRating.getText().toString().trim(), (int) mRatingBar.getRating())
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<SuperviseDetailBean>() {
                    @Override
                    public void onSuccess(SuperviseDetailBean data) {
                        ToastUtils.showShort("0".equals(data.getRetCode()) ? "感谢您的评价" : data.getException());
                    }
                });
    }

    @Override
    protected String getPagerTitle() {
        return "咨询详情";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supervise_detail;
    }

    public static void toSuperviseDetailActivity(Context context, String gid) {
        Intent intent = new Intent(context, SuperviseDetailActivity.class);
        // The key must match the one read in init.
        intent.putExtra("gid", gid);
        context.startActivity(intent);
    }
}
