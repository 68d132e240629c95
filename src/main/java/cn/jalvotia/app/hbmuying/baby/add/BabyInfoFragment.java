package cn.jalvotia.app.hbmuying.baby.add;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.BabyInfoFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.AddBabyViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * The baby's name and birthday (or due date) in the add-baby form. AddBabyViewModel's fields are
 * named one place off from what they carry, as the request they feed shows
 * (app_pregnantAdd name = birthdayField, birth = genderField, gender = selected index): the name
 * goes into birthdayField and the birthday into genderField.
 */
public class BabyInfoFragment extends DataBindingFragment<BabyInfoFragBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AddBabyViewModel viewModel = AppViewModelProviders.getAddBabyViewModel(getActivity());
        getBinding().babyNameInput.addTextChangedListener(new InputWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.birthdayField.set(s.toString().trim());
            }
        });
        getBinding().babyBirthdayInput.addTextChangedListener(new InputWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.genderField.set(s.toString().trim());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baby_info_frag;
    }

    private abstract static class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
