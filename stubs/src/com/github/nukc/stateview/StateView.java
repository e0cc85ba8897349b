// Stand-in for the StateView library (not served here): a text view covering the content while it loads, is empty or failed.
package com.github.nukc.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The library's StateView is a plain View that inflates separate loading, empty and retry layouts;
 * this stub is one TextView that shows fixed texts instead.
 */
public class StateView extends TextView {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private OnRetryClickListener retryClickListener;
    private boolean              retry;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.GRAY);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        setOnClickListener(v -> {
            if (retry && retryClickListener != null) {
                retryClickListener.onRetryClick();
            }
        });
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        retryClickListener = listener;
    }

    public void showLoading() {
        show("加载中…", false);
    }

    public void showEmpty() {
        show("暂无数据", false);
    }

    public void showRetry() {
        show("加载失败，点击重试", true);
    }

    public void showContent() {
        retry = false;
        setVisibility(GONE);
    }

    private void show(String text, boolean retry) {
        this.retry = retry;
        setText(text);
        setVisibility(VISIBLE);
    }
}
