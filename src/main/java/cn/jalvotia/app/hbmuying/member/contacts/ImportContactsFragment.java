/*
 * Shows the device contacts as a sectioned, checkable list beside a letter index, and lets the
 * user submit the selection as new members. The contacts view model supplies the load state, the
 * indexed items, the section letters and the scroll targets. The import view model holds the
 * selected phone-to-name pairs. The contact adapter reads and writes those pairs, and they also
 * set the submit menu title to cancel or to a confirm count. Views and adapters are built in
 * onViewCreated, observers are registered in onActivityCreated, and loading is triggered right
 * after that.
 */
package cn.jalvotia.app.hbmuying.member.contacts;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.SnappingLinearLayoutManager;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.BatchAddMembersBean;
import cn.jalvotia.app.hbmuying.databinding.ImportContactsFragBinding;
import cn.jalvotia.app.hbmuying.dialog.ImportContactsDialog;
import cn.jalvotia.app.hbmuying.member.members.IndexAdapter;
import cn.jalvotia.app.hbmuying.member.members.IndexClickListener;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ImportContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;
import java.util.Map;

/**
 * 通讯录导入会员页面
 */

public class ImportContactsFragment extends DataBindingFragment<ImportContactsFragBinding>
        implements IndexClickListener {

    /**
     * Adapter for the letter index column; this fragment receives its letter clicks.
     */
    private IndexAdapter memberAdapter;
    /**
     * Stays null until the options menu is created; the pairs observer skips title updates until
     * then.
     */
    private MenuItem submitMenuItem;
    private ContactsAdapter contactAdapter;
    private ImportContactsViewModel importViewModel;
    private ContactsViewModel contactsViewModel;

    public static ImportContactsFragment newInstance() {
        return new ImportContactsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        importViewModel = AppViewModelProviders.getImportContactsViewModel(getActivity());
        contactsViewModel = AppViewModelProviders.getContactsViewModel(getActivity());
        memberAdapter = new IndexAdapter(this);
        // The contact adapter is given the import view model, so checks made in the list are
        // recorded in the view model's pairs.
        contactAdapter = new ContactsAdapter(importViewModel);
        ImportContactsFragBinding binding = getBinding();
        RecyclerView indexesList = binding.indexesList;
        RecyclerView contactsList = binding.contactsList;
        indexesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        indexesList.setAdapter(memberAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        decoration.setDrawableResource(R.drawable.divider_dark);
        contactsList.addItemDecoration(decoration);
        // The contact list, which is the one scrolled to section targets, uses the snapping layout
        // manager; the index list uses a plain one.
        contactsList.setLayoutManager(new SnappingLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        contactsList.setAdapter(contactAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewModels();
        contactsViewModel.loadContactsIfPermitted();
    }

    private void observeViewModels() {
        final StatusLayout statusLayout = getBinding().statusLayout;
        contactsViewModel.getContactsState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                // A null state shows the loading view, just as a running one does.
                if (state == null || state.isRunning()) {
                    statusLayout.showLoading();
                } else if (state.isFailed()) {
                    statusLayout.showError(state.getMsg());
                } else if (state.isEndSuccess()) {
                    statusLayout.showEmpty();
                } else if (state.isSuccess()) {
                    statusLayout.showContent();
                }
            }
        });
        contactsViewModel.getIndexedItems().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(@Nullable List<Object> objects) {
                contactAdapter.submitList(objects);
            }
        });
        contactsViewModel.getSectionKeys().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> sections) {
                memberAdapter.submitList(sections);
            }
        });
        contactsViewModel.getScrollPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // A null position is ignored, so no scroll happens.
                if (position == null) {
                    return;
                }
                // The contact list scrolls when the view model publishes a position, after
                // onLetterSelected passes it a section.
                getBinding().contactsList.smoothScrollToPosition(position);
            }
        });
        importViewModel.getStringPairs().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(@Nullable Map<String, String> pairs) {
                // The first pairs value can arrive before the menu exists; onCreateOptionsMenu
                // then sets the title from the current value itself.
                if (submitMenuItem == null) {
                    return;
                }
                // A null or empty map shows cancel; otherwise the count fills the confirm title,
                // so three selected contacts format the confirm string with 3.
                if (StringUtils.isEmpty(pairs)) {
                    submitMenuItem.setTitle(R.string.cancel);
                } else {
                    submitMenuItem.setTitle(getString(R.string.confirm_with_count, pairs.size()));
                }
            }
        });
        importViewModel.getAddError().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState netState) {
                if (netState == null) {
                    return;
                }
                // The loading indicator follows the running flag, so it hides again once the add
                // ends; only a failure also shows its message.
                showLoading(netState.isRunning());
                if (netState.isFailed()) {
                    showMessage(netState.getMsg());
                }
            }
        });
        importViewModel.getAddResult().observe(this, new Observer<BatchAddMembersBean>() {
            @Override
            public void onChanged(@Nullable BatchAddMembersBean result) {
                if (result == null) {
                    return;
                }
                // Each non-null result opens a dialog with the result's count and message.
                showResultDialog(result.getCount(), result.getMessage());
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.import_contacts_menu, menu);
        submitMenuItem = menu.findItem(R.id.submit);
        // Reads the current pairs directly, because the observer above skips updates while
        // submitMenuItem is still null.
        Map<String, String> pairs = importViewModel.getStringPairs().getValue();
        if (StringUtils.isEmpty(pairs)) {
            submitMenuItem.setTitle(R.string.cancel);
        } else {
            submitMenuItem.setTitle(getString(R.string.confirm_with_count, pairs.size()));
        }
    }

    public void showResultDialog(int count, String message) {
        ImportContactsDialog.newInstance(count, message)
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onLetterSelected(String section) {
        // Hands the section letter to the view model; the scroll itself runs in the scroll
        // position observer.
        contactsViewModel.scrollToItem(section);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.import_contacts_frag;
    }
}
