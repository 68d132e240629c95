package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;

import java.util.List;

/**
 * Binding for R.layout.consumption_analysis_view, the radar chart of a member's purchase categories.
 * It is included by consumption_analysis_frag and member_details_frag, which pass the categories on
 * through setBuyCates.
 */
public abstract class ConsumptionAnalysisBinding extends ViewDataBinding {

    /**
     * Null until setBuyCates is called. A null list draws the chart without data.
     */
    @Bindable
    protected List<MemberDetailsBean.BuyCateBean> mBuyCates;

    protected ConsumptionAnalysisBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBuyCates(@Nullable List<MemberDetailsBean.BuyCateBean> buyCates);

    @Nullable
    public List<MemberDetailsBean.BuyCateBean> getBuyCates() {
        return mBuyCates;
    }

    @NonNull
    public static ConsumptionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConsumptionAnalysisBinding>inflate(inflater, R.layout.consumption_analysis_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsumptionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<ConsumptionAnalysisBinding>inflate(inflater, R.layout.consumption_analysis_view, null, false, bindingComponent);
    }

    public static ConsumptionAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated consumption_analysis_view layout.
     */
    public static ConsumptionAnalysisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ConsumptionAnalysisBinding) bind(bindingComponent, view, R.layout.consumption_analysis_view);
    }
}
