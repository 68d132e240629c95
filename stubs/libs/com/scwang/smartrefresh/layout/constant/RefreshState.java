// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState of SmartRefreshLayout 1.1.0 (not served), with
// only the states this stand-in's layout goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
