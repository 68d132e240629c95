/*
 * Concrete binding that writes a subtitle into the first TextView and a title into the second.
 * Each setter sets its own dirty bit, so executeBindings can update just the view whose string
 * changed. Mask 0x5 tracks the subtitle or a full refresh, and mask 0x6 tracks the title or a full
 * refresh. Flags are taken and cleared under the object lock before any view is touched.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class OverviewItemBindingImpl extends OverviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OverviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two TextViews, all found through binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies in both masks, so both TextViews are
                // rewritten.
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
        // 47 selects the subtitle and 51 the title, the same ids each setter passes to
        // notifyPropertyChanged; unknown ids give false.
        if (47 == variableId) {
            setSubtitle((String) variable);
        }
        else if (51 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // The subtitle uses bit 0x1 and the title bit 0x2, keeping the two updates apart.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
            // Clearing under the lock keeps bits from a setter that runs mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Both strings are read into locals once, so one pass uses a consistent pair.
        java.lang.String Subtitle = mSubtitle;
        java.lang.String Title = mTitle;
        boolean SubtitleNull = false;

        // Example: after only setTitle the flags are 0x2; 0x2 & 0x5 is 0, so the subtitle work is
        // skipped, while 0x2 & 0x6 is nonzero and the title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {




            // read Subtitle == null
            SubtitleNull = (Subtitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(SubtitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String mboundView1Subtitle = null;
        if ((dirtyFlags & 0x5L) != 0) {

                // read Subtitle == null ? "" :  Subtitle
                mboundView1Subtitle = SubtitleNull ? "" : Subtitle;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 always receives a non-null string here.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is passed through unchanged, null included.
            TextViewBindingAdapter.setText(this.mboundView2, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Subtitle
        flag 1 (0x2L): Title
        flag 2 (0x4L): null
        flag 3 (0x8L): Subtitle == null ? "" :  Subtitle == null false
        flag 4 (0x10L): Subtitle == null ? "" :  Subtitle == null true
    flag mapping end*/
}
