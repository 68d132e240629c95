/*
 * Hosts the add-member form fragment in contentFrame and links it to an AddMemberViewModel fetched
 * with this activity, which the fragment also fetches with its host activity. The view model's
 * picked-image LiveData drives the activity: a null value opens an image picker, and a Uri opens a
 * capture into that Uri. Every activity result goes back to the same view model. The batch-add
 * menu item opens the contacts import screen through the BatchImportListener callback.
 */
package cn.jalvotia.app.hbmuying.member.add;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.AddMemberActBinding;
import cn.jalvotia.app.hbmuying.member.contacts.ImportContactsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class AddMemberActivity extends DataBindingActivity<AddMemberActBinding> implements BatchImportListener {

    /**
     * Request codes passed to SystemUtils and seen again in onActivityResult: MODE_PICK goes with
     * pickImage and MODE_CROP with captureImage.
     */
    public static final int MODE_PICK = 0, MODE_CROP = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getBinding().toolbar);

        // After a recreation the fragment already in contentFrame is reused; only on a first start
        // is a new one made.
        AddMemberFragment fragment = findOrAddFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        observeAvatar();

    }

    private void observeAvatar() {
        // Fetched with this activity, the same owner the fragment passes, so the fragment's image
        // choices reach this observer.
        AddMemberViewModel mViewModel = AppViewModelProviders.getAddMemberViewModel(this);
        mViewModel.getPickedImage().observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(@Nullable Uri uri) {
                // A null Uri means pick an existing image; a non-null Uri is the target that the
                // capture writes into.
                if (uri == null) {
                    SystemUtils.pickImage(AddMemberActivity.this, MODE_PICK);
                } else {
                    SystemUtils.captureImage(AddMemberActivity.this, uri, MODE_CROP);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_member_act;
    }

    private AddMemberFragment findOrAddFragment() {
        AddMemberFragment fragment = (AddMemberFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AddMemberFragment.tryLoadData();
        }
        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_members_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, or a null item, still returns true, so the event counts as handled.
        if (item != null && item.getItemId() == R.id.menu_batch_add) {
            startBatchImport();
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AddMemberViewModel mViewModel = AppViewModelProviders.getAddMemberViewModel(this);
        // Every request code and result is forwarded unfiltered, including the two image request
        // codes above.
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }

    public static Intent createIntent(Context context) {
        // Carries no extras, so the screen always opens on an empty form.
        Intent intent = new Intent(context, AddMemberActivity.class);
        return intent;
    }

    @Override
    public void startBatchImport() {
        // Started without a request code, so no result comes back here.
        startActivity(new Intent(this, ImportContactsActivity.class));
    }
}
