/*
 * Binds one information_0_item row: each binding pass writes the bean's title into the TextView
 * and hands the same bean to the included foot binding. Setters store a value, mark a bit under
 * the lock and request a rebind. executeBindings snapshots and clears the bits, updates only the
 * views whose inputs changed, then runs the foot binding. Root-layout clicks go through a
 * ClickHandler built with source id 1 into onItemClick, which forwards the current bean to the
 * presenter when one is set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public class InformationItem0BindingImpl extends InformationItem0Binding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the ConstraintLayout root, 1 the title and 2 the
        // included foot binding. setIncludes places the information_foot include inside slot 0 and
        // stores its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"information_foot"}, new int[]{2}, new int[]{R.layout.information_foot});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public InformationItem0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InformationItem0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included foot binding,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 1
            , (InformationFootBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Field initializers have already run, so this lowers the all-ones starting flags to 0x8.
        // That bit alone reaches both the content branch (mask 0xc) and the listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        this.informationFoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (informationFoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 2 = presenter, 57 = information
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((InformationClickHandler) variable);
        }
        else if (57 == variableId) {
            setInformation((InformationBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable InformationClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // executeBindings has no branch for 0x2, and onItemClick reads the presenter only at
            // click time, so a new presenter takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInformation(@Nullable InformationBean information) {
        this.information = information;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rewrites the title and the foot
            // binding's bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.informationFoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInformationFoot((InformationFootBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformationFoot(InformationFootBinding InformationFoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true marks the change as relevant; the foot's own views are
                    // refreshed by executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationTitle = null;
        cn.jalvotia.app.hbmuying.information.list.InformationClickHandler presenter = this.presenter;
        cn.jalvotia.app.hbmuying.bean.InformationBean information = this.information;

        // Example: after setInformation alone dirtyFlags is 0x4, and 0x4 & 0xc is 0x4, so the
        // title is read. A null bean leaves informationTitle null, which is what the TextView then
        // receives.
        if ((dirtyFlags & 0xcL) != 0) {
            if (information != null) {
                // read information.title
                informationTitle = information.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.informationFoot.setInformation(information);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // The included binding runs its own pending updates last, after it has received the bean
        // above.
        executeBindingsOn(informationFoot);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        cn.jalvotia.app.hbmuying.information.list.InformationClickHandler presenter = this.presenter;
        // information
        cn.jalvotia.app.hbmuying.bean.InformationBean information = this.information;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The bean passed is whatever is stored at click time, possibly null; sourceId and the
            // clicked view are not consulted.
            presenter.onInformationClick(information);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationFoot
        flag 1 (0x2L): presenter
        flag 2 (0x4L): information
        flag 3 (0x8L): null
    flag mapping end*/
}
