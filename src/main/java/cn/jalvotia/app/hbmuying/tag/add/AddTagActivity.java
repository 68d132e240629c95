/*
 * Hosts the add-tag screen and decides when it closes. It places an AddTagFragment for the form,
 * and both it and the fragment request AddMemberTagViewModel with this activity. Selecting a menu
 * item calls submit on the view model. A successful tag result finishes with RESULT_OK, while the
 * validation value relabels the submit item or, when it is 1, finishes with RESULT_CANCELED.
 */
package cn.jalvotia.app.hbmuying.tag.add;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.databinding.AddTagActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class AddTagActivity extends DataBindingActivity<AddTagActBinding> implements AddTagCallback {

    /**
     * Null until onCreateOptionsMenu runs, so the validation observer checks it before
     * relabelling.
     */
    private MenuItem submitItem;
    private AddMemberTagViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getBinding().toolbar);
        AddTagFragment fragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        observeViewModel();
    }

    private void observeViewModel() {
        viewModel = AppViewModelProviders.getAddMemberTagViewModel(this);

        viewModel.getTagResult().observeSuccess(this, new Observer<MemberTagBean>() {
            @Override
            public void onChanged(@Nullable MemberTagBean tag) {
                handleResult(tag);
            }

            private void handleResult(@Nullable MemberTagBean tag) {
                if (tag != null) {
                    onTagSaved(tag);
                }
            }
        });

        viewModel.getValidationError().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                handleValidation(integer);
            }

            // Maps the validation value to an action: null or 0 labels the item Cancel, -1 labels
            // it Confirm, 1 cancels the screen, and any other value does nothing.
            private void handleValidation(@Nullable Integer result) {
                if (result == null || result == 0) {
                    if (submitItem != null) {
                        submitItem.setTitle(R.string.cancel);
                    }
                } else if (result == -1) {
                    if (submitItem != null) {
                        submitItem.setTitle(R.string.confirm);
                    }
                } else if (result == 1) {
                    onCancelled();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_tag_menu, menu);
        submitItem = menu.findItem(R.id.submit);
        // The validation value may arrive before the menu exists, so the current value is
        // reapplied here. Unlike in the observer, a null value keeps the title from the menu
        // resource.
        Integer current = viewModel.getValidationError().getValue();
        if (current != null && current == 0) {
            submitItem.setTitle(R.string.cancel);
        } else if (current != null && current == -1) {
            submitItem.setTitle(R.string.confirm);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submission is delegated to the view model whatever item was selected; the outcome comes
        // back through the observers set in observeViewModel.
        viewModel.submit();
        return super.onOptionsItemSelected(item);
    }

    private AddTagFragment getContentFragment() {
        AddTagFragment fragment = (AddTagFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AddTagFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onTagSaved(MemberTagBean tag) {
        // RESULT_OK tells the caller a tag was added; the tag itself is not put in the result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_tag_act;
    }
}
