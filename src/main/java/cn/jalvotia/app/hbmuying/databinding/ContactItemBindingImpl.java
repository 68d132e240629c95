/*
 * Fills a contact row from the bound contact and check state, and routes the row's events to the
 * selection handler. Each setter stores a value, sets one dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views those
 * bits touch. Bit 0x1 is the contact, 0x2 the handler, 0x4 the checked flag and 0x8 a full
 * invalidation. The check box and root click listeners call back into this object, which reads the
 * current handler at event time, so changing the handler needs no view update.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ContactItemBindingImpl extends ContactItemBinding implements cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler.CheckedChangeCallback, cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the portrait is located by id, into slot 4; slots 0 to 3 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.portrait, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Built once in the constructor with callback id 1 and attached to the root layout on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * All bits are set at start; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ContactItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));}

    private ContactItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.checkBox.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    this.checkedListener = new cn.jalvotia.app.hbmuying.listener.CheckedChangeHandler(this, 2);
    // The ids 2 and 1 are passed back to onItemChecked and onItemClick, and neither callback
    // branches on them.
    this.clickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Runs last, so the first rebind sees every field and both listeners already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 10, 2 and 11 select contactInfo, contactHandler and checked; any other id changes
        // nothing and returns false.
        if (10 == variableId) {
            setContactInfo((cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo) variable);
        }
        else if (2 == variableId) {
            setContactHandler((cn.jalvotia.app.hbmuying.member.contacts.SelectionListener) variable);
        }
        else if (11 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactInfo(@Nullable cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes before one rebind are merged; for
            // example, setContactInfo followed by setChecked leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setContactHandler(@Nullable cn.jalvotia.app.hbmuying.member.contacts.SelectionListener contactHandler) {
        this.contactHandler = contactHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass set its bit again for the next pass.
            mDirtyFlags = 0;
        }
        String contactPhone = null;
        String contactInfoName = null;
        cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo contactInfo = this.contactInfo;
        cn.jalvotia.app.hbmuying.member.contacts.SelectionListener contactHandler = this.contactHandler;
        boolean checked = this.checked;

        // 0x9 is the contact bit or the full-rebind bit. A null contact leaves both strings null,
        // so the name and subtitle are cleared.
        if ((dirtyFlags & 0x9L) != 0) {

                if (contactInfo != null) {
                    // read contactInfo.phone
                    contactPhone = contactInfo.getPhone();
                    // read contactInfo.name
                    contactInfoName = contactInfo.getName();
                }
        }
        // Example: after only setChecked the flags are 0x4; 0x4 & 0xc is nonzero, so the box is
        // updated, while 0x4 & 0x9 is zero, so the texts are left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // Listeners are attached only during a full rebind. No inverse listener is passed, so
        // toggling the box does not write back into checked.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener, (android.databinding.InverseBindingListener) null);
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contactPhone);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The handler receives the box's new state, buttonChecked. Nothing happens while
     * contactHandler is null.
     */
    @Override
    public final void onItemChecked(int callbackId, android.widget.CompoundButton buttonView, boolean buttonChecked) {
        // contactHandler != null
        boolean contactHandlerNotNull = false;
        // contactHandler
        cn.jalvotia.app.hbmuying.member.contacts.SelectionListener contactHandler = this.contactHandler;
        // checked
        boolean checked = this.checked;
        // contactInfo
        cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo contactInfo = this.contactInfo;

        contactHandlerNotNull = (contactHandler) != (null);
        if (contactHandlerNotNull) {

            contactHandler.setContactSelected(buttonChecked, contactInfo);
        }
    }

    /**
     * Forwards a root click with the clicked view and the checked value last set through
     * setChecked, which can differ from the box's visible state once the user has toggled it.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View clickedView) {
        // contactHandler != null
        boolean contactHandlerNotNull = false;
        // contactHandler
        cn.jalvotia.app.hbmuying.member.contacts.SelectionListener contactHandler = this.contactHandler;
        // checked
        boolean checked = this.checked;

        contactHandlerNotNull = (contactHandler) != (null);
        if (contactHandlerNotNull) {

            contactHandler.updateCheckState(clickedView, checked);
        }
    }

}
