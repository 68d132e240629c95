/*
 * Binding for one item of the information list, showing a title, up to three images and an
 * included information_foot footer. Setting the bean or the presenter, or invalidating, marks bits
 * in mDirtyFlags and requests a rebind. executeBindings then loads the first three image URLs
 * through BindingAdapters.setImageUrl and sets the title. In the same pass it hands the bean to
 * the footer binding and binds the footer. Clicks on the root view go to a ClickHandler built
 * around this binding as its ClickCallback, and onItemClick forwards the current bean to the
 * presenter. Lifecycle owner and invalidation are passed on to the footer.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;

import java.util.List;

/**
 * The superclass InformationItem3Binding supplies the firstImage, secondImage, thirdImage,
 * informationFoot and title views, and the presenter and information fields used here.
 */
public class InformationItemBindingImpl extends InformationItem3Binding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with id 1 and attached to the root view on full rebinds.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // bit 0: foot layout, bit 1: presenter, bit 2: information, bit 3: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Six slots. The includes entry says the layout in slot 0 holds an information_foot
        // include bound into slot 5, so mapBindings places the footer's binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"information_foot"}, new int[]{5}, new int[]{R.layout.information_foot});
        sViewsWithIds = null;
    }

    public InformationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the title, 2 to 4 the three images, and 5 the
        // included footer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InformationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the footer binding, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (InformationFootBinding) bindings[5]
                , (TextView) bindings[1]
        );
        firstImage.setTag(null);
        secondImage.setTag(null);
        thirdImage.setTag(null);
        title.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Requests the first full bind (bit 0x8), which among other things attaches mCallback1 to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x8 and invalidating the footer forces both bindings to bind everything
            // again.
            mDirtyFlags = 0x8L;
        }
        informationFoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts too, so a caller checking this binding also sees the
        // footer's state.
        if (informationFoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 sets the presenter and id 57 the bean; any other id returns false.
        boolean variableSet = true;
        // 2: presenter, 57: information
        if (2 == variableId) {
            setPresenter((InformationClickHandler) variable);
        } else if (57 == variableId) {
            setInformation((InformationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable InformationClickHandler Presenter) {
        // Sets only bit 0x2, and executeBindings has no check for it because onItemClick reads the
        // presenter at click time. Example: with flags 0x2, 0x2 & 0xc = 0 and 0x2 & 0x8 = 0, so no
        // view is touched.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInformation(@Nullable InformationBean Information) {
        // Bit 0x4 falls in the 0xc mask, so the next pass reloads the images, the title and the
        // footer's bean.
        this.information = Information;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The footer gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        informationFoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the footer binding; a change with fieldId 0 sets bit 0x1 and
                // returns true to ask for a rebind.
                return onChangeMboundLayout((InformationFootBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundLayout(InformationFootBinding MboundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setter call during the bind
        // leaves new bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXmlViewsInformationItem3StringInformationTitle = null;
        String androidXmlViewsInformationItem3IntegerInformationImages0StringNullOneTwoThreeR = null;
        String androidXmlViewsInformationItem3IntegerInformationImages2StringNullOneTwoThreeR = null;
        List<String> androidXmlViewsInformationItem3IntegerInformationImages = null;
        InformationClickHandler presenter = this.presenter;
        String androidXmlViewsInformationItem3IntegerInformationImages1StringNull = null;
        InformationBean information = this.information;

        // 0xc covers a new bean (0x4) and a full rebind (0x8); a footer-only change (0x1) does not
        // reach these reads.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the list and title stay null, so all three images and the title
                // get null and the footer is handed null too.
                if (information != null) {
                    // read information.images
                    androidXmlViewsInformationItem3IntegerInformationImages = information.getImages();
                    // read information.title
                    androidXmlViewsInformationItem3StringInformationTitle = information.getTitle();
                }


                // ViewDataBinding.getFromList returns null for an index past the end, so a list
                // with one URL gives null for the second and third images.
                if (androidXmlViewsInformationItem3IntegerInformationImages != null) {
                    androidXmlViewsInformationItem3IntegerInformationImages0StringNullOneTwoThreeR = getFromList(androidXmlViewsInformationItem3IntegerInformationImages, 0);
                    androidXmlViewsInformationItem3IntegerInformationImages2StringNullOneTwoThreeR = getFromList(androidXmlViewsInformationItem3IntegerInformationImages, 2);
                    androidXmlViewsInformationItem3IntegerInformationImages1StringNull = getFromList(androidXmlViewsInformationItem3IntegerInformationImages, 1);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Image index 0 goes to firstImage, index 1 to secondImage and index 2 to thirdImage.
            BindingAdapters.setImageUrl(this.firstImage, androidXmlViewsInformationItem3IntegerInformationImages0StringNullOneTwoThreeR);
            BindingAdapters.setImageUrl(this.secondImage, androidXmlViewsInformationItem3IntegerInformationImages1StringNull);
            BindingAdapters.setImageUrl(this.thirdImage, androidXmlViewsInformationItem3IntegerInformationImages2StringNullOneTwoThreeR);
            // This call only sets the footer's variable; the executeBindingsOn call below runs the
            // footer's own bind in this pass.
            this.informationFoot.setInformation(information);
            TextViewBindingAdapter.setText(this.title, androidXmlViewsInformationItem3StringInformationTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full rebinds, since mCallback1 never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs the footer's pending bindings after the parent's, whatever bits were set here.
        executeBindingsOn(informationFoot);
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        boolean clickHandlerJavaLangObjectNull = false;
        InformationClickHandler presenter = this.presenter;
        InformationBean information = this.information;



        // Reads the presenter and the bean at click time, so the latest setters apply without a
        // rebind. With no presenter the click does nothing, and a null bean is passed through as
        // is.
        clickHandlerJavaLangObjectNull = (presenter) != (null);
        if (clickHandlerJavaLangObjectNull) {

            presenter.onInformationClick(information);
        }
    }
}
