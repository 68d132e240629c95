// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.1.0 (not served): a
// ViewGroup hosting one content child (the list, or a layout holding it). Pulling down when the list is at its top
// shows a text header and, released past it, refreshes; pulling up at the end shows a text footer and, released
// past it, loads more; with auto load-more on, scrolling the list to its end loads more too. The listener is called
// at once; the header/footer stays out until the app calls finishRefresh / finishLoadMore. No animations: the
// content and the header/footer are moved by translation.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Share of the finger's travel that the content follows. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    /** Set once the app chose load-more itself; then a load-more listener no longer switches it on. */
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData = false;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private RefreshState state = RefreshState.None;
    /** Where the content stands: above 0 pulled down, below 0 pulled up. */
    private float offset;
    private float downY;
    /** 1 while a pull-down is being dragged, -1 for a pull-up, 0 otherwise. */
    private int dragDirection;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            onContentScrolled();
        }
    };
    /** A RecyclerView tells its scrolls (finger, fling or scrollBy) to its own listeners straight away. */
    private final RecyclerView.OnScrollListener listWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            onContentScrolled();
        }
    };
    private RecyclerView watchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = newIndicator(context);
        footer = newIndicator(context);
        addView(header);
        addView(footer);
        showHeaderText();
        showFooterText();
    }

    private static TextView newIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** The hosted child: the first one that is not the header or the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /**
     * The view whose scrolling decides when a pull may start: the content when it scrolls itself, else the first
     * scrolling view inside it (breadth first), else the content.
     */
    private View scrollTarget() {
        View content = content();
        if (content == null || isScroller(content) || !(content instanceof ViewGroup)) {
            return content;
        }
        ArrayDeque<ViewGroup> queue = new ArrayDeque<>();
        queue.add((ViewGroup) content);
        while (!queue.isEmpty()) {
            ViewGroup group = queue.poll();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                if (isScroller(child)) {
                    return child;
                }
                if (child instanceof ViewGroup) {
                    queue.add((ViewGroup) child);
                }
            }
        }
        return content;
    }

    private static boolean isScroller(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView;
    }

    // ------------------------------------------------------------------ measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec));
        int indicatorWidth = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - horizontalPadding), MeasureSpec.EXACTLY);
        int indicatorHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(indicatorWidth, indicatorHeight);
        footer.measure(indicatorWidth, indicatorHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        // The header waits just above the top edge and the footer just below the bottom edge; moving the content
        // by translation brings one of them in.
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        watchList();
    }

    /** Follows the scrolls of the list found in the content when it is a RecyclerView. */
    private void watchList() {
        View target = scrollTarget();
        RecyclerView list = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (list != watchedList) {
            if (watchedList != null) {
                watchedList.removeOnScrollListener(listWatcher);
            }
            watchedList = list;
            if (list != null) {
                list.addOnScrollListener(listWatcher);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ------------------------------------------------------------------ touch

    private boolean canPullDown() {
        View target = scrollTarget();
        return enableRefresh && state == RefreshState.None && target != null && !target.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View target = scrollTarget();
        return enableLoadMore && state == RefreshState.None && target != null && !target.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                super.dispatchTouchEvent(ev);
                // Kept even when no child takes the touch, so that a pull on a short or empty list still arrives.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    if (dy > touchSlop && canPullDown()) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && canPullUp()) {
                        dragDirection = -1;
                    }
                    if (dragDirection != 0) {
                        // From here on the gesture is the layout's: the children see it cancelled.
                        downY += dragDirection * touchSlop;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragDirection != 0) {
                    float pulled = (ev.getY() - downY) * DRAG_RATE;
                    onDragged(dragDirection > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    onReleased();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onDragged(float pulled) {
        moveTo(pulled);
        if (pulled > 0) {
            state = pulled >= header.getMeasuredHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh;
            showHeaderText();
        } else if (pulled < 0) {
            state = -pulled >= footer.getMeasuredHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad;
            showFooterText();
        } else {
            state = RefreshState.None;
        }
    }

    private void onReleased() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad && !noMoreData) {
            startLoadMore();
        } else {
            state = RefreshState.None;
            moveTo(0);
        }
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        View content = content();
        if (content != null) {
            content.setTranslationY(newOffset);
        }
        header.setTranslationY(newOffset);
        footer.setTranslationY(newOffset);
    }

    // ------------------------------------------------------------------ auto load-more

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    /** A scroll of the list (or somewhere in the window): loads more when the list was scrolled down to its very end. */
    private void onContentScrolled() {
        if (!enableLoadMore || !enableAutoLoadMore || noMoreData || state != RefreshState.None || dragDirection != 0) {
            return;
        }
        View target = scrollTarget();
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ------------------------------------------------------------------ refresh and load-more

    private void startRefresh() {
        state = RefreshState.Refreshing;
        showHeaderText();
        moveTo(header.getMeasuredHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        state = RefreshState.Loading;
        showFooterText();
        moveTo(-footer.getMeasuredHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Ends a refresh (called by the app also when no refresh was pulled: then only the no-more-data mark is
     * cleared, as the list starts over from its first page).
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
            moveTo(0);
            header.setText(success ? "刷新完成" : "刷新失败");
        }
        setNoMoreData(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
            moveTo(0);
            footer.setText(success ? "加载完成" : "加载失败");
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showFooterText();
        return this;
    }

    private void showHeaderText() {
        switch (state) {
            case Refreshing:
                header.setText("正在刷新…");
                break;
            case ReleaseToRefresh:
                header.setText("释放立即刷新");
                break;
            default:
                header.setText("下拉刷新");
                break;
        }
    }

    private void showFooterText() {
        if (noMoreData) {
            footer.setText("没有更多数据了");
            return;
        }
        switch (state) {
            case Loading:
                footer.setText("正在加载…");
                break;
            case ReleaseToLoad:
                footer.setText("释放立即加载");
                break;
            default:
                footer.setText("上拉加载更多");
                break;
        }
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    // ------------------------------------------------------------------ settings and listeners

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also switches load-more on, unless the app set it itself. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
