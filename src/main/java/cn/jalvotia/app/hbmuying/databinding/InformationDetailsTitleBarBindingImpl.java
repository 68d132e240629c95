/*
 * Concrete title-bar binding that turns an InformationDetailsBean into text for five TextViews.
 * Setting the bean, or invalidating, marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the bean's fields,
 * formats the browse and comment counts through string resources, and writes all five texts. No
 * field-level observers are registered, so changes inside the bean show only after the bean is set
 * again or invalidateAll runs.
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
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;

public class InformationDetailsTitleBarBindingImpl extends InformationDetailsTitleBarBinding  {

    /**
     * Both static tables are null: the layout has no includes, and mapBindings finds every bound
     * view by its binding tag rather than by an id.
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
     * Starts at -1L, with every bit set, so the first executeBindings passes the 0x3 checks;
     * afterwards 0x1 marks a new bean and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public InformationDetailsTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 holds the root ConstraintLayout and slots 1
        // to 5 hold the tagged TextViews, which the private constructor casts by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InformationDetailsTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which matches onFieldChange
        // accepting no id.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views, leaving each tag
        // null.
        browseText.setTag(null);
        commentText.setTag(null);
        timeText.setTag(null);
        groupNameText.setTag(null);
        titleText.setTag(null);
        mboundLayout = (ConstraintLayout) bindings[0];
        mboundLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show data, or empty defaults, without waiting for
        // a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: it leaves only the full-rebind bit 0x2, which the
            // 0x3 mask in executeBindings still covers.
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
        boolean variableSet = true;
        // 38: informationDetails
        if (38 == variableId) {
            setInformationDetails((InformationDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInformationDetails(@Nullable InformationDetailsBean InformationDetails) {
        // The bean is stored first, then bit 0x1 marks it dirty. notifyPropertyChanged(38) informs
        // listeners on this binding, and requestRebind schedules executeBindings.
        this.mInformationDetails = InformationDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter call during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXmlViewsTextViewBrowseTextInformationDetailsBrowseNumR1 = null;
        java.lang.String androidXmlViewsTextViewBrowseTextInformationDetailsBrowseNumR = null;
        java.lang.String androidXmlViewsTextViewGroupTextInformationDetailsGroupNameR = null;
        java.lang.String androidXmlViewsTextViewTimeTextInformationDetailsCreateTimeR1 = null;
        int informationDetailsBrowseNum = 0;
        int informationDetailsCommentNum = 0;
        java.lang.String androidXmlViewsTextViewTitleTextInformationDetailsTitleR = null;
        InformationDetailsBean informationDetails = mInformationDetails;

        // Mask 0x3 covers both a new bean (0x1) and a full rebind (0x2). Example: after
        // setInformationDetails the flags are 0x1, and 0x1 & 0x3 = 1, so the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the three strings stay null and both counts stay 0, so title,
                // group and time are cleared while the count views still show their format with 0.
                if (informationDetails != null) {
                    // read informationDetails.browseNum
                    informationDetailsBrowseNum = informationDetails.getBrowseNum();
                    // read informationDetails.groupName
                    androidXmlViewsTextViewGroupTextInformationDetailsGroupNameR = informationDetails.getGroupName();
                    // read informationDetails.createTime
                    androidXmlViewsTextViewTimeTextInformationDetailsCreateTimeR1 = informationDetails.getCreateTime();
                    // read informationDetails.commentNum
                    informationDetailsCommentNum = informationDetails.getCommentNum();
                    // read informationDetails.title
                    androidXmlViewsTextViewTitleTextInformationDetailsTitleR = informationDetails.getTitle();
                }


                // read @string/information_browse_count_format
                androidXmlViewsTextViewBrowseTextInformationDetailsBrowseNumR = this.browseText.getResources().getString(R.string.information_browse_count_format, java.lang.Integer.valueOf(informationDetailsBrowseNum));
                // read @string/information_comment_count_format
                androidXmlViewsTextViewBrowseTextInformationDetailsBrowseNumR1 = this.commentText.getResources().getString(R.string.information_comment_count_format, java.lang.Integer.valueOf(informationDetailsCommentNum));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.browseText, androidXmlViewsTextViewBrowseTextInformationDetailsBrowseNumR);
            TextViewBindingAdapter.setText(this.commentText, androidXmlViewsTextViewBrowseTextInformationDetailsBrowseNumR1);
            TextViewBindingAdapter.setText(this.timeText, androidXmlViewsTextViewTimeTextInformationDetailsCreateTimeR1);
            TextViewBindingAdapter.setText(this.groupNameText, androidXmlViewsTextViewGroupTextInformationDetailsGroupNameR);
            TextViewBindingAdapter.setText(this.titleText, androidXmlViewsTextViewTitleTextInformationDetailsTitleR);
        }
    }
}
