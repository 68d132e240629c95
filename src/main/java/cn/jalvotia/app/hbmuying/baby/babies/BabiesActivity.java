/*
 * Sets up the babies screen in onCreate in a fixed order: the intent's member goes to the view
 * model first, the list fragment is attached to the content frame, and only then is the observer
 * that launches the add screen registered. Menu clicks and activity results are not handled here
 * but passed to the view model.
 */
package cn.jalvotia.app.hbmuying.baby.babies;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.baby.add.AddBabyActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.BabiesActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.BabiesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * Babies of one member. The member goes into the activity-scoped BabiesViewModel, which loads the
 * member's babies (client_detail/pregnantsingle) as soon as it is selected; BabiesFragment lists
 * them. The add menu asks the view model for the member and opens AddBabyActivity for it; a baby
 * added there reloads the list (BabiesViewModel.onActivityResult, request code 0).
 */
public class BabiesActivity extends DataBindingActivity<BabiesActBinding> {

    /**
     * Key of the Parcelable MemberDetailsBean extra; createIntent writes it and onCreate reads it,
     * so the two must stay the same.
     */
    private static final String EXTRA_MEMBER = "member";
    /**
     * BabiesViewModel.onActivityResult checks for request code 0, so changing this value needs the
     * same change there.
     */
    public static final int REQUEST_ADD_BABY = 0;

    private BabiesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getBabiesViewModel(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra makes getParcelableExtra return null, which is passed to
            // selectMember as is.
            viewModel.selectMember((MemberDetailsBean) intent.getParcelableExtra(EXTRA_MEMBER));
        }

        setupToolbar(getBinding().toolbar);

        // Reuses whatever fragment is already in contentFrame, for example one restored when the
        // activity is recreated, and creates a new BabiesFragment only when there is none.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(),
                fragment == null ? BabiesFragment.newInstance() : fragment, R.id.contentFrame);

        viewModel.getSelectedMember().observe(this, new Observer<MemberDetailsBean>() {
            @Override
            public void onChanged(@Nullable MemberDetailsBean member) {
                // Null while no member was selected: nothing to add a baby to.
                if (member != null) {
                    startActivityForResult(AddBabyActivity.createIntent(BabiesActivity.this, member), REQUEST_ADD_BABY);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.babies_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == R.id.menu_add_baby) {
            // Only publishes the member; the getSelectedMember observer in onCreate starts
            // AddBabyActivity.
            viewModel.publishMember();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code; the view model decides from the
        // request and result codes whether to reload.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    public static Intent createIntent(Context context, @NonNull MemberDetailsBean member) {
        return new Intent(context, BabiesActivity.class)
                .putExtra(EXTRA_MEMBER, member);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.babies_act;
    }
}
