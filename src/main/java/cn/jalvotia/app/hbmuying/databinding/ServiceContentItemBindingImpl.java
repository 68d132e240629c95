/*
 * Keeps one service content row in step with its bean and listener and forwards the row's input
 * events to that listener. setPresenter and setContent each set one dirty bit and request a
 * rebind; executeBindings copies and clears the bits under the lock, then updates only the parts
 * those bits cover. invalidateAll sets a third bit that reaches every part and also attaches the
 * fixed listeners. A row click goes to onItemClick, a checked change to onItemChecked and a radio
 * click to the reused PresenterClickListener, each ending in a call on the current listener when
 * it is not null.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;

public class ServiceContentItemBindingImpl extends ServiceContentItemBinding implements cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler.CheckedChangeCallback, cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three slots are found through the layout's binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    private PresenterClickListener listenerHolder;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;

    public ServiceContentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title and 2 the radio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceContentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the bean is read with getName on each rebind rather than
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.selectRadio.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Source ids 1 and 2 tell the two callbacks apart, though each callback method here
        // handles a single source and ignores the id.
        checkedListener = new cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so the first pass binds the title, the
                // radio's click listener and the fixed row and checked listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 maps to the listener and 27 to the bean; any other id returns false.
        if (2 == variableId) {
            setPresenter((cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener) variable);
        }
        else if (27 == variableId) {
            setContent((ServiceContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable ServiceContentBean content) {
        this.content = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener presenter = this.presenter;
        PresenterClickListener presenterOnRadioClickAndroidViewViewAndroidDatabindingAdapterTextViewBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListenerNull = null;
        ServiceContentBean content = this.content;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        java.lang.String contentName = null;

        // Example: setPresenter with null sets 0x1, the wrap is skipped, and the radio's click
        // listener is set to null below.
        if ((dirtyFlags & 0x5L) != 0) {
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // The holder is created on first need and reused, so a new listener only changes
                // the object it wraps.
                if (listenerHolder == null) {
                    listenerHolder = new PresenterClickListener();
                }
                presenterOnRadioClickAndroidViewViewAndroidDatabindingAdapterTextViewBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListenerNull = listenerHolder.wrap(presenter);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves the title with null text.
            contentName = ((content) != (null)) ? content.getName() : null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            // Only the checked listener is installed; no inverse listener is passed, so checked
            // state is not written back to the bean.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectRadio, checkedListener, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, contentName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.selectRadio.setOnClickListener(presenterOnRadioClickAndroidViewViewAndroidDatabindingAdapterTextViewBindingAdapterOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListenerNull);
        }
    }
    // callback impls
    @Override
    public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter
        cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // content
        ServiceContentBean content = this.content;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // content is passed as currently stored and may be null.
            presenter.onContentChecked(callbackArg_0, callbackArg_1, content);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced by each wrap; onClick relies on it being set, which holds because
         * executeBindings attaches this listener only after wrapping a non-null listener.
         */
        private cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRadioClick(arg0);
        }
        public PresenterClickListener wrap(cn.jalvotia.app.hbmuying.store.service.save.ServiceContentListener value){
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener in the same
            // assignment.
            return value == null ? null : this;
        }
    }
}
