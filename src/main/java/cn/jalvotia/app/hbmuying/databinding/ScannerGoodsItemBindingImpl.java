/*
 * Shows a scanned goods record as a title and a subtitle, and reports taps on the whole row.
 * setInformation sets flag 0x2 and setHandler sets flag 0x1. executeBindings writes the record's
 * name to the title and hands the record to InventoriedQuantityBinding.setQuantityText for the
 * subtitle. It attaches the row's click listener only on the full pass that invalidateAll
 * requests. A tap goes through a ClickHandler with id 1 to onItemClick, which passes the current
 * record to the current handler's onGoodsSelect.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ScannerGoodsItemBindingImpl extends InventoriedGoodsByScanItemBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: there are no included layouts and no views collected by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ScannerGoodsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is titleText and 2 is subtitleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScannerGoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two text views are passed in the superclass constructor's order, title first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Runs after mCallback1 is created, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag that gates attaching the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than handler and information return false and leave everything unchanged.
        boolean variableSet = true;
        // variable ids: 2 is handler, 4 is information
        if (2 == variableId) {
            setHandler((cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannedGoodsClickListener) variable);
        }
        else if (4 == variableId) {
            setInformation((cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannedGoodsClickListener Handler) {
        // Sets flag 0x1, which does not fall under either mask in executeBindings. A new handler
        // changes no view, and it takes effect at the next tap because onItemClick reads the field
        // each time.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInformation(@Nullable cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean Information) {
        // Flag 0x2 makes the next pass rewrite both text views.
        this.information = Information;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a setter that runs during the pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannedGoodsClickListener handler = this.handler;
        cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean information = this.information;
        java.lang.String informationName = null;

        // 0x6 means the record changed or a full pass was requested; a handler-only change skips
        // the text work.
        if ((dirtyFlags & 0x6L) != 0) {

                // When information is null the title is set to null, and setQuantityText still
                // receives the null record.
                if (information != null) {
                    // read information.name
                    informationName = information.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, informationName);
            cn.jalvotia.app.hbmuying.store.inventory.scanner.InventoriedQuantityBinding.setQuantityText(this.subtitleText, information);
        }
        // The listener is attached only on a full pass and then reused, since it reads handler and
        // information when a tap happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // Reads both fields at tap time, so the latest setter values are used without a rebind.
        cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannedGoodsClickListener handler = this.handler;
        cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean information = this.information;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onGoodsSelect(information)
        boolean handlerOnGoodsSelectInformation = false;



        // Without a handler the tap is dropped. information may be null and is passed on as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerOnGoodsSelectInformation = true;
        }
        if (handlerOnGoodsSelectInformation) {
            handler.onGoodsSelect(information);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): information
        flag 2 (0x4L): null
    flag mapping end*/
}
