/*
 * Shows the template list for the host activity's SmsTemplatesViewModel. The initial load state
 * switches the status layout between loading and error. Each data emission chooses between the
 * empty view and the filled list. Retrying reloads, and a clicked row goes to the view model as
 * the selected template, which SmsTemplatesActivity watches to open the send screen.
 */
package cn.jalvotia.app.hbmuying.sms.templates;

import android.arch.lifecycle.Observer;
import android.content.Context;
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
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplatesFragBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplatesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class SmsTemplatesFragment extends DataBindingFragment<SmsTemplatesFragBinding>
    implements StatusLayout.OnRetryListener, SmsTemplateClickListener {

  private SmsTemplatesViewModel viewModel;
  private SmsTemplatesAdapter adapter;

  public static SmsTemplatesFragment newInstance() {
    return new SmsTemplatesFragment();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new SmsTemplatesAdapter(this);
    Context context = getContext();
    RecyclerView recyclerView = getBinding().templatesList;
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new DividerItemDecoration(context, 1)
        .setDimensionResource(R.dimen.spacing_vertical_normal)
        .setFlags(7));
    recyclerView.setAdapter(adapter);
    // Taken from the activity so this fragment and SmsTemplatesActivity work on one view model.
    viewModel = AppViewModelProviders.getSmsTemplatesViewModel(getActivity());
    getBinding().statusLayout.setOnRetryListener(this);
    observeViewModel();
  }

  private void observeViewModel() {
    viewModel.getTemplates().getInitialState().observe(this, new Observer<NetworkState>() {
      @Override
      public void onChanged(@Nullable NetworkState state) {
        if (state == null) {
          return;
        }
        // Success is not handled here; the data observer below decides between content and empty.
        if (state.isRunning()) {
          getBinding().statusLayout.showLoading();
        } else if (state.isFailed()) {
          getBinding().statusLayout.showError(state.getMsg());
        }
      }
    });

    viewModel.getTemplates().getData().observe(this, new Observer<List<SmsTemplateBean>>() {
      @Override
      public void onChanged(@Nullable List<SmsTemplateBean> templateList) {
        // A list with no entries, as StringUtils.isEmpty judges it, shows the empty view and
        // leaves the adapter untouched; otherwise all adapter rows are replaced.
        if (StringUtils.isEmpty(templateList)) {
          getBinding().statusLayout.showEmpty();
        } else {
          getBinding().statusLayout.showContent();
          adapter.replaceAll(templateList);
        }
      }
    });
  }

  @Override
  public void onRetry() {
    // Called by the status layout's retry action, registered in onViewCreated.
    viewModel.loadTemplates();
  }

  @Override
  public void onTemplateClick(SmsTemplateBean template) {
    // The selection reaches SmsTemplatesActivity through getSelectedTemplate, which then opens
    // SendSmsActivity.
    viewModel.selectTemplate(template);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.sms_templates_frag;
  }
}
