/*
 * Adapts saved User accounts for a list popup, where each row shows a user and reports taps
 * through OnUserActionListener. getView builds rows from a data-binding layout, and convert wires
 * rows through ViewHelper. In both, the row's user is stored as a view tag and this adapter is the
 * click listener, so onClick reads the tag and asks the listener to select or delete. A Filter
 * narrows the list by username substring and replaces the items when something matches.
 */
package cn.jalvotia.app.hbmuying.account.login;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.SimpleListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.ViewHelper;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.databinding.UserItemBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UserAccountAdapter extends SimpleListAdapter<User>
        implements View.OnClickListener, Filterable {

    private final OnUserActionListener listener;

    private Filter filter;
    /**
     * Field initializers run after super(...) returns, so this holds whatever getItems returns at
     * construction.
     */
    private List<User> users = getItems();

    public UserAccountAdapter(OnUserActionListener listener) {
        super(new ArrayList<User>(), R.layout.user_item);
        this.listener = listener;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        UserItemBinding binding;
        // Inflates a row binding only when there is no view to recycle. A recycled row is rebound,
        // so the user, tags and listeners are set again for every position.
        if (convertView == null) {
            binding = UserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        User user = users.get(position);
        binding.setUser(user);
        // Wired as convert wires a row: the user under R.string.view_tag, clicks to onClick.
        binding.container.setTag(R.string.view_tag, user);
        binding.container.setOnClickListener(this);
        binding.actionButton.setTag(R.string.view_tag, user);
        binding.actionButton.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override public void convert(ViewHelper holder, User user, int position) {
        holder.setText(R.id.account_username, user.getUsername())
                .setTag(R.id.account_root, R.string.view_tag, user)
                .setOnClickListener(R.id.account_root, this)
                .setOnClickListener(R.id.account_delete, this);
    }

    @Override public void onClick(View v) {
        if (v == null) {
            return;
        }
        // The view id picks the action: a root tap selects, a delete tap deletes, and any other id
        // does nothing. A delete is skipped when no user is tagged.
        switch (v.getId()) {
            case R.id.account_root:
                Object userTag = v.getTag(R.string.view_tag);
                listener.onUserSelected((User) userTag);
                break;
            case R.id.account_delete:
                userTag = v.getTag(R.string.view_tag);
                if (userTag != null) {
                    listener.onUserDeleted((User) userTag);
                }
                break;
            default:
                break;
        }
    }

    @Override public Filter getFilter() {
        if (this.filter == null) {
            filter = new UserFilter();
        }
        return filter;
    }

    /**
     * Null and empty both count as no query, so the filter then keeps every user.
     */
    private boolean isEmptyQuery(CharSequence constraint) {
        return constraint == null || constraint.length() == 0;
    }

    private class UserFilter extends Filter {

        @Override protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // performFiltering runs on the Filter's worker thread. It builds a new list and leaves
            // the adapter's items untouched until publishResults.
            List<User> filteredList = new LinkedList<>();
            if (isEmptyQuery(constraint)) {
                filteredList.addAll(users);
            } else {
                for (User user : users) {
                    // The substring test is case-sensitive. For example, query "ob" keeps "bob"
                    // but not "Bob" or "ann".
                    if (user.getUsername().contains(constraint)) {
                        filteredList.add(user);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. With matches, the items are replaced and the rows redrawn.
            // With none, the items stay as they were and the adapter is only marked invalid.
            if (results.count > 0) {
                setItems((List<User>) results.values);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Implemented by LoginFragment, which fills the phone field on select and passes deletes to
     * its view model.
     */
    interface OnUserActionListener {
        void onUserSelected(User user);

        void onUserDeleted(User user);
    }
}
