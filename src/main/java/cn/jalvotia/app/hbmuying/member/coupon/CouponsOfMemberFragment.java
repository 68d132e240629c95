/*
 * Lists the coupons of the member chosen in the host activity. onViewCreated sets up the list, its
 * adapter and divider, and registers the fragment as the status layout's retry listener.
 * onActivityCreated fetches the activity-scoped view model and observes two streams: the coupon
 * list, pushed into the adapter, and the load state, mapped onto the status layout's loading,
 * error, empty or content view. A retry tap asks the view model to reload.
 */
package cn.jalvotia.app.hbmuying.member.coupon;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.databinding.CouponsOfMemberFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsOfMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class CouponsOfMemberFragment extends DataBindingFragment<CouponsOfMemberFragBinding> implements StatusLayout.OnRetryListener {

    /**
     * Shared with the host activity through AppViewModelProviders, so it already carries the
     * member set there. It stays null until onActivityCreated assigns it, so onRetry relies on
     * that having run.
     */
    private CouponsOfMemberViewModel viewModel;
    /**
     * Created in onViewCreated, which comes before onActivityCreated adds the observers, so
     * submitCoupons finds it set.
     */
    private MemberCouponAdapter adapter;

    /**
     * Only constructs the fragment, with no arguments. The member and the data come from the
     * shared view model.
     */
    public static CouponsOfMemberFragment tryLoadData() {
        return new CouponsOfMemberFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new MemberCouponAdapter();

        final DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1).setDimensionResource(R.dimen.dividerWidth_large).setFlags(6);

        final RecyclerView view1 = getBinding().couponsList;
        //noinspection ConstantConditions
        getBinding().statusLayout.setOnRetryListener(this);
        //noinspection ConstantConditions
        view1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        view1.setAdapter(adapter);
        view1.addItemDecoration(divider);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is looked up with the activity rather than the fragment, so this is the
        // same instance the activity gave the member to.
        viewModel = AppViewModelProviders.getCouponsOfMemberViewModel(getActivity());

        observeViewModel();
    }


    private void observeViewModel() {
        // Observers are bound to this fragment's lifecycle, so they stop receiving updates once it
        // is destroyed. Each emitted list, null included, replaces the adapter's contents.
        viewModel.getCoupons().observe(this, new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(@Nullable List<CouponBean> coupons) {
                submitCoupons(coupons);
            }

            public void submitCoupons(@Nullable List<CouponBean> coupons) {
                adapter.submitList(coupons);
            }
        });

        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                renderStatus(state);
            }

            public void renderStatus(@Nullable NetworkState state) {
                // Null and running states both show the loading view. Among finished states, a
                // failure shows the error with its message. isEndSuccess is tested before
                // isSuccess, so a state true for both shows the empty view, and isSuccess alone
                // shows the content.
                if (state != null && !state.isRunning()) {
                    if (state.isFailed()) {
                        getBinding().statusLayout.showError(state.getMsg());
                    } else if (state.isEndSuccess()) {
                        getBinding().statusLayout.showEmpty();
                    } else if (state.isSuccess()) {
                        getBinding().statusLayout.showContent();
                    }
                } else {
                    getBinding().statusLayout.showLoading();
                }
            }
        });
    }

    @Override
    public void onRetry() {
        // The reload's progress comes back through getLoadState, so the status layout switches to
        // loading and then to the result.
        viewModel.reload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupons_of_member_frag;
    }

}
