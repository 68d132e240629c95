/*
 * Footer view holder that shows the progress of loading a list. create inflates the layout and
 * binds the retry action as the layout's handler. bindState switches the spinner and message
 * according to the network state, and bindHasMore shows the end-of-data message. Both bind methods
 * flush pending bindings before returning.
 */
package cn.jalvotia.app.hbmuying.base;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.databinding.NetworkStateItemBinding;

/**
 * 展示列表加载状态的 holder
 */

public class NetworkStateViewHolder extends BindingViewHolder<NetworkStateItemBinding> {

    public interface RetryAction {
        void invoke();
    }

    public static NetworkStateViewHolder create(ViewGroup parent, RetryAction retry) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.network_state_item, parent, false);
        return new NetworkStateViewHolder(view, retry);
    }


    private NetworkStateViewHolder(@NonNull View itemView, RetryAction retry) {
        super(itemView);
        getBinding().setHandler(retry);

    }

    public void bindState(NetworkState state) {
        // A null state keeps the current display. A state that is neither running, failed nor
        // success changes nothing, but the bindings are still flushed.
        if (state == null) return;
        if (state.isRunning()) {
            getBinding().loadingBar.show();
            getBinding().messageText.setText(R.string.loading);
        } else if (state.isFailed()) {
            getBinding().loadingBar.hide();
            getBinding().messageText.setText(R.string.retry);
        } else if (state.isSuccess()) {
            getBinding().loadingBar.hide();
            getBinding().messageText.setText(R.string.loaded);
        }
        // executePendingBindings applies the binding now instead of waiting for the next frame, so
        // a recycled holder does not briefly show the old state.
        executePendingBindings();
    }

    public void bindHasMore(boolean bool) {
        // True leaves the spinner and message exactly as they are.
        if (!bool) {
            getBinding().loadingBar.hide();
            getBinding().messageText.setText(R.string.no_more_data);
        }
        executePendingBindings();
    }
}
