/*
 * Shows a list of strings as index rows, each using the index_item layout. A view holder gets the
 * shared click listener bound once when it is created, and each bind only swaps in the row text,
 * so recycled holders keep the listener.
 */
package cn.jalvotia.app.hbmuying.member.edit;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.databinding.IndexItemBinding;
import cn.jalvotia.app.hbmuying.member.members.IndexClickListener;

public class IndexItemAdapter extends BaseListAdapter {

  private IndexClickListener memberListener;

  public IndexItemAdapter(IndexClickListener memberListener) {
    this.memberListener = memberListener;
  }

  @Override
  public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
    // These casts rely on every holder coming from createIndexViewHolder and on every item being a
    // String.
    bindIndexItem((BindingViewHolder<IndexItemBinding>) holder, position, (String) item);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createIndexViewHolder(parent, viewType);
  }

  @Override
  public int getItemViewType(int position) {
    // Every row shares one type, the layout id itself, which BindingViewHolder.create receives as
    // viewType to inflate.
    return R.layout.index_item;
  }

  @NonNull
  public BindingViewHolder<IndexItemBinding> createIndexViewHolder(@NonNull ViewGroup parent,
                                                                   int viewType) {
    BindingViewHolder<IndexItemBinding> viewHolder = BindingViewHolder.create(parent, viewType);
    viewHolder.getBinding().setMember(memberListener);
    return viewHolder;
  }


  public void bindIndexItem(@NonNull BindingViewHolder<IndexItemBinding> holder, int position,
                            String item) {
    holder.getBinding().setText(item);
    holder.executePendingBindings();
  }
}
