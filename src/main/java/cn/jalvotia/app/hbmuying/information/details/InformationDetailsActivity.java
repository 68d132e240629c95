/*
 * Hosts one information item's details screen. It reads the InformationBean from its launch
 * intent, puts a video or web fragment into contentFrame according to the item's source type, and
 * gives the item's id to an InformationDetailsViewModel. InformationVideoFragment and
 * RelatedInformationFragment obtain their view model from AppViewModelProviders with this activity
 * in the same way. The activity observes three streams: a details snapshot that it hands to the
 * share helper, a collect event that finishes it, and a selected related item that opens another
 * instance of this activity. Back presses don't finish the screen directly; they go to
 * triggerShare, and the video fragment turns that into triggerCollect when the player doesn't
 * consume the press.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.XActivity;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.share.ShareCallback;
import cn.jalvotia.app.hbmuying.utils.share.ShareHelper;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class InformationDetailsActivity extends XActivity
                                        implements InformationDetailsListener,
                                                   InformationOpenListener {

    /**
     * Extra key shared by createIntent and onCreate; both must use this constant or the bean won't
     * be found.
     */
    private static final String INFORMATION_BEAN_KEY = "informationBean";

    private InformationDetailsViewModel viewModel;
    private InformationBean informationBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_details_act);
        // The bean is put here by createIntent; its id is given to the view model below, and its
        // source type picks the fragment.
        informationBean = getIntent().getParcelableExtra(INFORMATION_BEAN_KEY);
        Fragment fragment = createContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        viewModel = AppViewModelProviders.getInformationDetailsViewModel(this);
        // Gives the view model the id of the item this screen was opened for.
        viewModel.setInfoId(informationBean.getId());

        observeViewModel();
    }

    private void observeViewModel() {
        // Fires when a details snapshot is published, which the video fragment's share menu item
        // requests through snapshotDetails; a null snapshot also reaches onDetailsLoaded and shows
        // the empty-share toast.
        viewModel.getDetailsSnapshot().observe(this, new Observer<InformationDetailsBean>() {

            @Override
            public void onChanged(@Nullable InformationDetailsBean detailsBean) {
                onDetailsLoaded(detailsBean);
            }

        });
        // The collect event is what ends this screen, since onBackPressed doesn't call finish
        // itself.
        viewModel.getCollectEvent().observe(this, new Observer<Void>() {

            @Override
            public void onChanged(@Nullable Void aVoid) {
                finish();
            }

        });
        // Set by RelatedInformationFragment when a related row is clicked; null values are
        // skipped.
        viewModel.getSelectedItem().observe(this, new Observer<InformationBean>() {
            @Override
            public void onChanged(@Nullable InformationBean bean) {
                if (bean != null) {
                    onInformationOpen(bean);
                }
            }
        });
    }

    /**
     * Returns the fragment already in contentFrame, as after the activity is recreated, so no
     * second copy is built. Otherwise it builds one from the source type: for example, 2 gives
     * InformationVideoFragment, and 1 or any other value gives InformationWebFragment.
     */
    public Fragment createContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if(fragment == null){
            // source type 2 is a video
            if(informationBean.getSourceType() == 2){
                fragment = InformationVideoFragment.newInstance();
            }else{
                fragment = InformationWebFragment.newInstance();
            }
        }
        return fragment;
    }

    /**
     * Shares the loaded details through ShareHelper and reports success, failure or cancel as a
     * toast; a null bean shows a toast and shares nothing.
     */
    @Override
    public void onDetailsLoaded(@Nullable InformationDetailsBean bean) {
        if (bean == null) {
            showToastRes(R.string.share_empty_information);
        } else {
            ShareHelper.shareInformation(bean, this, new ShareCallback() {
                @Override
                public void onSuccess() {
                    showToastRes(R.string.msg_share_success);
                }

                @Override
                public void onFailure() {
                    showToastRes(R.string.msg_share_failure);
                }

                @Override
                public void onCancel() {
                    showToastRes(R.string.msg_share_cancel);
                }
            });
        }
    }

    /**
     * Replaces the default back behaviour: instead of finishing, it raises the share event so the
     * content fragment can first let the video player handle the press. Finishing happens only
     * when the collect event arrives.
     */
    @Override
    public void onBackPressed() {
        viewModel.triggerShare();
    }

    /**
     * Builds the launch intent used both by the list screen and by onInformationOpen; the bean
     * must be non-null, because onCreate reads its id and source type.
     */
    public static Intent createIntent(Context context, @NonNull InformationBean bean) {
        return new Intent(context, InformationDetailsActivity.class)
                .putExtra(INFORMATION_BEAN_KEY, bean);
    }

    /**
     * Opens the related item in a new details activity stacked on top of this one.
     */
    @Override
    public void onInformationOpen(@NonNull InformationBean bean) {
        startActivity(InformationDetailsActivity.createIntent(this, bean));
    }
    
}
