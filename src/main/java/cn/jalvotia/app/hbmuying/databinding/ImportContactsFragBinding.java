/*
 * Exposes the two lists and the StatusLayout of import_contacts_frag as final public fields and
 * creates bindings for that layout. ImportContactsFragBindingImpl maps the layout into three slots
 * and passes slot 1, slot 2 and slot 0 to the constructor, so statusLayout is the root view itself
 * rather than a child. No variables are declared here, so the binding writes nothing into these
 * views itself.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

/**
 * Binding for R.layout.import_contacts_frag: the StatusLayout root, the contacts list and the
 * letter index list beside it.
 */
public abstract class ImportContactsFragBinding extends ViewDataBinding {
    /**
     * Slot 1, found by the contacts_list id.
     */
    @NonNull
    public final RecyclerView contactsList;
    /**
     * Slot 2, found by the indexes_list id.
     */
    @NonNull
    public final RecyclerView indexesList;
    /**
     * Slot 0: the same view as getRoot().
     */
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * ImportContactsFragBindingImpl calls invalidateAll after this returns, which schedules the
     * first, empty pass.
     */
    protected ImportContactsFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView contactsList,
            RecyclerView indexesList,
            StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contactsList = contactsList;
        this.indexesList = indexesList;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static ImportContactsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImportContactsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters.
        return DataBindingUtil.<ImportContactsFragBinding>inflate(inflater, R.layout.import_contacts_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImportContactsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImportContactsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<ImportContactsFragBinding>inflate(inflater, R.layout.import_contacts_frag, null, false, bindingComponent);
    }

    public static ImportContactsFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated import_contacts_frag layout.
     */
    public static ImportContactsFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks ViewDataBinding to bind the view with the import_contacts_frag layout id and casts
        // the result.
        return (ImportContactsFragBinding) bind(bindingComponent, view, R.layout.import_contacts_frag);
    }
}
