/*
 * Concrete footer binding that turns an InformationBean into four texts: group name, creation
 * time, and formatted browse and comment counts. setInformation and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits under the lock and writes
 * the views. Nothing inside the bean is observed, so its field changes show only when the bean is
 * set again or the binding is invalidated.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InformationBean;

public class InformationFootBindingImpl extends InformationFootBinding  {

    /**
     * No includes and no id table: mapBindings fills the five slots from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundLayout;
    /**
     * Initial -1L sets all bits, so the first pass always binds; afterwards 0x1 means a new bean
     * and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public InformationFootBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 are the tagged TextViews, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InformationFootBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The tags that mapBindings used to locate the views are cleared once the references are
        // held.
        browseText.setTag(null);
        commentText.setTag(null);
        timeText.setTag(null);
        groupNameText.setTag(null);
        mboundLayout = (ConstraintLayout) bindings[0];
        mboundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only the full-rebind bit; the 0x3
            // mask in executeBindings treats it like a new bean.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 57 is recognised; any other id returns false and leaves the bean untouched.
        boolean variableSet = true;
        // 57: information
        if (57 == variableId) {
            setInformation((InformationBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInformation(@Nullable InformationBean Information) {
        // Sets bit 0x1, notifies listeners of property 57 on this binding, then schedules
        // executeBindings; the views change only when that pass runs.
        this.mInformation = Information;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (local field count 0).
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter call that lands mid-bind
        // sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXmlViewsTextViewGroupTextInformationGroupName = null;
        int informationBrowseCount = 0;
        java.lang.String androidXmlViewsTextViewTimeTextInformationCreateTime = null;
        int informationCommentCount = 0;
        java.lang.String androidXmlViewsTextViewBrowseTextInformationBrowseCountR = null;
        java.lang.String androidXmlViewsTextViewTitleTextInformationComment = null;
        InformationBean information = mInformation;

        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 = 2, so every view is
        // refreshed even though no new bean was set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves group name and time null, which clears them, while both
                // counts stay 0 and are still formatted.
                if (information != null) {
                    // read information.browseCount
                    informationBrowseCount = information.getBrowseCount();
                    // read information.groupName
                    androidXmlViewsTextViewGroupTextInformationGroupName = information.getGroupName();
                    // read information.commentCount
                    informationCommentCount = information.getCommentCount();
                    // read information.createTime
                    androidXmlViewsTextViewTimeTextInformationCreateTime = information.getCreateTime();
                }


                // read @string/information_browse_count_format
                androidXmlViewsTextViewBrowseTextInformationBrowseCountR = this.browseText.getResources().getString(R.string.information_browse_count_format, java.lang.Integer.valueOf(informationBrowseCount));
                // read @string/information_comment_count_format
                androidXmlViewsTextViewTitleTextInformationComment = this.commentText.getResources().getString(R.string.information_comment_count_format, java.lang.Integer.valueOf(informationCommentCount));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both 0x3 checks test the same bits, so the strings computed above are always written
            // in the same pass.
            TextViewBindingAdapter.setText(this.browseText, androidXmlViewsTextViewBrowseTextInformationBrowseCountR);
            TextViewBindingAdapter.setText(this.commentText, androidXmlViewsTextViewTitleTextInformationComment);
            TextViewBindingAdapter.setText(this.timeText, androidXmlViewsTextViewTimeTextInformationCreateTime);
            TextViewBindingAdapter.setText(this.groupNameText, androidXmlViewsTextViewGroupTextInformationGroupName);
        }
    }
}
