/*
 * Content of the SMS sending screen: it binds the layout to SendSmsViewModel and uses
 * StoreInfoViewModel to get the store's SMS signature. Send status drives a loading indicator and
 * error messages. A loaded store record pushes its signature into the send view model, and
 * validation codes become hint messages. Store info is requested from onLazyLoad rather than when
 * the view is created.
 */
package cn.jalvotia.app.hbmuying.sms.send;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.databinding.SendSmsFragBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SendSmsFragment extends DataBindingFragment<SendSmsFragBinding> {

  private SendSmsViewModel viewModel;
  private StoreInfoViewModel storeInfoViewModel;

  public static SendSmsFragment newInstance() {
    return new SendSmsFragment();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    FragmentActivity activity = getActivity();

    // Both view models are scoped to the host activity, so SendSmsViewModel is the one
    // SendSmsActivity fills with extras and observes.
    viewModel = AppViewModelProviders.getSendSmsViewModel(activity);
    storeInfoViewModel = AppViewModelProviders.getStoreInfoViewModel(activity);

    getBinding().setViewModel(viewModel);

    observeViewModels();
  }

  private void observeViewModels() {
    viewModel.getSendStatus().observe(this, new Observer<NetworkState>() {
      @Override
      public void onChanged(@Nullable NetworkState state) {
        if (state != null) {
          // Every non-running state hides the loading indicator, and only a failure adds its
          // message.
          if (state.isRunning()) {
            showLoading(true);
          } else if (state.isFailed()) {
            showLoading(false);
            showMessage(state.getMsg());
          } else {
            showLoading(false);
          }
        }
      }
    });

    storeInfoViewModel.getLoadState()
        .observe(this, new Observer<NetworkState>() {
          @Override
          public void onChanged(@Nullable NetworkState state) {
            if (state == null) {
              return;
            }
            // Only failures are reported here; the signature itself arrives through
            // getStoreInfoSource below.
            if (state.isFailed()) {
              showMessageRes(R.string.sms_signature_get_error_msg);
            }
          }
        });

    storeInfoViewModel.getStoreInfoSource()
        .observe(this, new Observer<StoreInfoBean>() {
      @Override
      public void onChanged(@Nullable StoreInfoBean data) {
        // A null record is skipped, leaving any signature already set in place.
        if (data != null) {
          viewModel.setSmsSignature(data.getSmsSignature());
        }
      }
    });

    viewModel.getValidationError().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer type) {
        if (type == null) {
          return;
        }
        // Codes 0, 1 and 2 point the user to recipients, content or template; any other value
        // shows nothing.
        switch (type) {
          case 0:
            showMessageRes(R.string.sms_recipients_hint);
            break;
          case 1:
            showMessageRes(R.string.sms_content_hint);
            break;
          case 2:
            showMessageRes(R.string.sms_template_hint);
            break;
        }
      }
    });
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    // Store info loads only when the base fragment calls onLazyLoad, not in onViewCreated.
    storeInfoViewModel.load();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.send_sms_frag;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Clicks on this menu's items, such as menu_sms_notice, are handled in
    // SendSmsActivity.onOptionsItemSelected.
    inflater.inflate(R.menu.send_sms_menu, menu);
  }
}
