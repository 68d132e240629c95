/*
 * Provides a load-more footer for XRecyclerView through CustomFooterViewCallBack: a horizontal row
 * with an icon and a message, changed by three callbacks. Loading shows everything. Completion
 * sets its text and then hides the whole footer. The no-more state shows only the message. The
 * footer keeps no state besides its two child views.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;

import cn.jalvotia.app.hbmuying.R;

public class LoadMoreFooterView extends LinearLayout implements CustomFooterViewCallBack {

    private TextView messageView;
    private ImageView iconView;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // RecyclerView.LayoutParams give the footer full width and content height as a list row.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        setBackgroundColor(context.getColor(R.color.backgroundColor));
        // CENTER gravity places the icon-and-message row in the middle of the full-width footer.
        setGravity(Gravity.CENTER);

        iconView = new ImageView(context);
        iconView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // setMarginStart takes pixels, so this gap is 100 pixels whatever the screen density.
        params.setMarginStart(100);
        messageView.setLayoutParams(params);

        addView(iconView);
        addView(messageView);
    }


    @Override
    public void onLoadingMore(View view) {
        // Shows the footer and its children again, undoing the GONE set by onLoadMoreComplete.
        setVisibility(VISIBLE);
        // Also restores the icon that onSetNoMore hid.
        messageView.setVisibility(VISIBLE);
        iconView.setVisibility(VISIBLE);
        messageView.setText("加载中");
    }

    @Override
    public void onLoadMoreComplete(View view) {
        messageView.setText("加载完成");
        setVisibility(View.GONE);
    }

    @Override
    public void onSetNoMore(View view, boolean b) {
        // The footer and its message show; the icon is hidden.
        setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);

        messageView.setText("没有更多数据");
    }
}
