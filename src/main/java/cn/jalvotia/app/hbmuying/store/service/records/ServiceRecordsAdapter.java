/*
 * Feeds a mixed list into the RecyclerView: ServiceStatisticBean items become statistics rows and
 * every other item becomes a record row, with list diffing left to ObjectDiffAdapter. View types
 * are the layout ids themselves, so BindingViewHolder.create receives the layout to build. Record
 * rows get this adapter as their presenter, and a record click becomes viewModel.selectRecord,
 * which the activity observes.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;
import cn.jalvotia.app.hbmuying.databinding.ServiceRecordItemBinding;
import cn.jalvotia.app.hbmuying.databinding.ServiceStatisticsItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceRecordsViewModel;

public class ServiceRecordsAdapter extends ObjectDiffAdapter
        implements OnRecordClickListener {

    /**
     * Layout ids double as view types, so the type handed to createItemViewHolder names the layout
     * directly; ServiceRecordDecoration also compares against these constants.
     */
    public static final int VIEW_TYPE_STATISTICS = R.layout.service_statistics_item;

    public static final int VIEW_TYPE_RECORD = R.layout.service_record_item;

    private final ServiceRecordsViewModel viewModel;

    public ServiceRecordsAdapter(ServiceRecordsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Anything that is not a statistic counts as a record, so the list must hold only these
        // two bean types; any other type would fail the ServiceRecordBean cast when bound.
        if (item instanceof ServiceStatisticBean) {
            return VIEW_TYPE_STATISTICS;
        } else {
            return VIEW_TYPE_RECORD;
        }
    }

    @NonNull
    public BindingViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = BindingViewHolder.create(parent, viewType);
        if (viewType == VIEW_TYPE_RECORD) {
            ServiceRecordItemBinding binding = (ServiceRecordItemBinding) viewHolder.getBinding();
            // Only record rows get the presenter; statistics rows have no click handling here.
            binding.setPresenter(this);
        }
        return viewHolder;
    }

    public void bindItemViewHolder(@NonNull BindingViewHolder holder, int position) {
        Object item = getItem(position);
        if (getItemViewType(position) == VIEW_TYPE_RECORD) {
            ServiceRecordItemBinding binding = (ServiceRecordItemBinding) holder.getBinding();
            binding.setRecord((ServiceRecordBean) item);
        } else {
            ServiceStatisticsItemBinding binding = (ServiceStatisticsItemBinding) holder.getBinding();
            binding.setServiceStatistic((ServiceStatisticBean) item);
        }
        // Applies the new variables now rather than on the next frame, so the row shows its data
        // in the current layout pass.
        holder.executePendingBindings();
    }

    @Override
    public void onRecordClick(@NonNull ServiceRecordBean record) {
        viewModel.selectRecord(record);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItemViewHolder((BindingViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

}
