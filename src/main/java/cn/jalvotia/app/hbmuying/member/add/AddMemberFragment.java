/*
 * Shows the add-member form bound to the shared AddMemberViewModel and turns its load, submit,
 * upload and validation LiveData into a loading indicator and messages. A tap on a gender or
 * birthday field stores that TextView in selectedView and opens a picker dialog in the child
 * fragment manager. The picker's answer returns as an EventBus event, received only between
 * onStart and onStop, and is written into the stored field. The portrait field opens an image
 * choice whose event either clears the picked image or starts a photo in the view model.
 */
package cn.jalvotia.app.hbmuying.member.add;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.data.ChoiceState;
import cn.jalvotia.app.hbmuying.data.ProgressState;
import cn.jalvotia.app.hbmuying.data.TextHolder;
import cn.jalvotia.app.hbmuying.databinding.AddMemberFragBinding;
import cn.jalvotia.app.hbmuying.utils.DialogFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMemberFragment extends DataBindingFragment<AddMemberFragBinding> implements View.OnClickListener {

    private AddMemberViewModel viewModel;

    /**
     * Set only by a tap on a birthday or gender field; the TextHolder and ProgressState handlers
     * write into it.
     */
    private TextView selectedView;

    public static AddMemberFragment tryLoadData() {
        // No arguments are set; the form's state lives in the view model, not in the fragment.
        AddMemberFragment fragment = new AddMemberFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Fetched with the host activity, the owner the activity also uses, so image results
        // forwarded from either side land in one view model.
        viewModel = AppViewModelProviders.getAddMemberViewModel(getActivity());
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AddMemberFragBinding binding = getBinding();
        binding.gender.setOnClickListener(this);
        binding.babyGender.setOnClickListener(this);
        binding.birthday.setOnClickListener(this);
        binding.babyBirthday.setOnClickListener(this);
        // All five fields share onClick below, which tells them apart by view id.
        binding.portrait.setOnClickListener(this);

        // Called after the listeners are set; every observer uses this fragment as lifecycle
        // owner.
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                // Each of the three network states drives the same loading indicator, so the last
                // one to change wins.
                showLoading(networkState.isRunning());
                boolean success = networkState.isSuccess();
                // After a successful load the card number can no longer be edited and its error
                // icon is hidden.
                getBinding().cardNo.setEnabled(!success);

                getBinding().cardNoErrorIcon.setVisibility(success ? View.GONE : View.VISIBLE);

            }
        });
        viewModel.getSubmitState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                showLoading(networkState.isRunning());
                // A running state only toggles loading; a failure shows the message from the
                // state, and a success shows a fixed string.
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                } else if (networkState.isSuccess()) {
                    showMessageRes(R.string.success_msg_add_member);
                }
            }
        });
        viewModel.getUploadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                showLoading(networkState.isRunning());
                // Upload success shows no message; only failures are reported.
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                }
            }
        });
        viewModel.getValidationError().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aInt) {
                if (aInt == null) {
                    return;
                }
                // validation codes: 0 card no, 1 name, 2 mobile
                switch (aInt) {
                    case 0:
                        showMessageRes(R.string.error_msg_empty_card_no);
                        break;
                    case 1:
                        showMessageRes(R.string.error_msg_empty_name);
                        break;
                    case 2:
                        showMessageRes(R.string.error_msg_empty_mobile);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.birthday:
            case R.id.baby_birthday:
                selectedView = (TextView) v;
                // The field's current text goes to the picker so it can open on the date already
                // shown.
                DialogFragmentUtils.toggleDatePicker(true, selectedView.getText().toString(), getChildFragmentManager());
                break;
            case R.id.gender:
            case R.id.baby_gender:
                selectedView = (TextView) v;
                DialogFragmentUtils.toggleGenderPicker(true, getChildFragmentManager());
                break;
            case R.id.portrait:
                // The soft keyboard is hidden first, using the window token from the activity.
                SystemUtils.hideSoftInput(getContext(), getActivity().getWindow().getAttributes().token);

                DialogFragmentUtils.toggleImagePicker(getChildFragmentManager(), true);
                break;
            default:

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so picker events posted while stopped do not reach this
        // fragment.
        EventBusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder textHolder) {
        // The event's text goes into whichever date field was tapped last.
        selectedView.setText(textHolder.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressState state) {
        // State 1 writes the first gender label and state 2 the second; any other state leaves the
        // field unchanged.
        switch (state.getState()) {
            case 1:
                selectedView.setText("男");
                break;
            case 2:
                selectedView.setText("女");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoiceState state) {
        if (state != null) {
            // Value 0 clears the picked image and 1 asks for a photo; other values and a null
            // event do nothing.
            switch (state.getValue()) {
                case 0:
                    viewModel.clearPickedImage();
                    break;
                case 1:
                    viewModel.takePhoto();
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of requests started from the fragment reach the view model as well.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_member_frag;
    }

}
