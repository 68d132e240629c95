/*
 * Wraps another adapter and places header views before its rows and footer views after them. Flat
 * positions run through the headers, then the wrapped items, then the footers. Each header or
 * footer gets its own view type, so onCreateViewHolder recognises it by key and forwards every
 * other type to the wrapped adapter. Binding for wrapped rows is shifted past the headers. On
 * attach, header and footer rows are made to span the full width in grid and staggered-grid
 * layouts.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

/**
 * 用于给RecyclerView添加Header和Footer
 */
public class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The nth header added gets type HEADER_TYPE_OFFSET + n and the nth footer gets
     * FOOTER_TYPE_OFFSET + n, counting from 1, so the wrapped adapter's own view types must avoid
     * these values.
     */
    private static final int HEADER_TYPE_OFFSET = 100000;
    private static final int FOOTER_TYPE_OFFSET = 200000;

    private RecyclerView.Adapter wrappedAdapter;
    private SparseArray<View> headerViews = new SparseArray<>();
    private SparseArray<View> footerViews = new SparseArray<>();

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
    }

    private int getHeaderCount() {
        return headerViews.size();
    }

    private int getFooterCount() {
        return footerViews.size();
    }

    private int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    private boolean isHeaderPosition(int pos) {
        return pos < getHeaderCount();
    }

    private boolean isFooterPosition(int pos) {
        // Footers take every position from the end of the wrapped items onward; with 2 headers and
        // 5 items, that is position 7 and up.
        return pos >= getHeaderCount() + getWrappedItemCount();
    }

    public void addHeaderView(View header) {
        // Keys grow with each call and SparseArray keeps its keys sorted, so index order equals
        // the order the views were added.
        headerViews.put(getHeaderCount() + 1 + HEADER_TYPE_OFFSET, header);
    }

    public void addFooterView(View footer) {
        footerViews.put(getFooterCount() + 1 + FOOTER_TYPE_OFFSET, footer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return BaseViewHolder.from(headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return BaseViewHolder.from(footerViews.get(viewType));
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            if (isHeaderPosition(position)) {
                onBindHeaderView(holder, getHeaderIndex(position));
            } else if (isFooterPosition(position)) {
                onBindFooterView(holder, getFooterPosition(position));
            }
        } else {
            wrappedAdapter.onBindViewHolder(holder, getWrappedPosition(position), Collections.emptyList());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // With headers keyed 100001 and 100002, position 1 gives keyAt(1) = 100002.
            return headerViews.keyAt(getHeaderIndex(position));
        } else if (isFooterPosition(position)) {
            // With 2 headers and 5 wrapped items, position 7 gives footer index 0 and key 200001.
            return footerViews.keyAt(getFooterPosition(position));
        } else {
            return wrappedAdapter.getItemViewType(getWrappedPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getWrappedItemCount() + getFooterCount();
    }

    public int getPositionWithoutHeaders(int position) {
        return position - getHeaderCount();
    }

    public int getFooterPosition(int position) {
        return position - getHeaderCount() - getWrappedItemCount();
    }

    public int getWrappedPosition(int position) {
        return position - getHeaderCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Forwards the attach to the wrapped adapter. For a GridLayoutManager, header and footer
        // rows get the full span count, and other rows keep the span sizes of the lookup that was
        // installed before.
        SpanUtils.setupGridSpanSizes(recyclerView, wrappedAdapter, new SpanUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize2(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup originalLookup, int position) {
                if (isHeaderPosition(position) || isFooterPosition(position)) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return originalLookup.getSpanSize(position);
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // In staggered grids the full-span flag lives on the item's layout params, so header and
        // footer rows are marked here once they are attached.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            SpanUtils.setFullSpan2(holder);
        }
    }

    protected void onBindHeaderView(RecyclerView.ViewHolder holder, int position) {
    }

    protected void onBindFooterView(RecyclerView.ViewHolder holder, int position) {
    }

    public int getHeaderIndex(int position) {
        // Headers occupy flat positions 0 up to the header count, so the flat position is already
        // the header index.
        return position;
    }
}
