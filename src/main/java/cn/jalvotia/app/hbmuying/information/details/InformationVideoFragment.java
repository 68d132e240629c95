/*
 * Shows a video information item. Once its view exists, it binds the shared
 * InformationDetailsViewModel, puts the related-items fragment into relatedFrame and adds a share
 * menu. Observed details set up the JzvdStd player, and all videos are released on pause. The
 * share event, raised by the activity's back press, goes first to JzvdStd.backPress and only
 * otherwise asks the view model to collect, which finishes the activity. A NetworkReceiver that is
 * registered between onStart and onStop reports connectivity; only loss of network shows a message
 * here.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import cn.jzvd.JzvdStd;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.InformationVideoFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class InformationVideoFragment extends DataBindingFragment<InformationVideoFragBinding>
        implements NetworkStateListener{

    private InformationDetailsViewModel viewModel;
    private NetworkReceiver networkReceiver;

    /**
     * Takes no arguments; everything it shows comes from the activity's view model.
     */
    public static InformationVideoFragment newInstance(){
        return new InformationVideoFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onCreateOptionsMenu to be called and the share item to appear.
        setHasOptionsMenu(true);
        // Obtained with the activity rather than this fragment, the same way the activity and
        // RelatedInformationFragment obtain theirs.
        viewModel = AppViewModelProviders.getInformationDetailsViewModel(getActivity());
        getBinding().setViewModel(viewModel);
        //add related list
        getChildFragmentManager().beginTransaction().replace(R.id.relatedFrame, getRelatedFragment()).commit();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observing here, after onViewCreated, lets the details observer use
        // getBinding().playerView.
        observeViewModel();

        // Created here, before onStart, because onStart registers it; the receiver holds this
        // fragment only through a weak reference.
        networkReceiver = new NetworkReceiver(this);
    }

    /**
     * Reuses the related fragment already in relatedFrame, so that replace in onViewCreated
     * doesn't build a fresh copy after the view is recreated; otherwise it makes a new one.
     */
    private RelatedInformationFragment getRelatedFragment(){
        RelatedInformationFragment relatedFragment =
                (RelatedInformationFragment) getChildFragmentManager()
                        .findFragmentById(R.id.relatedFrame);
        if(relatedFragment == null){
            relatedFragment = RelatedInformationFragment.tryLoadData();
        }
        return relatedFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        networkReceiver.register(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with register in onStart, so the receiver is registered only while the fragment
        // is started.
        networkReceiver.unregister(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases all JzvdStd players whenever the fragment leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    private void observeViewModel(){
        viewModel.getDetails().observe(this, new Observer<InformationDetailsBean>() {
            @Override
            public void onChanged(@Nullable InformationDetailsBean bean) {
                // Skips null details, so the player is set up only once a details bean is present.
                if(bean == null) {
                    return;
                }
                getBinding().playerView.setUp(bean.getVideoUrl(), bean.getTitle(), 0);
            }
        });
        viewModel.getShareEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Collect is triggered only when JzvdStd.backPress() returns false, and the collect event
                // is what finishes the activity.
                if(!JzvdStd.backPress()) {
                    viewModel.triggerCollect();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.information_video_frag;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.information_details_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item asks the view model for a details snapshot, which the activity
        // observes and shares; true is returned for every item, so each selection counts as
        // handled here.
        if(item != null && item.getItemId() == R.id.share){
            viewModel.snapshotDetails();
        }
        return true;
    }

    /**
     * Loss of network shows a message; Wi-Fi (tryLoadData) and mobile connections do nothing in
     * this fragment.
     */
    @Override
    public void onDisconnected() {
        showMessageRes(R.string.videoNetworkMessage_none);
    }

    @Override
    public void tryLoadData() {

    }

    @Override
    public void onMobileConnected() {

    }

}
