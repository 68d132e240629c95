/*
 * Switches one container between four screens (loading, error, empty and the caller's own content)
 * by changing which child a ViewAnimator displays, with fades between them. The three status views
 * are inflated in the constructor ahead of the XML content. The fixed index constants therefore
 * hold only while the child order stays unchanged. Error text and the retry listener are looked up
 * inside the error child.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;

import com.orhanobut.logger.Logger;

public class StatusLayout extends ViewAnimator {

    /**
     * These are child indexes. The constructor appends three inflated layouts in order (initing,
     * error, empty), so index 1 is the error view that setErrorMsg and setOnRetryListener look
     * inside, and the layout's own content (declared in XML) lands at index 3.
     */
    private static final int STATE_CONTENT = 3;
    private static final int STATE_ERROR = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_LOADING = 0;

    private static final int LAYOUT_INITING = R.layout.view_initing;
    private static final int LAYOUT_EMPTY = R.layout.view_empty;
    private static final int LAYOUT_ERROR = R.layout.view_error;

    private static final int ANIM_FADE_IN = R.anim.fade_in;
    private static final int ANIM_FADE_OUT = R.anim.fade_out;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The inflation order must match the STATE_ constants: initing at 0, error at 1, empty at
        // 2.
        layoutInflater.inflate(LAYOUT_INITING, this);
        layoutInflater.inflate(LAYOUT_ERROR, this);
        layoutInflater.inflate(LAYOUT_EMPTY, this);
        // These animations run on every change of the displayed child made through showChild.
        setInAnimation(context, ANIM_FADE_IN);
        setOutAnimation(context, ANIM_FADE_OUT);
    }

    /**
     * removeViewAt followed by addView appends the new view at the end rather than at index, so
     * later children move down one place. Replacing index 1 among four children leaves the new
     * view at 3 and the content at 2.
     */
    private void replaceView(int index, View newView) {
        if (newView == null || index >= getChildCount()) return;
        if (newView.getParent() != null) {
            throw new IllegalStateException("view已被添加入其他ViewGroup中");
        }
        removeViewAt(index);
        addView(newView);
    }

    /**
     * Returning early when the child is already shown makes repeated calls do nothing, so no fade
     * plays again.
     */
    private void showChild(int nextChild) {
        if (nextChild == getDisplayedChild()) return;
        setDisplayedChild(nextChild);
    }

    public void showContent() {
        showChild(STATE_CONTENT);
    }

    /**
     * The message is set after switching; both steps act on the error child at index 1.
     */
    public void showError(String message) {
        showChild(STATE_ERROR);
        setErrorMsg(message);
    }

    public void showError(int message) {
        showChild(STATE_ERROR);
        setErrorMsg(message);
    }

    /**
     * False shows the content.
     */
    public void setEmpty(boolean empty) {
        if (empty) {
            showEmpty();
        } else {
            showContent();
        }
    }

    public void showEmpty() {
        showChild(STATE_EMPTY);
        Logger.d("empty status");
    }

    public void showLoading() {
        showChild(STATE_LOADING);
    }

    protected void setErrorMsg(CharSequence message) {
        ((TextView) getChildAt(STATE_ERROR).findViewById(R.id.message)).setText(message);
    }

    protected void setErrorMsg(int message) {
        ((TextView) getChildAt(STATE_ERROR).findViewById(R.id.message)).setText(message);
    }

    public void setOnRetryListener(final OnRetryListener listener) {
        // A null listener is ignored, leaving any earlier click handler on the reload view in
        // place.
        if (listener == null) return;
        View retryView = getChildAt(STATE_ERROR).findViewById(R.id.reload);
        retryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRetry();
            }
        });
    }

    /**
     * This compares only the displayed index, so it is true exactly while index 0 (initing) is shown.
     */
    public boolean isLoading() {
        return STATE_LOADING == getDisplayedChild();
    }

    public boolean isContentShown() {
        return STATE_CONTENT == getDisplayedChild();
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
