// Stand-in for com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack of XRecyclerView 1.5 (not served): the
// callbacks a custom load-more footer gets (the app's LoadMoreFooterView implements them); the view passed is the
// footer itself.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface CustomFooterViewCallBack {

    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
