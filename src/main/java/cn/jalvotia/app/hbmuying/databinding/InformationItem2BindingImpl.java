/*
 * Binds one information_2_item row: the title text, the first and second entries of the bean's
 * image list as two cover URLs, and the bean itself handed to the included foot binding. Each
 * setter stores its value, marks a bit under the lock and requests a rebind. executeBindings takes
 * the bits, recomputes the views under mask 0xc, attaches the click listener under 0x8 and finally
 * runs the foot binding. Root-layout clicks go through a ClickHandler with source id 1 into
 * onItemClick, which passes the current bean to the presenter if it is set.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public class InformationItem2BindingImpl extends InformationItem2Binding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 the root layout, 1 title, 2 cover, 3 second cover, and 4 the
        // foot binding, whose include sits inside slot 0. No extra views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"information_foot"}, new int[]{4}, new int[]{R.layout.information_foot});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public InformationItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InformationItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (InformationFootBinding) bindings[4]
            );
        this.title.setTag(null);
        this.cover.setTag(null);
        this.secondCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Runs after field initialization, lowering the all-ones flags to 0x8 so the first pass
        // does every update and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that reaches both the 0xc and 0x8 branches, so a full
            // invalidation needs no other bit.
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
            // The presenter is read only when a click arrives, so this bit drives no view change
            // of its own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInformation(@Nullable InformationBean information) {
        this.information = information;
        synchronized(this) {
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
                    // Records that the included binding changed; the foot's views are brought up
                    // to date by executeBindingsOn.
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
            // Reading and zeroing the bits in one locked step keeps any bit a setter sets
            // meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationImages1 = null;
        java.lang.String informationImages0 = null;
        java.util.List<java.lang.String> informationImages = null;
        cn.jalvotia.app.hbmuying.information.list.InformationClickHandler presenter = this.presenter;
        java.lang.String informationTitle = null;
        cn.jalvotia.app.hbmuying.bean.InformationBean information = this.information;

        // With a null bean, images and title stay null, and every view below receives null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (information != null) {
                // read information.images
                informationImages = information.getImages();
                // read information.title
                informationTitle = information.getTitle();
            }


            // getFromList yields null for an index past the end, so a list of one URL fills cover
            // and leaves secondCover with null, and an empty list gives both null.
            if (informationImages != null) {
                // read information.images[0]
                informationImages0 = getFromList(informationImages, 0);
                // read information.images[1]
                informationImages1 = getFromList(informationImages, 1);
            }
        }
        // The four updates share the 0xc test, so a change to the bean rewrites both images even
        // if only the title differs.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationTitle);
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.cover, informationImages0);
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.secondCover, informationImages1);
            this.informationFoot.setInformation(information);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // This call is kept last so the foot binding binds after receiving the bean above.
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


            // Any bean, including null, is forwarded; the sourceId and clicked view are not used.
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
