/*
 * Hosts the screen that assigns tags to a set of members and ends it with a result. createIntent
 * packs member ids and current tag ids into extras, and onCreate hands them to
 * SetMemberTagsViewModel and places SetMemberTagsFragment for the tag list. The menu can open
 * AddTagActivity, after which a successful add refreshes the store's tags, or confirm, which asks
 * the view model to save. A save result finishes with RESULT_OK, and the no-tags event finishes
 * without setting a result.
 */
package cn.jalvotia.app.hbmuying.tag.set;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.SetTagsActBinding;
import cn.jalvotia.app.hbmuying.tag.add.AddTagActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.MemberTagsOfStoreViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetMemberTagsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SetMemberTagsActivity extends DataBindingActivity<SetTagsActBinding> implements SetMemberTagsNavigator {

    /**
     * Request code for AddTagActivity; onActivityResult matches on it.
     */
    public static final int REQUEST_ADD_TAG = 0;

    private static final String MEMBER_IDS_KEY = "member_ids";
    private static final String MEMBER_TAGS_KEY = "member_tags";

    private MenuItem confirmItem;
    private SetMemberTagsViewModel setTagsViewModel;
    private MemberTagsOfStoreViewModel storeTagsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are requested with this activity, and SetMemberTagsFragment requests
        // them with the same activity.
        storeTagsViewModel = AppViewModelProviders.getMemberTagsOfStoreViewModel(this);
        setTagsViewModel = AppViewModelProviders.getSetMemberTagsViewModel(this);

        final Intent intent = getIntent();
        if (intent != null) {
            final ArrayList<String> ids = intent.getStringArrayListExtra(MEMBER_IDS_KEY);
            final ArrayList<String> tagIds = intent.getStringArrayListExtra(MEMBER_TAGS_KEY);
            // Either list may be null when its extra is missing, for example when createIntent was
            // given null tags.
            setTagsViewModel.setMemberTags(ids, tagIds);
        }

        setupToolbar(getBinding().toolbar);
        SetMemberTagsFragment fragment = getContentFragment();
        // When the activity is recreated the fragment is already in contentFrame, so it is not
        // added a second time.
        if (!fragment.isAdded()) {
            ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        observeViewModels();
    }

    private void observeViewModels() {
        // Any emitted value, whatever it holds, ends the screen with RESULT_OK.
        setTagsViewModel.getSaveResult().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                finishWithSuccess();
            }
        });

        setTagsViewModel.getNoTagsEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                handleNoTags(aVoid);
            }

            private void handleNoTags(@Nullable Void aVoid) {
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
                close();
            }
        });
    }

    private SetMemberTagsFragment getContentFragment() {
        SetMemberTagsFragment fragment = (SetMemberTagsFragment) getSupportFragmentManager().
                findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SetMemberTagsFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.set_tags_menu, menu);

        confirmItem = menu.findItem(R.id.menu_confirm);

        // The confirm item reads Cancel while no tag is selected and Confirm once any is; this is
        // the map that MemberTagAdapter changes on selection.
        setTagsViewModel.getTags().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(@Nullable Map<String, String> strings) {
                handleTags(strings);
            }

            private void handleTags(@Nullable Map<String, String> tags) {
                if (StringUtils.isEmpty(tags)) {
                    confirmItem.setTitle(R.string.cancel);

                } else {
                    confirmItem.setTitle(R.string.confirm);
                }
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                // Other item ids are consumed without any action, since the method returns true
                // for every item.
                case R.id.menu_add_tag:
                    openAddTagScreen();
                    break;

                case R.id.menu_confirm:
                    setTagsViewModel.save();
                    break;
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A new tag was saved in AddTagActivity, so the store's tags are reloaded and the
        // fragment's list, which observes them, shows it. A cancelled add leaves the list as it
        // is.
        if (requestCode == REQUEST_ADD_TAG && resultCode == RESULT_OK) {
            storeTagsViewModel.refreshTags();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.set_tags_act;
    }

    /**
     * Creates the intent for setting member tags.
     */
    public static Intent createIntent(Context context, @NonNull Set<String> memberIds,
                                      @Nullable List<String> tags) {
        // The id set is copied into an ArrayList so it can be read back with
        // getStringArrayListExtra, and null tags are stored as a null extra.
        return new Intent(context, SetMemberTagsActivity.class)
                .putExtra(MEMBER_IDS_KEY, new ArrayList<>(memberIds))
                .putExtra(MEMBER_TAGS_KEY, tags == null ? null : new ArrayList<>(tags));
    }

    @Override
    public void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openAddTagScreen() {
        startActivityForResult(new Intent(this, AddTagActivity.class), REQUEST_ADD_TAG);
    }

    @Override
    public void close() {
        finish();
    }
}
