/*
 * Binds one information_1_item row. It uses the bean's first image URL as the cover, shows the
 * video icon when the source type is 2, sets the title text, and passes the bean to the included
 * foot binding. Setters store a value, mark a bit under a lock and request a rebind.
 * executeBindings snapshots the bits, updates only the affected views, then runs the foot binding.
 * Root clicks go through a ClickHandler with source id 1 into onItemClick, which hands the current
 * bean to the presenter if one is set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public class InformationItem1BindingImpl extends InformationItem1Binding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 the root layout, 1 cover, 2 video icon, 3 title, and 4 the
        // included foot binding placed inside slot 0. Slot 5 is the guideline, which mapBindings
        // finds through its id R.id.guideline2 rather than a tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"information_foot"}, new int[]{4}, new int[]{R.layout.information_foot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public InformationItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InformationItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (InformationFootBinding) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.cover.setTag(null);
        this.title.setTag(null);
        this.videoIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Replaces the all-ones value from the field initializer with 0x8, which is enough to run
        // every branch of the first pass.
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
            // No view reads the presenter during binding; onItemClick fetches it when the click
            // happens, so the 0x2 bit only forces a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInformation(@Nullable InformationBean information) {
        this.information = information;
        synchronized(this) {
            // 0x4 lies in mask 0xc, so cover, title, video icon and foot are all recomputed on the
            // next pass.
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
                    // Flags the included binding's change; its own views are updated through
                    // executeBindingsOn at the end of executeBindings.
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
            // Snapshot and reset happen under the lock, so bits set by a concurrent setter survive
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: source type 0 yields false for the video
        // icon, and a null title and image URL are passed on as they are.
        int informationSourceType = 0;
        boolean videoIconObservableFieldGet = false;
        java.util.List<java.lang.String> informationImages = null;
        java.lang.String informationImages0 = null;
        cn.jalvotia.app.hbmuying.information.list.InformationClickHandler presenter = this.presenter;
        java.lang.String informationTitle = null;
        cn.jalvotia.app.hbmuying.bean.InformationBean information = this.information;

        // Example: a bean with sourceType 2 and images [a, b] gives cover URL a and passes true to
        // setVisible. sourceType 1 with an empty list gives a null URL and passes false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (information != null) {
                // read information.sourceType
                informationSourceType = information.getSourceType();
                // read information.images
                informationImages = information.getImages();
                // read information.title
                informationTitle = information.getTitle();
            }


            // read information.sourceType == 2
            videoIconObservableFieldGet = (informationSourceType) == (2);
            // getFromList returns null instead of throwing when the list is empty, so an item with
            // no images gives the cover a null URL.
            if (informationImages != null) {
                // read information.images[0]
                informationImages0 = getFromList(informationImages, 0);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.cover, informationImages0);
            this.informationFoot.setInformation(information);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationTitle);
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setVisible(this.videoIcon, videoIconObservableFieldGet);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after any full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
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


            // The current bean is sent even when it is null; the source id and clicked view are
            // ignored.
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
