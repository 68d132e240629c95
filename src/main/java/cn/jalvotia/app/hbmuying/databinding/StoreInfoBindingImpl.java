/*
 * Binds a StoreInfoBean to a LinearLayout that holds five copies of the same included option row,
 * one each for store name, shopkeeper, telephone, address and registration time. The constructor
 * takes the five row bindings from the mapped view array and registers each as contained.
 * Invalidation, lifecycle owner and pending-binding checks are then forwarded to every row. Dirty
 * bit 0x1 is set by setBean and bit 0x2 by a full invalidate. executeBindings takes and clears
 * those bits, pushes titles and subtitles into the rows, then flushes each row in the same pass.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class StoreInfoBindingImpl extends StoreInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: index 0 is the root container and indices 1 to 5 are the included
        // rows, all from option_with_no_icon; these indices must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"option_with_no_icon", "option_with_no_icon", "option_with_no_icon", "option_with_no_icon", "option_with_no_icon"},
                new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.option_with_no_icon, R.layout.option_with_no_icon, R.layout.option_with_no_icon, R.layout.option_with_no_icon, R.layout.option_with_no_icon});
        // No id lookup is needed, because every bound view is either the root or one of the
        // include slots.
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding storeName;

    @NonNull
    private final android.widget.LinearLayout container;

    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding shopkeeper;

    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding telephone;

    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding address;

    @Nullable
    private final cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding regTime;

    /**
     * Starts as all ones, so every bit reads dirty until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long dirtyFlags = -1;

    public StoreInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array whose slots follow
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.storeName = (cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding) bindings[1];
        setContainedBinding(this.storeName);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the root carried during mapping.
        this.container.setTag(null);
        this.shopkeeper = (cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding) bindings[2];
        setContainedBinding(this.shopkeeper);
        this.telephone = (cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding) bindings[3];
        setContainedBinding(this.telephone);
        this.address = (cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding) bindings[4];
        setContainedBinding(this.address);
        this.regTime = (cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBinding) bindings[5];
        setContainedBinding(this.regTime);

        setRootTag(root);
        // Queues the first full bind, so the row titles are filled in even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
            // both titles and subtitles, so a pending 0x1 adds nothing.
            dirtyFlags = 0x2L;
        }
        // The rows are invalidated too, so a full rebind redraws every included row and not just
        // this layout's values.
        this.storeName.invalidateAll();
        this.shopkeeper.invalidateAll();
        this.telephone.invalidateAll();
        this.address.invalidateAll();
        this.regTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any single row counts as pending here; the first true ends the check.
        if (storeName.hasPendingBindings()) {
            return true;
        }
        if (shopkeeper.hasPendingBindings()) {
            return true;
        }
        if (telephone.hasPendingBindings()) {
            return true;
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        if (regTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setBean also notifies with is accepted; any other id leaves the bean
        // untouched and returns false.
        if (17 == variableId) {
            // A value that is not a StoreInfoBean makes this cast throw ClassCastException.
            setBean((cn.jalvotia.app.hbmuying.bean.StoreInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.jalvotia.app.hbmuying.bean.StoreInfoBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            // Sets only the bean bit: with flags 0x1, 0x1 & 0x2 is 0 so the fixed titles are
            // skipped, while 0x1 & 0x3 is non-zero so the subtitles are rewritten.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.storeName.setLifecycleOwner(lifecycleOwner);
        this.shopkeeper.setLifecycleOwner(lifecycleOwner);
        this.telephone.setLifecycleOwner(lifecycleOwner);
        this.address.setLifecycleOwner(lifecycleOwner);
        this.regTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String regTimeGetRegTime = null;
        java.lang.String shopkeeperGetShopkeeper = null;
        cn.jalvotia.app.hbmuying.bean.StoreInfoBean bean = this.bean;
        java.lang.String addressGetAddress = null;
        java.lang.String telephoneGetTelephone = null;
        java.lang.String storeNameGetStoreName = null;
        // Mask 0x3 covers both the bean bit and the full-invalidate bit; with a null bean every
        // subtitle value stays null and null is what each row receives.
        if ((dirtyFlags & 0x3L) != 0) {
            regTimeGetRegTime = ((bean) != (null)) ? bean.getRegTime() : null;
            telephoneGetTelephone = ((bean) != (null)) ? bean.getTelephone() : null;
            addressGetAddress = ((bean) != (null)) ? bean.getAddress() : null;
            shopkeeperGetShopkeeper = ((bean) != (null)) ? bean.getShopkeeper() : null;
            storeNameGetStoreName = ((bean) != (null)) ? bean.getStoreName() : null;
        }
        // the option titles are fixed and only set on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.storeName.setTitle(getRoot().getResources().getString(cn.jalvotia.app.hbmuying.R.string.store_name));
            this.shopkeeper.setTitle(getRoot().getResources().getString(cn.jalvotia.app.hbmuying.R.string.store_shopkeeper));
            this.telephone.setTitle(getRoot().getResources().getString(cn.jalvotia.app.hbmuying.R.string.store_telephone));
            this.address.setTitle(getRoot().getResources().getString(cn.jalvotia.app.hbmuying.R.string.store_address));
            this.regTime.setTitle(getRoot().getResources().getString(cn.jalvotia.app.hbmuying.R.string.reg_time));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.storeName.setSubtitle(storeNameGetStoreName);
            this.shopkeeper.setSubtitle(shopkeeperGetShopkeeper);
            this.telephone.setSubtitle(telephoneGetTelephone);
            this.address.setSubtitle(addressGetAddress);
            this.regTime.setSubtitle(regTimeGetRegTime);
        }
        // Flushes each row's pending bindings right away, inside this same pass.
        executeBindingsOn(storeName);
        executeBindingsOn(shopkeeper);
        executeBindingsOn(telephone);
        executeBindingsOn(address);
        executeBindingsOn(regTime);
    }


}
