/*
 * Hosts a tabbed pager of information categories. View models are obtained for the host activity
 * in onCreate. onViewCreated links the tabs to the pager and gives it an initially empty
 * LearnPagerAdapter. onActivityCreated starts observing the category list, and each emission
 * replaces the pager's pages. Loading is started from the lazy-load hook through refresh, and
 * clicks routed to this fragment call retry.
 */
package cn.jalvotia.app.hbmuying.app.main.learn;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.databinding.LearnFragBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.InformationCategoriesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.LearnViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class LearnFragment extends DataBindingFragment<LearnFragBinding> implements
        View.OnClickListener{

    public static LearnFragment newInstance() {
        return new LearnFragment();
    }

    private LearnViewModel learnViewModel;
    private InformationCategoriesViewModel categoriesViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate so both models exist before onViewCreated binds the view model and
        // before observation starts.
        learnViewModel = AppViewModelProviders.getLearnViewModel(getActivity());
        categoriesViewModel = AppViewModelProviders.getInformationCategoriesViewModel(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LearnFragBinding binding = getBinding();
        binding.setViewModel(learnViewModel);
        setupToolbar(binding.toolbar);
        TabLayout tabLayout = binding.informationTabs;
        ViewPager viewPager = binding.viewPager;
        tabLayout.setupWithViewPager(viewPager);
        // Keeps two pages on each side of the current one alive, so switching to a nearby tab does
        // not rebuild its list.
        viewPager.setOffscreenPageLimit(2);
        LearnPagerAdapter adapter =
                new LearnPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeCategories();
    }

    private void observeCategories() {
        // Uses this fragment as the lifecycle owner, so updates arrive only while the fragment is
        // active and stop for good once it is destroyed.
        categoriesViewModel.getCategories().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateCategories((List<InformationCategoryBean>) o);
            }
        });
    }

    private void updateCategories(@Nullable List<InformationCategoryBean> categories) {
        LearnPagerAdapter adapter =
                (LearnPagerAdapter) getBinding().viewPager.getAdapter();
        adapter.setCategories(categories);
        // A non-empty list selects index 1; for example, with three categories the pager opens on
        // the second one. With no categories the position is 0.
        getBinding().viewPager
                .setCurrentItem(StringUtils.isEmpty(categories) ? 0 : 1);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        categoriesViewModel.refresh();
    }

    @Override
    public void onClick(View v) {
        categoriesViewModel.retry();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.learn_frag;
    }
}
