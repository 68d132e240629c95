// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener of SmartRefreshLayout 1.1.0
// (not served): both callbacks in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
