/*
 * Binds an InformationBean and a click handler to the video item views. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those flags under the
 * object lock. It then pushes the bean's first image URL, its title and the bean itself into the
 * image, the title and the footer binding, and attaches the click listener. Clicks arrive in
 * onItemClick, which reads the presenter and bean current at that moment. The included footer
 * binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class InformationVideoItemBindingImpl extends InformationVideoItemBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots, matching the casts in the private constructor: 0 is the container,
        // 1 the title, 2 the image and 3 the footer binding, which is included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"information_foot"},
            new int[] {3},
            new int[] {cn.jalvotia.app.hbmuying.R.layout.information_foot});
        // Null because no view is mapped by id; the tagged views and the footer include fill all
        // four slots.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public InformationVideoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InformationVideoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange handles as id
        // 0 for the footer.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (cn.jalvotia.app.hbmuying.databinding.InformationFootBinding) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used for mapping now that each view is held in a field.
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Replaces the all-ones starting mask with 0x8 and schedules the first pass. Because 0xC
        // includes 0x8, that pass also runs the bean block, writing null image, title and footer
        // information if no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-invalidation bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // The footer is invalidated too, so executeBindingsOn(footer) rebinds it fully on the next
        // pass.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the footer reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the presenter and 57 is the information. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (2 == variableId) {
            setPresenter((cn.jalvotia.app.hbmuying.information.list.InformationClickHandler) variable);
        }
        else if (57 == variableId) {
            setInformation((cn.jalvotia.app.hbmuying.bean.InformationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.jalvotia.app.hbmuying.information.list.InformationClickHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so this rebind changes no
            // view. onItemClick picks up the new presenter on its own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInformation(@Nullable cn.jalvotia.app.hbmuying.bean.InformationBean information) {
        this.information = information;
        synchronized(this) {
            // Bit 0x4 falls within 0xC. For example, flags 0 become 0x4, so the next pass
            // refreshes the image, title and footer but leaves the click listener as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer shares the lifecycle owner so any lifecycle-aware bindings inside it follow
        // the same owner.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, the one reserved for the footer.
                return onChangeFooter((cn.jalvotia.app.hbmuying.databinding.InformationFootBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(cn.jalvotia.app.hbmuying.databinding.InformationFootBinding Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x1 and reports the change. No mask in executeBindings tests 0x1,
                        // so the bit only keeps hasPendingBindings true until the next pass clears
                        // it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.information.list.InformationClickHandler presenter = this.presenter;
        cn.jalvotia.app.hbmuying.bean.InformationBean information = this.information;
        java.lang.String informationImagesget0 = null;
        java.util.List<java.lang.String> informationImages = null;
        java.lang.String informationTitle = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, images and title stay null, so the image and title are cleared
                // and the footer receives null.
                if (information != null) {
                    // read information.images
                    informationImages = information.getImages();
                    // read information.title
                    informationTitle = information.getTitle();
                }


                if (informationImages != null) {
                    // read getFromList(information.images, 0)
                    informationImagesget0 = getFromList(informationImages, 0);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.image, informationImagesget0);
            this.footer.setInformation(information);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationTitle);
        }
        // Only invalidateAll sets 0x8, so the listener is attached after construction or a full
        // invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback);
        }
        // The footer's pending bindings run after its information was handed over above, so it
        // renders the new bean in the same pass.
        executeBindingsOn(footer);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        cn.jalvotia.app.hbmuying.information.list.InformationClickHandler presenter = this.presenter;
        // information
        cn.jalvotia.app.hbmuying.bean.InformationBean information = this.information;



        // A click with no presenter set does nothing. The information is passed on as is, even
        // when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onInformationClick(information);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): presenter
        flag 2 (0x4L): information
        flag 3 (0x8L): null
    flag mapping end*/
}
