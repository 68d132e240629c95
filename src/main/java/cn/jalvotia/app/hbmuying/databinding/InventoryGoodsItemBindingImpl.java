/*
 * Implements the goods row binding. Setters for presenter, checked and goods record a dirty bit
 * under the lock and request a rebind. executeBindings takes those bits to refresh the name text
 * and the state button label, and on a full refresh attaches the two click listeners. It watches
 * no observables, so the row changes only through these setters. Clicks go through ClickHandler to
 * onItemClick, which hands the current goods to the presenter's primary action for the row and its
 * secondary action for the state button.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

public class InventoryGoodsItemBindingImpl extends InventoryGoodsItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view used here is found by tag, so no id table is needed.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 presenter, 0x2 checked, 0x4 goods, 0x8 full refresh; the initial -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public InventoryGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the state button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InventoryGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
        );
        this.nameText.setTag(null);
        this.mRootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.stateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // invalidate all the variables and values. After this point all the variables and values have valid values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x8, so this one bit refreshes all
            // views and attaches the listeners.
            mDirtyFlags = 0x8L;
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
        // Ids 2, 23 and 4 select presenter, checked and goods; for 23 the value is unboxed, so
        // passing null throws a NullPointerException.
        if (2 == variableId) {
            setPresenter((cn.jalvotia.app.hbmuying.store.inventory.search.GoodsActionListener) variable);
        } else if (23 == variableId) {
            setChecked((boolean) variable);
        } else if (4 == variableId) {
            setGoods((cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.jalvotia.app.hbmuying.store.inventory.search.GoodsActionListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter bit starts a rebind but matches no mask in executeBindings, so no view
            // changes; the new presenter is used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean goods) {
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        cn.jalvotia.app.hbmuying.store.inventory.search.GoodsActionListener presenter = this.presenter;
        java.lang.String checkedGoodsChecked = null;
        boolean checked = this.checked;
        cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean goods = this.goods;
        java.lang.String goodsName = null;

        // 0xa covers a checked change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (checked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Example: checked true shows the goods_checked_state string; false shows an empty
            // label.
            checkedGoodsChecked = checked ? this.stateButton.getResources().getString(R.string.goods_checked_state) : "";
        }

        // 0xc covers a goods change or a full refresh; a null goods yields a null name and an
        // empty text view.
        if ((dirtyFlags & 0xcL) != 0) {

                // read goods.name
                goodsName = (goods != null) ? goods.getName() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, goodsName);
        }
        // Listeners are attached once and read presenter and goods again at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootView.setOnClickListener(mCallback1);
            this.stateButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.stateButton, checkedGoodsChecked);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.jalvotia.app.hbmuying.store.inventory.search.GoodsActionListener presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean goods = this.goods;

        // Source 1 is the row root and 2 the state button; with no presenter the click is dropped,
        // while a null goods is passed through unchanged.
        switch (sourceId) {
            case 1:{



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onGoodsPrimaryAction(goods);
                }
                break;
            }
            case 2:{



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onGoodsSecondaryAction(goods);
                }
                break;
            }
        }
    }
}
