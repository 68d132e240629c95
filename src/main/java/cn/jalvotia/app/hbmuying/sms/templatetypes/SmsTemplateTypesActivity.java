/*
 * Hosts the template type list in a fragment and opens the template screen for a type once it is
 * selected. The fragment passes picks to the view model it obtains with this activity as owner.
 * The activity observes the selected type on the view model it obtains the same way, and turns
 * each non-null value into a start of SmsTemplatesActivity.
 */
package cn.jalvotia.app.hbmuying.sms.templatetypes;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypesActBinding;
import cn.jalvotia.app.hbmuying.sms.templates.SmsTemplatesActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityUtils;
import cn.jalvotia.app.hbmuying.viewmodel.factory.ViewModelFactory;

public class SmsTemplateTypesActivity extends DataBindingActivity<SmsTemplateTypesActBinding> implements SmsTemplateTypeSelectCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);
        Fragment fragment = findOrCreateFragment();
        ActivityUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        observeTypeSelection();
    }

    private void observeTypeSelection() {
        ViewModelFactory.obtainSmsTemplateTypesViewModel(this).getSelectedType().observe(this, new Observer<SmsTemplateTypeBean>() {
            @Override
            public void onChanged(@Nullable SmsTemplateTypeBean type) {
                // A null value opens nothing; only a set type is passed on to onTypeSelected.
                if (type != null) {
                    onTypeSelected(type);
                }
            }
        });
    }

    private Fragment findOrCreateFragment() {
        // After the activity is recreated, the fragment manager restores the fragment into
        // contentFrame, so looking it up first avoids making a new instance.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = SmsTemplateTypesFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onTypeSelected(SmsTemplateTypeBean type) {
        // The chosen type goes into the intent built by SmsTemplatesActivity.newIntent; this
        // activity is not finished, so Back returns here.
        Intent intent = SmsTemplatesActivity.newIntent(this, type);
        startActivity(intent);
    }

    /**
     * Builds the intent callers use to open this screen; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SmsTemplateTypesActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sms_template_types_act;
    }
}
