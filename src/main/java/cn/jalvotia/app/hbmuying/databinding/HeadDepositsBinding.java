/*
 * Abstract binding for the deposits header layout. It exposes only the total-count and
 * remaining-count text views and declares no bindable variables, so callers fill those views
 * directly. The inflate overloads create R.layout.head_deposits and the bind overloads wrap an
 * existing view. Both use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public abstract class HeadDepositsBinding extends ViewDataBinding {
    @NonNull
    public final TextView remainingCount;
    @NonNull
    public final TextView totalCount;

    /**
     * The implementation passes the two views after mapBindings has found them by id; this class
     * only stores them.
     */
    protected HeadDepositsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView remainingCount
        , TextView totalCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.remainingCount = remainingCount;
        this.totalCount = totalCount;
    }
    @NonNull
    public static HeadDepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadDepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // R.layout.head_deposits.
        return (HeadDepositsBinding)DataBindingUtil.inflate(inflater, R.layout.head_deposits, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadDepositsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadDepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root.
        return (HeadDepositsBinding)DataBindingUtil.inflate(inflater, R.layout.head_deposits, null, false, bindingComponent);
    }
    public static HeadDepositsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadDepositsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HeadDepositsBinding)bind(bindingComponent, view, R.layout.head_deposits);
    }
}
