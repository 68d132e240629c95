/*
 * Lists store tags as checkable rows and records which ones are selected. The selection map is the
 * object returned by SetMemberTagsViewModel.getTags(), so adding or removing names here changes
 * what the view model holds. Each row's checked state is derived from that map when the row is
 * bound, and the adapter is set on every row binding as its TagSelectionHandler.
 */
package cn.jalvotia.app.hbmuying.tag.set;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.databinding.MemberTagCheckBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SetMemberTagsViewModel;

import java.util.Map;

public class MemberTagAdapter extends ObjectDiffAdapter<MemberTagBean, BindingViewHolder<MemberTagCheckBinding>>
        implements TagSelectionHandler {

    private static final int ITEM_LAYOUT = R.layout.member_tag_item_2;

    /**
     * Keyed by tag name with the tag id as value, so two tags with the same name share one entry.
     */
    private final Map<String, String> selectedTags;

    public MemberTagAdapter(SetMemberTagsViewModel vm) {
        selectedTags = vm.getTags();
    }

    @NonNull
    @Override
    public BindingViewHolder<MemberTagCheckBinding> onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<MemberTagCheckBinding> holder = BindingViewHolder.create(parent, ITEM_LAYOUT);
        holder.getBinding().setTagSelection(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<MemberTagCheckBinding> holder, int position) {
        MemberTagBean tag = getItem(position);
        MemberTagCheckBinding binding = holder.getBinding();

        binding.setMemberTag(tag);
        binding.setChecked(isTagSelected(tag));

        // Applies the new tag and checked values now rather than on the next frame, so a recycled
        // row does not show the previous tag's state.
        holder.executePendingBindings();
    }

    private boolean isTagSelected(MemberTagBean tag) {
        return selectedTags.containsKey(tag.getName());
    }

    @Override
    public void onItemClicked(View itemView) {
        MemberTagCheckBinding binding = BindingViewHolder.bind(itemView);
        // Only flips the row's checked value; the map itself changes in onSelectionChanged.
        binding.setChecked(!binding.getChecked());
    }

    @Override
    public void onSelectionChanged(boolean isChecked, MemberTagBean tag) {
        if (isChecked) {
            // For example, checking a tag named A with id 7 stores A to 7, and unchecking it
            // removes A.
            selectedTags.put(tag.getName(), tag.getId());

        } else {
            selectedTags.remove(tag.getName());
        }
    }
}
