/*
 * Introduction screen: a ViewPager of guide images with a circle indicator and a button that fades
 * in on the last page. The view model is fetched through the host activity and bound to the
 * layout. Page scrolling drives the button's alpha, and the button is enabled only when fully
 * visible.
 */
package cn.jalvotia.app.hbmuying.introduce;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.IntroduceFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.IntroduceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * @Description App introduce view.
 */
public class IntroduceFragment extends DataBindingFragment<IntroduceFragBinding> {

    private IntroduceViewModel viewModel;

    public IntroduceFragment() {
    }

    public static IntroduceFragment tryLoadData() {
        return new IntroduceFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IntroduceFragBinding binding = getBinding();
        viewModel = AppViewModelProviders.getIntroduceViewModel(getActivity());
        binding.setViewModel(viewModel);

        ViewPager pager = binding.pager;
        final CirclePageIndicator indicator = binding.indicator;
        final GuidePagerAdapter adapter = new GuidePagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // Keeps every guide page alive, so swiping back does not recreate them.
        pager.setOffscreenPageLimit(adapter.getCount());
        // The listener goes on the indicator, not the pager, because CirclePageIndicator takes the
        // pager's listener in setViewPager and forwards events to this one.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int count = adapter.getCount();
                if (count == 0) {
                    return;
                }

                // With 3 pages: on page 0 alpha is 0; while scrolling from page 1 toward page 2 at
                // offset 0.4, alpha is 0.4; on page 2 it is 1. Any earlier page keeps the button
                // hidden.
                float alpha = 0F;
                if (position == count - 1) {
                    alpha = 1F;
                } else if (position == count - 2) {
                    alpha = positionOffset;
                }

                updateButtonAlpha(alpha);
            }

            @Override
            public void onPageSelected(int position) {
                // Nothing need todo.
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Nothing need todo.
            }
        });
    }

    private void updateButtonAlpha(float alpha) {
        Button button = getBinding().button;

        // Clamps alpha into 0 to 1 before use.
        if (alpha <= 0F) {
            alpha = 0F;
        } else if (alpha >= 1F) {
            alpha = 1F;
        }

        button.setAlpha(alpha);
        // Enabled only at exactly 1, so a half-faded button cannot be tapped.
        button.setEnabled(alpha == 1F);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.introduce_frag;
    }
}
