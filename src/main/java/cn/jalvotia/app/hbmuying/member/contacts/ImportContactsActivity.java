/*
 * Hosts the contact import screen. It asks the contacts view model to request contact access, then
 * watches the permission result. A true result places the import fragment into the content frame;
 * anything else shows a permission dialog. The toolbar's submit item forwards to the import view
 * model, and that model's empty event shows a hint toast and closes the screen as cancelled. The
 * fragment fetches both view models through this activity as well. The screen ends with
 * RESULT_CANCELED or RESULT_OK, depending on which listener method finishes it.
 */
package cn.jalvotia.app.hbmuying.member.contacts;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.ImportContactsActBinding;
import cn.jalvotia.app.hbmuying.dialog.PermissionDialog;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.DialogFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ImportContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 通讯录导入
 */

public class ImportContactsActivity extends DataBindingActivity<ImportContactsActBinding>
        implements ContactsResultListener {

    private ImportContactsViewModel importViewModel;
    private ContactsViewModel contactsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.import_contacts_act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);
        importViewModel = AppViewModelProviders.getImportContactsViewModel(this);
        contactsViewModel = AppViewModelProviders.getContactsViewModel(this);
        // Access is requested first, and the permission observer is registered right after it.
        contactsViewModel.requestContacts(this);
        observePermission();
        observeSubmitState();
    }

    private void observeSubmitState() {
        importViewModel.getEmptyEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                showToastRes(R.string.select_contacts_hint);
            }
        });
        importViewModel.getEmptyEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onCancelled();
            }
        });

    }

    private void observePermission() {
        contactsViewModel.getPermissionResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean granted) {
                // A null result is handled the same as a denial, so the list appears only on an
                // explicit true.
                if (granted == null || granted == false) {
                    requestPermission(Manifest.permission.READ_CONTACTS);
                    return;
                }
                // A fragment already in the content frame is reused, for example after the
                // activity is recreated, instead of building a new one.
                ImportContactsFragment fragment = findOrCreateFragment();
                ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

            }
        });
    }

    private void requestPermission(String permission) {
        PermissionDialog dialog = PermissionDialog.newInstance(permission);
        DialogFragmentUtils.showDialog(dialog, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            // Submission is left to the view model; its events come back through the observers set
            // up in observeSubmitState.
            importViewModel.submit();
        }
        return true;
    }

    private ImportContactsFragment findOrCreateFragment() {
        ImportContactsFragment fragment = (ImportContactsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ImportContactsFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onCancelled() {
        // Both finishing paths set a result before finish, so the launching screen can tell a
        // cancel from a confirm.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onConfirmed() {
        setResult(RESULT_OK);
        finish();
    }
}
