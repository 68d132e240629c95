/*
 * Declares the views of the mine_frag layout that code outside needs, two nullable view-model
 * slots, and static factories that inflate or bind that layout. A subclass implements the two
 * setters, which store the view model and schedule a rebind. The getters just return whatever was
 * stored last, which is null until a setter runs. Overloads without a binding component pass
 * DataBindingUtil's default component to the fuller overloads. Every path ends in DataBindingUtil
 * with R.layout.mine_frag.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Each view field is final and is assigned once in the constructor from views that the subclass
 * has already located in the inflated tree.
 */
public abstract class MineFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TableRow rowAccount;
    @NonNull
    public final android.widget.TableRow rowSettings;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView storeIdText;
    @NonNull
    public final android.widget.ImageView storeLogo;
    @NonNull
    public final android.widget.TextView storeNameText;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView mobileText;
    // variables
    @Bindable
    protected cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel mStoreInfoViewModel;
    /**
     * Set only through the subclass's setMineViewModel and returned as is by getMineViewModel.
     */
    @Bindable
    protected cn.jalvotia.app.hbmuying.viewmodel.MineViewModel mMineViewModel;


    /**
     * localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected MineFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TableRow rowAccount
        , android.widget.TableRow rowSettings
        , android.support.v4.widget.SwipeRefreshLayout refreshLayout
        , android.widget.LinearLayout actionLayout
        , android.widget.TextView storeIdText
        , android.widget.ImageView storeLogo
        , android.widget.TextView storeNameText
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView mobileText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rowAccount = rowAccount;
        this.rowSettings = rowSettings;
        this.refreshLayout = refreshLayout;
        this.actionLayout = actionLayout;
        this.storeIdText = storeIdText;
        this.storeLogo = storeLogo;
        this.storeNameText = storeNameText;
        this.toolbar = toolbar;
        this.mobileText = mobileText;
    }
    /**
     * Implementations store the view model, mark it dirty and request a rebind so that the store
     * views refresh.
     */
    public abstract void setStoreInfoViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel StoreInfoViewModel);
    @Nullable
    public cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel getStoreInfoViewModel() {
        return mStoreInfoViewModel;
    }
    public abstract void setMineViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MineViewModel MineViewModel);
    @Nullable
    public cn.jalvotia.app.hbmuying.viewmodel.MineViewModel getMineViewModel() {
        return mMineViewModel;
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component supplies any binding adapters registered for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root. The result is cast to this
        // abstract type.
        return (MineFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller has to add the returned root view itself.
        return (MineFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.mine_frag, null, false, bindingComponent);
    }
    public static MineFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from mine_frag instead of inflating a new one.
        return (MineFragmentBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.mine_frag);
    }
}
