/*
 * Shows one promotion and its members. onCreate reads the PromotionBean from the launch intent
 * into the view model, sets up the toolbar, places the details fragment in contentFrame and binds
 * the view model to the layout. It then observes the selected member and, for a non-null one,
 * opens the member details screen with that member's id. newIntent and onCreate share one extra
 * key, so the launch intent should be built with newIntent.
 */
package cn.jalvotia.app.hbmuying.store.promotion;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.databinding.PromotionDetailsActBinding;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class PromotionDetailsActivity extends DataBindingActivity<PromotionDetailsActBinding> implements
    MemberSelectListener {

  /**
   * Key shared by newIntent, which writes the bean, and onCreate, which reads it back.
   */
  private static final String PROMOTION_BEAN_EXTRA = "promotion_bean";

  private PromotionDetailsViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = AppViewModelProviders.getPromotionDetailsViewModel(this);
    Intent intent = getIntent();
    if (intent != null) {
      // If the extra is missing, getParcelableExtra returns null and null is passed to
      // setPromotion.
      viewModel.setPromotion((PromotionBean) intent.getParcelableExtra(PROMOTION_BEAN_EXTRA));
    }
    setupToolbar(getBinding().toolbar);
    Fragment fragment = getOrCreateFragment();
    ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    // Binds the layout to the view model after setPromotion has already run on it.
    getBinding().setViewModel(viewModel);
    observeMember();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.promotion_details_act;
  }

  private void observeMember() {
    viewModel.getSelectedMember().observe(this, new Observer<MemberInPromotionBean>() {
      @Override
      public void onChanged(@Nullable MemberInPromotionBean b) {
        // Null means no member is selected, so nothing opens.
        if (b == null) {
          return;
        }
        onMemberSelected(b.getId());
      }
    });
  }

  private Fragment getOrCreateFragment() {
    // Reuses a fragment already in contentFrame, for example after recreation. No cast is made
    // here, so any fragment found in that slot is kept.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (fragment == null) {
      fragment = PromotionDetailsFragment.newInstance();
    }
    return fragment;
  }

  @Override
  public void onMemberSelected(@NonNull String mId) {
    startActivity(MemberDetailsActivity.newIntent(this, mId));
  }

  public static Intent newIntent(Context context, @NonNull PromotionBean bean) {
    // The bean travels as a Parcelable extra under PROMOTION_BEAN_EXTRA and is read back in
    // onCreate with getParcelableExtra.
    return new Intent(context, PromotionDetailsActivity.class)
        .putExtra(PROMOTION_BEAN_EXTRA, bean);
  }
}
