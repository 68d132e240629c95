/*
 * Hosts the promotion list screen. onCreate sets up the toolbar, places the list fragment in
 * contentFrame, then fetches the marketing view model and observes its selected promotion. When a
 * non-null promotion arrives, onPromotionSelected opens the promotion details screen for it. The
 * list side reports taps through selectPromotion on the view model fetched with this activity as
 * argument, so the activity reacts to a tap without holding a reference to the fragment.
 */
package cn.jalvotia.app.hbmuying.store.marketing;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.databinding.MarketingActBinding;
import cn.jalvotia.app.hbmuying.store.promotion.PromotionDetailsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.MarketingViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 营销活动主界面
 */
public class MarketingActivity extends DataBindingActivity<MarketingActBinding> implements
    PromotionSelectListener {

  private MarketingViewModel viewModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar(getBinding().toolbar);
    // Reuses a fragment already in contentFrame, such as one the fragment manager restored after
    // recreation, and builds a new one only when the slot is empty.
    Fragment fragment = getOrCreateFragment();
    ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    viewModel = AppViewModelProviders.getMarketingViewModel(this);
    observePromotions();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.marketing_act;
  }

  private void observePromotions() {
    viewModel.getSelectedPromotion().observe(this, new Observer<PromotionBean>() {
      @Override
      public void onChanged(@Nullable PromotionBean b) {
        // A null value means nothing is selected, so no details screen is opened.
        if (b == null) {
          return;
        }
        onPromotionSelected(b);
      }
    });
  }

  private Fragment getOrCreateFragment() {
    // The cast assumes contentFrame holds only a MarketingFragment; any other fragment type there
    // would throw ClassCastException.
    MarketingFragment marketingFragment = (MarketingFragment) getSupportFragmentManager()
        .findFragmentById(R.id.contentFrame);
    if (marketingFragment == null) {
      marketingFragment = MarketingFragment.newInstance();
    }
    return marketingFragment;
  }

  @Override
  public void onPromotionSelected(@NonNull PromotionBean bean) {
    startActivity(PromotionDetailsActivity.newIntent(this, bean));
  }

  /**
   * Callers use this to open the screen; it needs no extras.
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, MarketingActivity.class);
  }
}
