/*
 * Wraps a delegate adapter and appends one footer row after its items while the state is running
 * or failed. Positions before the footer, along with their view types, holders and binding, go to
 * the delegate. hideFooter, showLoading and showError pass a new state to setNetworkState, which
 * tells the list whether the footer appeared, vanished or changed.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.databinding.NetworkStateItemBinding;

public class NetworkStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The layout id doubles as the footer's view type, so the delegate's view types must differ
     * from it.
     */
    private static final int layoutId = R.layout.network_state_item;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;
    private NetworkState networkState;

    public NetworkStateAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> delegate) {
        this.delegate = delegate;
    }

    /**
     * Stores the state and tells the list that the footer row was inserted, removed or changed.
     */
    private void setNetworkState(NetworkState networkState) {
        boolean hadFooter = hasFooter();
        this.networkState = networkState;
        // The footer sits at index delegate.getItemCount(). With 10 items, null to RUNNING inserts
        // at 10, RUNNING to a failure changes 10, and a failure to SUCCESS removes 10.
        if (hadFooter && !hasFooter()) {
            notifyItemRemoved(delegate.getItemCount());
        } else if (!hadFooter && hasFooter()) {
            notifyItemInserted(delegate.getItemCount());
        } else if (hasFooter()) {
            notifyItemChanged(delegate.getItemCount());
        }
    }

    public void hideFooter() {
        setNetworkState(NetworkState.SUCCESS);
    }

    public void showLoading() {
        setNetworkState(NetworkState.RUNNING);
    }

    public void showError(String msg) {
        setNetworkState(NetworkState.failure(msg));
    }

    public void onRetry() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == layoutId ?
                BindingViewHolder.create(parent, viewType) :
                delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A footer exists only for RUNNING or FAILED states, so these two branches cover every
        // footer.
        if (hasFooter() && position == getItemCount() - 1) {
            NetworkStateItemBinding binding = (NetworkStateItemBinding) ((BindingViewHolder) holder).getBinding();
            if (networkState.isRunning()) {
                binding.loadingBar.show();
                binding.messageText.setText("加载中...");
            } else if (networkState.isFailed()) {
                binding.loadingBar.hide();
                // A null message shows as empty text.
                binding.messageText.setText(networkState.getMsg());
            }
        } else {
            delegate.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == getItemCount() - 1) {
            return layoutId;
        }
        return delegate.getItemViewType(position);
    }

    public boolean hasFooter() {
        // A null state or any success state, including SUCCESS_END, means no footer.
        return networkState != null && !networkState.isSuccess();
    }


}
