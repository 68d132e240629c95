/*
 * Shows one baby in a list row. setBaby stores the BabyBean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then writes the name into the first TextView and hands the second
 * TextView and the baby to BabyBindingAdapters.setBabyInfo. A full rebind (0x2) takes the same
 * path, so right after construction the row is drawn with a null name and a null baby. mDirtyFlags
 * is shared by setBaby, invalidateAll and executeBindings, each touching it under the object's
 * lock.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.baby.babies.BabyBindingAdapters;
import cn.jalvotia.app.hbmuying.bean.BabyBean;

/**
 * Binding for R.layout.baby_item, built by the mapper under this name. Its one variable, baby
 * (BR.baby), fills the name (binding_1) and the line under it (binding_2, "babyInfo").
 */
public class BabyItemBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id lookups; the three views come from their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Null until setBaby; executeBindings reads it outside the lock.
     */
    @Nullable
    private BabyBean mBaby;
    /**
     * Bit 0x1 is the baby, 0x2 a full rebind. Every bit is set until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BabyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root is slot 0, the two texts follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BabyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the BabyBean is not observed, so edits inside it show only after
        // setBaby is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view loses its binding tag once its slot is filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit; the baby bit comes from setBaby.
            mDirtyFlags = 0x2L;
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
        // 54 is the id setBaby also reports through notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (54 == variableId) {
            // A value that is not a BabyBean throws ClassCastException here.
            setBaby((BabyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBaby(@Nullable BabyBean baby) {
        this.mBaby = baby;
        synchronized (this) {
            // OR keeps a pending full rebind: 0x2 followed by setBaby gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that property 54 changed.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public BabyBean getBaby() {
        return mBaby;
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
        BabyBean baby = mBaby;
        String babyName = null;
        // 0x3 matches either bit, so flags of 0x1 or 0x2 both refresh both texts, and 0 skips
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baby != null) {
                // With a null baby the name stays null and the name text is cleared.
                babyName = baby.getName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, babyName);
            // The adapter gets the baby as is, null included.
            BabyBindingAdapters.setBabyInfo(this.mboundView2, baby);
        }
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil return this class.
        return DataBindingUtil.<BabyItemBinding>inflate(inflater, R.layout.baby_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<BabyItemBinding>inflate(inflater, R.layout.baby_item, null, false, bindingComponent);
    }

    public static BabyItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated baby_item layout.
     */
    public static BabyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of baby_item.
        return (BabyItemBinding) bind(bindingComponent, view, R.layout.baby_item);
    }
}
