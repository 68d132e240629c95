package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.jalvotia.app.hbmuying.R;

/**
 * Binding for R.layout.baby_info_frag, built by the mapper under this name: the baby's name and
 * birthday inputs, found by id. The layout declares no variables.
 */
public class BabyInfoFragBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baby_name_input, 1);
        sViewsWithIds.put(R.id.baby_birthday_input, 2);
    }

    @NonNull
    public final EditText babyNameInput;
    @NonNull
    public final EditText babyBirthdayInput;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One bit, 0x1, for a full rebind: the layout declares no variables. Every bit is set until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BabyInfoFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root is slot 0, the views with ids follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BabyInfoFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.babyNameInput = (EditText) bindings[1];
        this.babyBirthdayInput = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the flags are only cleared.
    }

    @NonNull
    public static BabyInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BabyInfoFragBinding>inflate(inflater, R.layout.baby_info_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BabyInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<BabyInfoFragBinding>inflate(inflater, R.layout.baby_info_frag, null, false, bindingComponent);
    }

    public static BabyInfoFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated baby_info_frag layout.
     */
    public static BabyInfoFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BabyInfoFragBinding) bind(bindingComponent, view, R.layout.baby_info_frag);
    }
}
