/*
 * Hosts the member picker. createIntent packs the starting recipients into the intent, and
 * onCreate hands them to SelectMembersViewModel and attaches SelectMembersFragment for the list.
 * The toolbar submit item calls viewModel.submit(). The submit result observed here is returned to
 * the caller under EXTRA_MEMBERS, and then the activity finishes. While the screen is open, the
 * submit title tracks how many members are selected.
 */
package cn.jalvotia.app.hbmuying.member.edit;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.SelectMembersActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SelectMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择成员界面
 */
public class SelectMembersActivity extends DataBindingActivity<SelectMembersActBinding> implements MembersResultCallback {

  public static final String EXTRA_MEMBERS = "members";
  /**
   * Key for the starting recipients, which onCreate reads back.
   */
  private static final String EXTRA_ORIGINAL_RECIPIENTS = "original_recipients";

  private SelectMembersViewModel viewModel;
  private String confirmTitleFormat;
  private MenuItem menuSubmit;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = AppViewModelProviders.getSelectMembersViewModel(this);

    Intent intent = getIntent();
    // When the extra is absent, null goes to setInitialMembers.
    if (intent != null) {
      //noinspection unchecked
      HashMap<String, String> originalRecipients = (HashMap<String, String>) intent
          .getSerializableExtra(EXTRA_ORIGINAL_RECIPIENTS);
      viewModel.setInitialMembers(originalRecipients);
    }
    confirmTitleFormat = getString(R.string.confirm_with_count);

    setupToolbar(getBinding().toolbar);

    // After recreation the fragment manager already holds the fragment in contentFrame, so it is
    // reused instead of stacking a second one.
    Fragment fragment = findOrCreateFragment();
    ActivityFragmentUtils
        .addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

    observeSelection();
  }

  private void observeSelection() {
    viewModel.getSubmitResult().observe(this, new Observer<Map<String, String>>() {
      @Override
      public void onChanged(@Nullable Map<String, String> members) {
        onMembersSelected(members);
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.select_members_act;
  }

  private Fragment findOrCreateFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    return fragment != null ? fragment : SelectMembersFragment.newInstance();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.edit_recipients_menu, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    menuSubmit = menu.findItem(R.id.menu_submit);
    // onPrepareOptionsMenu can run more than once, so earlier observers are dropped before adding
    // one that writes to the current menuSubmit.
    viewModel.getSelectedMembers().removeObservers(this);

    viewModel.getSelectedMembers().observe(this, new Observer<Map<String, String>>() {
      @Override
      public void onChanged(@Nullable Map<String, String> members) {
        updateSubmitTitle(members);
      }

      public void updateSubmitTitle(@Nullable Map<String, String> recipients) {
        // A null or empty map shows the plain confirm title; with three members,
        // confirmTitleFormat is formatted with 3.
        if (StringUtils.isEmpty(recipients)) {
          menuSubmit.setTitle(R.string.confirm);
        } else {
          menuSubmit.setTitle(String.format(confirmTitleFormat, recipients.size()));
        }
      }
    });
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_submit) {
      viewModel.submit();
    }
    // Returns true for every item, including items other than submit.
    return true;
  }

  @Override
  public void onMembersSelected(@Nullable Map<String, String> members) {
    // Copied into a HashMap so the result travels as a Serializable extra; null stays null.
    HashMap<String, String> recipientsResult = members == null ? null : new HashMap<>(members);
    setResult(RESULT_OK, new Intent().putExtra(EXTRA_MEMBERS, recipientsResult));
    finish();
  }

  public static Intent createIntent(Context context, @Nullable Map<String, String> originalRecipients) {
    // Same copy as on the result path, so onCreate can read a HashMap back.
    HashMap<String, String> recipients = originalRecipients == null ? null : new HashMap<>(originalRecipients);
    return new Intent(context, SelectMembersActivity.class)
        .putExtra(EXTRA_ORIGINAL_RECIPIENTS, recipients);
  }
}
