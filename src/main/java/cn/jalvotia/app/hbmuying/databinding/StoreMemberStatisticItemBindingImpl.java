/*
 * Shows one statistic row: executeBindings reads the bean's name and integer value and writes them
 * into two text views, converting the value to a string. setBean sets dirty bit 0x1 and a full
 * invalidate sets 0x2, and either bit triggers the same refresh of both views. No observable is
 * registered, so the text changes only when a new bean is set or the binding is invalidated.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StoreMemberStatisticItemBindingImpl extends StoreMemberStatisticItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;

    /**
     * Starts as all ones, so nothing reads as clean before the constructor's invalidateAll sets it
     * to 0x2.
     */
    private long dirtyFlags = -1;

    public StoreMemberStatisticItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container, 1 nameText and 2 valueText, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoreMemberStatisticItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapping used to locate these three views.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit alone is enough, since mask 0x3 in executeBindings treats it
            // the same as a new bean.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the same id setBean notifies with; other ids return false without touching the
        // bean.
        if (20 == variableId) {
            setBean((cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change is ever reported dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanGetNameJavaLangString = null;
        java.lang.String beanValueJavaLangString = null;
        cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean bean = this.bean;
        int beanValue = 0;
        // Both dirty bits fall in mask 0x3, so a fresh bean and a full invalidate read the same
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the name stays null and beanValue stays 0, so valueText shows "0";
            // a bean whose value is 42 gives "42".
            if (bean != null) {
                // read bean.getName()
                beanGetNameJavaLangString = bean.getName();
                // read bean.getValue()
                beanValue = bean.getValue();
            }
            // read String.valueOf(bean.getValue())
            beanValueJavaLangString = java.lang.String.valueOf(beanValue);
        }
        // Writes come only after every value has been read, using the locals captured above.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanGetNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, beanValueJavaLangString);
        }
    }


}
