/*
 * Runs the SMS sending screen: it hosts SendSmsFragment in the content frame and shares one
 * SendSmsViewModel with it, scoped to this activity. Starting extras, a template and a recipient
 * map, are written into the view model in onCreate. A template chosen later in
 * SmsTemplatesActivity arrives through onNewIntent. View-model events become navigation: picking
 * members for a result, choosing a template type, or finishing with RESULT_OK once sending
 * succeeds, and results from started screens go straight back to the view model.
 */
package cn.jalvotia.app.hbmuying.sms.send;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.web.WebActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.databinding.SendSmsActBinding;
import cn.jalvotia.app.hbmuying.member.edit.SelectMembersActivity;
import cn.jalvotia.app.hbmuying.sms.templates.SmsTemplatesActivity;
import cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypesActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.HashMap;
import java.util.Map;

public class SendSmsActivity extends DataBindingActivity<SendSmsActBinding> implements SendSmsNavigator {

    /**
     * Extra key under which newIntent stores the recipient map and readRecipientsExtra reads it
     * back.
     */
    private static final String recipientsExtraKey = "recipients";
    /**
     * Request code for the member picker; onActivityResult hands it, with the result, unchanged to
     * the view model.
     */
    public static final int selectMembersRequestCode = 0;
    public static final int templateRequestCode = 1;
    private SendSmsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before readExtras writes into it and before the observers are
        // attached.
        viewModel = AppViewModelProviders.getSendSmsViewModel(this);
        readExtras(this.getIntent());
        setupToolbar(getBinding().toolbar);
        SendSmsFragment fragment = findOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        observeViewModel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // SmsTemplatesActivity starts this screen with CLEAR_TOP and SINGLE_TOP, so an existing
        // instance gets the chosen template here instead of a new one being created; only the
        // template is read, so the members already set stay.
        readTemplateExtra(intent);
    }

    private void observeViewModel() {
        viewModel.getMembersSnapshot().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(@Nullable Map<String, String> data) {
                openSelectMembers(data);
            }
        });

        // Void events carry no value, so only the emission matters: a reset opens the template
        // type list and a send success finishes the screen.
        viewModel.getResetEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void o) {
                openTemplateTypes();
            }
        });

        viewModel.getSendSuccess().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void o) {
                finishWithResult();
            }
        });
    }

    private SendSmsFragment findOrCreateFragment() {
        // Reuses a fragment the manager restored after recreation instead of building a second
        // one.
        SendSmsFragment fragment = (SendSmsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return fragment == null
                ? SendSmsFragment.newInstance()
                : fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.send_sms_act;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The notice item opens a web page in WebActivity; super is still called and its return
        // value passed back.
        if (id == R.id.menu_sms_notice) {
            openUrl("http://app.vendor.example/assets/appStaticInterface/dxfsxz.html");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK tells the starting screen a send succeeded before this activity closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openSelectMembers(@Nullable Map<String, String> members) {
        startActivityForResult(SelectMembersActivity.createIntent(this, members), selectMembersRequestCode);
    }

    @Override
    public void openTemplateTypes() {
        startActivity(SmsTemplateTypesActivity.newIntent(this));
    }

    @Override
    public void openUrl(@NonNull String url) {
        startActivity(WebActivity.createWebIntent(this, url));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * members may be null; it travels as a Serializable HashMap, which readRecipientsExtra casts
     * back.
     */
    public static Intent newIntent(Context context, @Nullable HashMap<String, String> members) {
        return new Intent(context, SendSmsActivity.class)
                .putExtra(recipientsExtraKey, members);
    }

    private void readExtras(Intent intent) {
        readTemplateExtra(intent);
        readRecipientsExtra(intent);
    }

    private void readTemplateExtra(Intent intent) {
        // Guarded on presence so an intent without a template leaves the view model's template as
        // it is.
        if (intent != null && intent.hasExtra(SmsTemplatesActivity.templateExtraKey)) {
            SmsTemplateBean template = intent.getParcelableExtra(SmsTemplatesActivity.templateExtraKey);
            viewModel.setTemplate(template);
        }
    }

    private void readRecipientsExtra(Intent intent) {
        // getSerializableExtra returns a plain Serializable, hence the unchecked cast to the
        // HashMap newIntent stored.
        if (intent != null && intent.hasExtra(recipientsExtraKey)) {
            //noinspection unchecked
            viewModel.setMembers((HashMap<String, String>) intent.getSerializableExtra(recipientsExtraKey));
        }
    }
}
