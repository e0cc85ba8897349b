/*
 * Plays a press-conference video. The launcher puts an item id in the "mid" extra. init stores
 * that id and sets up the player controls and the retry button, and initData fetches the item's
 * detail, shows its title and starts its video. The state view goes from loading to content on
 * success, or to retry on error. init must run before initData, because initData uses homeModel
 * and mid.
 */
package cn.gov.obmelor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.NewsDetailBean;
import cn.gov.obmelor.data.model.HomeModel;
import cn.gov.obmelor.uitl.ApiConstants;

import com.blankj.utilcode.util.ToastUtils;
import com.github.nukc.stateview.StateView;

/**
 * 新闻发布会视频播放
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.state_view)
    StateView mStateView;

    private HomeModel homeModel;
    private String mid;

    @Override
    protected void init(Bundle savedInstanceState) {
        homeModel = new HomeModel(this);
        // The id is read once here, and every retry sends this same id again.
        mid = getIntent().getStringExtra("mid");
        mVideoView.setMediaController(new MediaController(this));
        // Retry runs the whole initData again, so the loading state and the request repeat
        // exactly.
        mStateView.setOnRetryClickListener(this::initData);
    }

    @Override
    protected void initData() {
        mStateView.showLoading();
        homeModel.getNewsContent(mid)
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<NewsDetailBean>() {
                    @Override
                    public void onSuccess(NewsDetailBean data) {
                        // Content is shown before the video address is checked, so the title stays
                        // visible even when there is no video.
                        mStateView.showContent();
                        mTvTitle.setText(data.getTitle());
                        // A null or empty spurl ends here with a toast; the player is left without
                        // a source and nothing plays.
                        if (TextUtils.isEmpty(data.getSpurl())) {
                            ToastUtils.showShort("暂无视频");
                            return;
                        }
                        mVideoView.setVideoURI(Uri.parse(ApiConstants.getImgUrl(data.getSpurl())));
                        // Playback starts as soon as the URI is set; the MediaController attached
                        // in init gives the user pause and seek.
                        mVideoView.start();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The wrapper's default error handling still runs first, then the retry
                        // view replaces the loading view.
                        super.onError(t);
                        mStateView.showRetry();
                    }
                });
    }

    @Override
    protected String getPagerTitle() {
        return "新闻发布会";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_play;
    }

    /**
     * This launcher adds no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity;
     * WebActivity's launcher handles the non-Activity case.
     */
    public static void toVideoPlayActivity(Context context, String mid) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("mid", mid);
        context.startActivity(intent);
    }
}
