/*
 * Diff-based RecyclerView adapter for the main information list, with one layout per kind of row:
 * video items, or text items with zero, one, two, or three or more images. getItemViewType picks
 * the layout id from the bean, and onCreateViewHolder builds a holder for it and sets this adapter
 * as presenter. onBindViewHolder recomputes the type to cast the binding and set the bean. Clicks
 * are published through InformationViewModel's static selected item, which InformationListFragment
 * observes to open the details screen.
 */
package cn.jalvotia.app.hbmuying.information.list;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.databinding.InformationItem0Binding;
import cn.jalvotia.app.hbmuying.databinding.InformationItem1Binding;
import cn.jalvotia.app.hbmuying.databinding.InformationItem2Binding;
import cn.jalvotia.app.hbmuying.databinding.InformationItem3Binding;
import cn.jalvotia.app.hbmuying.databinding.InformationVideoItemBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.InformationViewModel;

public class InformationListAdapter extends ObjectDiffAdapter<InformationBean, BindingViewHolder> implements InformationClickHandler {

    /**
     * Layout resource ids are used directly as view types, so each type both names the layout and
     * selects the binding class in the switches below.
     */
    private static final int ITEM_TYPE_0 = R.layout.information_0_item;
    private static final int ITEM_TYPE_1 = R.layout.information_1_item;
    private static final int ITEM_TYPE_2 = R.layout.information_2_item;
    private static final int ITEM_TYPE_3 = R.layout.information_3_item;
    private static final int ITEM_TYPE_VIDEO = R.layout.information_video_item;
    private final InformationViewModel viewModel;

    public InformationListAdapter(InformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        InformationBean bean = (InformationBean) getItem(position);
        // source type 2 is a video
        if (bean.getSourceType() == 2) {
            return ITEM_TYPE_VIDEO;
        }

        // Non-video rows are chosen by the image count from StringUtils.getImageCount: for
        // example, 0 gives ITEM_TYPE_0, 2 gives ITEM_TYPE_2, and 3, 5 or any count outside 0 to 2
        // gives ITEM_TYPE_3.
        switch (StringUtils.getImageCount(bean.getImages())) {
            case 0:
                return ITEM_TYPE_0;
            case 1:
                return ITEM_TYPE_1;
            case 2:
                return ITEM_TYPE_2;
            default:
                return ITEM_TYPE_3;
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a layout id, so the holder's binding belongs to that layout's generated
        // class; each case casts to that class because each generated binding declares its own
        // setPresenter.
        BindingViewHolder holder = BindingViewHolder.create(parent, viewType);
        switch (viewType) {
            case ITEM_TYPE_0:
                ((InformationItem0Binding) holder.getBinding()).setPresenter(this);
                break;
            case ITEM_TYPE_1:
                ((InformationItem1Binding) holder.getBinding()).setPresenter(this);
                break;
            case ITEM_TYPE_2:
                ((InformationItem2Binding) holder.getBinding()).setPresenter(this);
                break;
            case ITEM_TYPE_3:
                ((InformationItem3Binding) holder.getBinding()).setPresenter(this);
                break;
            case ITEM_TYPE_VIDEO:
                ((InformationVideoItemBinding) holder.getBinding()).setPresenter(this);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        InformationBean bean = (InformationBean) getItem(position);
        // The type is recomputed from the bean at this position; for the same bean, it gives the
        // layout id the holder was created with.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_TYPE_0:
                ((InformationItem0Binding) holder.getBinding()).setInformation(bean);
                break;
            case ITEM_TYPE_1:
                ((InformationItem1Binding) holder.getBinding()).setInformation(bean);
                break;
            case ITEM_TYPE_2:
                ((InformationItem2Binding) holder.getBinding()).setInformation(bean);
                break;
            case ITEM_TYPE_3:
                ((InformationItem3Binding) holder.getBinding()).setInformation(bean);
                break;
            case ITEM_TYPE_VIDEO:
                ((InformationVideoItemBinding) holder.getBinding()).setInformation(bean);
                break;
        }
        // Applies the binding at once, so a recycled row doesn't briefly show its previous item.
        holder.executePendingBindings();
    }

    /**
     * Publishes the bean through InformationViewModel's static selected item;
     * InformationListFragment observes it and starts the details activity.
     */
    @Override
    public void onInformationClick(InformationBean bean) {
        InformationViewModel.setSelectedInfo(bean);
    }

}
