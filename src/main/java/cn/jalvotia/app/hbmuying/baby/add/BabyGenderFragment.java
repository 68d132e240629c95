package cn.jalvotia.app.hbmuying.baby.add;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.BabyGenderFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.AddBabyViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * The baby's gender in the add-baby form: the position of the checked choice (0 not known yet, 1
 * boy, 2 girl) is AddBabyViewModel's selected index, the gender code the save sends.
 */
public class BabyGenderFragment extends DataBindingFragment<BabyGenderFragBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AddBabyViewModel viewModel = AppViewModelProviders.getAddBabyViewModel(getActivity());
        final RadioGroup choices = (RadioGroup) getBinding().getRoot();
        // The choice checked in the layout counts from the start, so the save always has a gender.
        viewModel.setSelectedIndex(choices.indexOfChild(choices.findViewById(choices.getCheckedRadioButtonId())));
        choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewModel.setSelectedIndex(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baby_gender_frag;
    }
}
