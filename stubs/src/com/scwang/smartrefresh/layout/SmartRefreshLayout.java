// Stand-in for the SmartRefreshLayout library (not served here): SwipeRefreshLayout's pull-down refresh plus load-more at the end of its list.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The library's layout is its own ViewGroup with header and footer views; this stub adds no footer
 * and asks for more only when a RecyclerView child is scrolled to its end.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean                   loading;
    private boolean                   noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Only a scroll by the user (dy > 0) asks for more, not the first layout of a short list.
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && !noMoreData && !loading
                                && !isRefreshing() && listener != null) {
                            loading = true;
                            listener.onLoadMore(SmartRefreshLayout.this);
                        }
                    }
                });
            }
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void autoRefresh() {
        post(() -> {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMore(boolean success) {
        // The success flag is ignored here, while the library's footer shows a failed state when
        // it is false.
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }
}
