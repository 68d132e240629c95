/*
 * Adapts a mixed list for a RecyclerView. String items are drawn as section index headers and
 * ContactInfo items as checkable contact rows. The view type is the layout resource id itself, so
 * getItemViewType, holder creation and binding all branch on that one value. A row's checked state
 * is read from a map taken from the import view model, keyed by phone number. setContactSelected
 * writes back into that same map, so selections survive rebinding and are held in the view model
 * rather than in the rows.
 */
package cn.jalvotia.app.hbmuying.member.contacts;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.databinding.ContactItemBinding;
import cn.jalvotia.app.hbmuying.databinding.IndexInsetItemBinding;
import cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo;
import cn.jalvotia.app.hbmuying.viewmodel.ImportContactsViewModel;

import java.util.Map;

public class ContactsAdapter extends ObjectDiffAdapter implements SelectionListener {

    private static final int indexInsetItemLayout = R.layout.index_inset_item;
    private static final int contactItemLayout = R.layout.contact_item;
    /**
     * Maps phone number to name for each selected contact; selecting the same phone twice keeps
     * one entry, holding the later name.
     */
    private final Map<String, String> selectedContacts;

    public ContactsAdapter(ImportContactsViewModel viewModel) {
        this.selectedContacts = viewModel.getStringPairs();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Any item that is not a String is treated as a contact, so bindContactViewHolder's cast
        // fails for anything that is not a ContactInfo.
        return item instanceof String ? indexInsetItemLayout : contactItemLayout;
    }

    @NonNull
    public BindingViewHolder createContactViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder vh = BindingViewHolder.create(parent, viewType);
        if (viewType == contactItemLayout) {
            ContactItemBinding binding = (ContactItemBinding) vh.getBinding();
            // Only contact rows get this adapter as their handler, because header rows have no
            // selection callbacks.
            binding.setContactHandler(this);
        }
        return vh;
    }

    public void bindContactViewHolder(@NonNull BindingViewHolder vh, int position) {
        int viewType = getItemViewType(position);
        Object item = getItem(position);
        if (viewType == indexInsetItemLayout) {
            IndexInsetItemBinding binding = (IndexInsetItemBinding) vh.getBinding();
            binding.setText((String) item);
        } else {
            ContactInfo contact = (ContactInfo) item;
            ContactItemBinding binding = (ContactItemBinding) vh.getBinding();
            binding.setContactInfo(contact);
            // Checked state is derived from the map on every bind, so a recycled holder never
            // keeps the previous row's check.
            binding.setChecked(selectedContacts.containsKey(contact.getPhone()));
        }
        // Flushes the binding at once, so the row shows its new data in this layout pass.
        vh.executePendingBindings();
    }

    @Override
    public void updateCheckState(View checkView, boolean checked) {
        if (checkView == null) {
            return;
        }
        ContactItemBinding binding = (ContactItemBinding) BindingViewHolder.bind(checkView);
        // Sets the opposite of the state passed in, so passing the row's current checked value
        // toggles it.
        binding.setChecked(!checked);
    }

    @Override
    public void setContactSelected(boolean selected, ContactInfo contact) {
        if (selected) {
            selectedContacts.put(contact.getPhone(), contact.getName());
        } else {
            selectedContacts.remove(contact.getPhone());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindContactViewHolder((BindingViewHolder) holder, position);
    }
}
