/*
 * Binds the network_state_item layout so that a tap anywhere on its root ConstraintLayout calls
 * the current RetryAction's invoke. The listener is attached once, on the pass after
 * invalidateAll. The handler is looked up when the tap happens, so replacing it through setHandler
 * needs no view update. The loading bar and message text are passed to the base class as fields
 * but get no binding here.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NetworkStateItemBindingImpl extends NetworkStateItemBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // loading_bar and message go in slots 1 and 2, and slot 0 is the root, so mapBindings is
        // sized 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.loading_bar, 1);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.message, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NetworkStateItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NetworkStateItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the first pass attaches the root
                // click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 56 is accepted. Any other id returns false and leaves mHandler unchanged.
        boolean variableSet = true;
        // variable id of the generated BR class
        if (56 == variableId) {
            setHandler((cn.jalvotia.app.hbmuying.base.NetworkStateViewHolder.RetryAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.jalvotia.app.hbmuying.base.NetworkStateViewHolder.RetryAction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 matches no test in executeBindings, so a new handler changes no view. The
            // next tap reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.base.NetworkStateViewHolder.RetryAction handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        cn.jalvotia.app.hbmuying.base.NetworkStateViewHolder.RetryAction handler = mHandler;



        // Checks the local copy, so a handler set to null between the check and the call cannot be
        // invoked. With no handler, a tap does nothing.
        mHandlerJavaLangObjectNull = (handler) != (null);
        if (mHandlerJavaLangObjectNull) {




            handler.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
