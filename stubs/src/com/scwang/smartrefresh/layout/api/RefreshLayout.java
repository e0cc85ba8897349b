// Stand-in for SmartRefreshLayout's RefreshLayout interface (library not served here): the calls the screens make on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();

    void setNoMoreData(boolean noMoreData);
}
