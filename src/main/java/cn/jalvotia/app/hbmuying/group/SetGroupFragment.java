/*
 * Shows the groups in a four-child ViewAnimator and lets the user pick one through GroupAdapter.
 * Views and the adapter are built in onViewCreated. Observers are attached and the first load
 * starts in onActivityCreated, so the adapter already exists when data arrives. GroupsViewModel
 * supplies the groups, and SetGroupViewModel holds the chosen group and the save state; both are
 * fetched with the activity as owner. A change of the chosen group repaints row selection, and
 * tapping the error view reloads the list.
 */
package cn.jalvotia.app.hbmuying.group;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.Resource;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.databinding.SetGroupFragBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.GroupsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetGroupViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

/**
 * 设置分组
 *
 */

public class SetGroupFragment extends DataBindingFragment<SetGroupFragBinding> implements View.OnClickListener {


    private GroupsViewModel groupsViewModel;
    private SetGroupViewModel setGroupViewModel;
    private GroupAdapter adapter;

    public static SetGroupFragment newInstance() {


        return new SetGroupFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();


        // Using the activity as owner matches SetGroupActivity, so the member ids it stores and
        // the group chosen here go through the same SetGroupViewModel.
        groupsViewModel = AppViewModelProviders.getGroupsViewModel(getActivity());
        setGroupViewModel = AppViewModelProviders.getSetGroupViewModel(getActivity());


        getBinding().errorView.setOnClickListener(this);


        // The adapter gets setGroupViewModel so that row taps write the chosen group straight into
        // it.
        adapter = new GroupAdapter(setGroupViewModel);

        RecyclerView groupsList = getBinding().groupsList;

        groupsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        groupsList.setAdapter(adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);

        dividerItemDecoration.setDrawableResource(R.drawable.divider_dark);

        groupsList.addItemDecoration(dividerItemDecoration);


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);


        // Observers are attached before load is called so that the states load produces reach
        // them.
        observeData();

        groupsViewModel.load();

    }

    private void observeData() {


        groupsViewModel.getGroups()
                .observe(this, new Observer<Resource<List<GroupBean>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<GroupBean>> resource) {

                        ViewAnimator animator = getBinding().animator;

                        // A null resource is treated the same as loading and shows child 0.
                        if (resource == null || resource.isLoading()) {

                            // Child indices follow the layout order: 0 while loading, 1 for an
                            // error, 2 for an empty result and 3 for the list.
                            animator.setDisplayedChild(0);

                        } else if (resource.isError()) {

                            animator.setDisplayedChild(1);

                            getBinding().errorView.setText(resource.getErrorMessage());

                        } else if (resource.isSuccessful()) {

                            List<GroupBean> groups = resource.getData();

                            // An empty result shows child 2 but is still submitted, so rows from
                            // an earlier result are cleared as well.
                            animator.setDisplayedChild(StringUtils.isEmpty(groups) ? 2 : 3);

                            adapter.submitList(groups);

                        }
                    }
                });

        setGroupViewModel.getSaveState()
                .observeState(this, new Observer<NetworkState>() {
                    @Override
                    public void onChanged(@Nullable NetworkState networkState) {

                        if (networkState == null) return;

                        // isRunning and isFinished are checked separately, so a state that is
                        // neither leaves the loading indicator as it was.
                        if (networkState.isRunning()) {

                            showLoading(true);

                        } else if (networkState.isFinished()) {

                            showLoading(false);
                        }

                        // Failure is checked independently of the branches above, so a failed
                        // state can also hide loading and show its message.
                        if (networkState.isFailed()) {

                            showMessage(networkState.getMsg());
                        }


                    }
                });
        setGroupViewModel.getCurrentGroup()
                .observe(this, new Observer<GroupBean>() {
                    @Override
                    public void onChanged(@Nullable GroupBean groupBean) {

                        // Every change of the chosen group, including one made by a tap in the
                        // adapter, repaints selection on all rows through the CHECKED_STATE
                        // payload.
                        adapter.refreshCheckedState();
                    }
                });

    }


    @Override
    public void onClick(View v) {

        // Only the error view is given this listener, so every click here acts as a retry of the
        // group load.
        groupsViewModel.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.set_group_frag;
    }
}
