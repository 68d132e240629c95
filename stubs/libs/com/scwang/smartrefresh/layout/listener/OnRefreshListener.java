// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshListener of SmartRefreshLayout 1.1.0 (not served):
// told when the layout starts a refresh (pull-down released past the header, or autoRefresh()).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
