/*
 * Binds a guide to a selectable list row. setGuide, setGuideHandler and setSelected store their
 * value and set dirty bits 0x1, 0x2 and 0x4. executeBindings copies the guide name into the title
 * and shows the image only while the row is selected. A full refresh uses bit 0x8, which
 * invalidateAll sets, and that bit alone installs the row click listener. A click is routed
 * through onItemClick to the handler set at that time.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.guide.GuideSelectListener;

public class GuideItemBindingImpl extends GuideItemBinding implements ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    ;
    /**
     * All bits set keep the binding dirty until the constructor's invalidateAll replaces them with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is found by id; the three slots are filled from binding tags.
        sViewsWithIds = null;
    };


    public GuideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GuideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                );
        // Tags are cleared after mapping, and setRootTag links the root back to this binding.
        this.image.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // invalidate all the dirty flags
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // true while any binding is dirty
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
        boolean variableSet = true;
        // Variable ids: 15 is the guide, 2 the handler and 11 the selected flag; unknown ids
        // return false.
        if (15 == variableId) {
            setGuide((GuideBean) variable);
        }
        else if (2 == variableId) {
            setGuideHandler((GuideSelectListener) variable);
        }
        else if (11 == variableId) {
            // The cast unboxes a Boolean, so for id 11 the caller must supply a Boolean object.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable GuideBean Guide) {
        this.mGuide = Guide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setGuideHandler(@Nullable GuideSelectListener GuideHandler) {
        this.mGuideHandler = GuideHandler;
        synchronized(this) {
            // The handler bit 0x2 is in no mask in executeBindings(), so changing the handler updates no view.
            // The click reads mGuideHandler when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a selection change touches the image visibility and
            // not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String guideName = null;
        GuideBean guide = mGuide;
        GuideSelectListener guideHandler = mGuideHandler;
        boolean selected = mSelected;
        // 0x9 is the guide bit or a full refresh. After only setSelected the flags are 0x4, so
        // this block and the title update are skipped and only the visibility block runs.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null guide leaves guideName null, so the title text is set to null.
                if (guide != null) {
                    // read guide.name
                    guideName = guide.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setVisible(this.image, selected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.title, guideName);
        }
        // The same listener object is reused, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback;
    @Override
    public final void onItemClick(int value, View callbackArg_0)  {
        // guideHandler != null
        boolean guideHandlerJavaLangObjectNull = false;
        // The handler and guide are read when the click happens, so the latest setter values win
        // even before a rebind.
        GuideSelectListener guideHandler = mGuideHandler;
        GuideBean androidDatabindingViewDataBindingSafeUnboxGuide = mGuide;


        guideHandlerJavaLangObjectNull = (guideHandler) != (null);
        // With no handler set, the click does nothing.
        if (guideHandlerJavaLangObjectNull) {




            guideHandler.onGuideSelected(androidDatabindingViewDataBindingSafeUnboxGuide);
        }
    }
}
