/*
 * Lists SMS templates of one type: the type comes from the starting intent and goes to
 * SmsTemplatesViewModel, which SmsTemplatesFragment reads from this activity's scope. When the
 * view model reports a selected template, the activity opens SendSmsActivity with it. An existing
 * send screen is brought forward rather than a new one stacked.
 */
package cn.jalvotia.app.hbmuying.sms.templates;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplatesActBinding;
import cn.jalvotia.app.hbmuying.sms.send.SendSmsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplatesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SmsTemplatesActivity extends DataBindingActivity<SmsTemplatesActBinding> implements SmsTemplateOpenListener {

  /**
   * Public because SendSmsActivity reads the chosen template under this key.
   */
  public static final String templateExtraKey = "template";
  private static final String templateTypeExtraKey = "sms_template_type";
  private SmsTemplatesViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = AppViewModelProviders.getSmsTemplatesViewModel(this);

    Intent intent = getIntent();
    // Without the extra no type is set, and the view model keeps whatever it had.
    if (intent != null && intent.hasExtra(templateTypeExtraKey)) {
      SmsTemplateTypeBean type = getIntent().getParcelableExtra(templateTypeExtraKey);
      viewModel.setTemplateType(type);
    }
    getBinding().setViewModel(viewModel);
    setupToolbar(getBinding().toolbar);

    Fragment fragment = findOrCreateFragment();
    ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

    observeTemplateSelection();
  }

  private void observeTemplateSelection() {
    SmsTemplatesViewModel viewModel = AppViewModelProviders.getSmsTemplatesViewModel(this);
    viewModel.getSelectedTemplate().observe(this, new Observer<SmsTemplateBean>() {
      @Override
      public void onChanged(@Nullable SmsTemplateBean template) {
        // Null emissions are ignored; each non-null template opens the send screen.
        if (template != null) {
          openSendSms(template);
        }
      }
    });
  }

  private Fragment findOrCreateFragment() {
    // Reuses a fragment the manager restored after recreation instead of creating a second one.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    return fragment == null
        ? SmsTemplatesFragment.newInstance()
        : fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.sms_templates_act;
  }

  @Override
  public void openSendSms(SmsTemplateBean template) {
    // CLEAR_TOP with SINGLE_TOP finishes activities above an existing SendSmsActivity, this list
    // included, and delivers the intent to its onNewIntent, where the template is read; with no
    // such instance a new send screen starts.
    startActivity(new Intent(this, SendSmsActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra(templateExtraKey, template));
  }

  /**
   * type must be non-null; it becomes the extra read back in onCreate.
   */
  public static Intent newIntent(Context context, @NonNull SmsTemplateTypeBean type) {
    return new Intent(context, SmsTemplatesActivity.class)
        .putExtra(templateTypeExtraKey, type);
  }
}
