/*
 * Lists the items related to the current information item. It gets InformationDetailsViewModel
 * from AppViewModelProviders with the activity and fills a vertical RecyclerView from the view
 * model's related list. On a row click it stores the bean as the selected item, which the activity
 * observes to open a new details screen. The adapter is built in onViewCreated and observing
 * starts in onActivityCreated, so the adapter exists before the first list is delivered.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.databinding.RelatedInformationFragBinding;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class RelatedInformationFragment extends DataBindingFragment<RelatedInformationFragBinding>
                                 implements InformationClickHandler {

    private InformationDetailsViewModel viewModel;
    private RelatedInformationAdapter adapter;

    /**
     * Factory for a new instance without arguments, used by InformationVideoFragment.
     */
    public static RelatedInformationFragment tryLoadData(){
        return new RelatedInformationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate, so it is ready for both the list observer and the click handler.
        viewModel = AppViewModelProviders.getInformationDetailsViewModel(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView listView = getBinding().relatedInformationList;
        // The fragment itself is the click handler; each row's presenter calls onInformationClick.
        adapter = new RelatedInformationAdapter(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        listView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with this fragment as lifecycle owner, so list updates reach the adapter only
        // while the fragment is active.
        viewModel.getRelatedList().observe(this, new Observer<List<InformationBean>>() {
            @Override
            public void onChanged(@Nullable List<InformationBean> beans) {
                adapter.submitList(beans);
            }
        });
    }

    @Override
    public void onInformationClick(InformationBean bean) {
        // Only records the selection; opening the item is left to the activity's observer of
        // getSelectedItem.
        viewModel.setSelectedItem(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.related_information_frag;
    }

}
