/*
 * Search screen for information items, built on the shared search activity. The default list
 * fragment and the view model both use the category "", so a submitted query reaches the list
 * through setKeyword on that view model. Items chosen through the static selected-info value open
 * the details screen.
 */
package cn.jalvotia.app.hbmuying.information.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.search.SearchActivity;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.details.InformationDetailsActivity;
import cn.jalvotia.app.hbmuying.information.list.InformationListFragment;
import cn.jalvotia.app.hbmuying.information.list.RelatedInformationClickListener;
import cn.jalvotia.app.hbmuying.viewmodel.InformationViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * @Description Information search activity.
 */
public class SearchInformationActivity extends SearchActivity implements RelatedInformationClickListener {

    private InformationViewModel informationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);
        informationViewModel = AppViewModelProviders.getInformationViewModel("", this);
        setSearchHint(R.string.search_information_hint);
        observeSearchQuery();
    }

    private void observeSearchQuery() {
        // getSelectedInfo is static and is observed with this activity's lifecycle, so selections
        // only arrive while the activity is active.
        InformationViewModel.getSelectedInfo().observe(this, new Observer<InformationBean>() {
            @Override
            public void onChanged(@Nullable InformationBean information) {
                onInformationClick(information);
            }
        });
    }

    @Override
    protected Fragment createDefaultFragment() {
        // The category "" is the key of the view model that onSearchSubmitted gives the keyword to.
        return InformationListFragment.newInstance(true, "");
    }

    @Override
    protected void onSearchSubmitted(@NonNull String query) {
        // Only the keyword is passed on; the list fragment bound to the same view model loads the
        // results.
        informationViewModel.setKeyword(query);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchInformationActivity.class);
    }

    @Override
    public void onInformationClick(@NonNull InformationBean information) {
        // The clicked bean itself goes into the details intent.
        startActivity(InformationDetailsActivity.createIntent(this, information));
    }
}
