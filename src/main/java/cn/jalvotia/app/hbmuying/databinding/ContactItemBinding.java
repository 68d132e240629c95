/*
 * Declares the contact-row binding: three bindable values (the contact, a selection handler and a
 * checked flag) plus the row's check box, round portrait, name text and subtitle text. The setters
 * are abstract so the concrete binding can mark its dirty bits and schedule a rebind, while the
 * getters only return the stored field. Static factories inflate or bind the contact_item layout,
 * using the default binding component when none is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.member.contacts.SelectionListener;
import cn.jalvotia.app.hbmuying.utils.ContactUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactItemBinding extends ViewDataBinding {

    /**
     * Written only through setContactInfo and may be null.
     */
    @Bindable
    protected ContactUtils.ContactInfo contactInfo;
    @Bindable
    protected SelectionListener contactHandler;
    /**
     * Bound check state; the concrete binding pushes it into checkBox but never reads the box back
     * into it.
     */
    @Bindable
    protected boolean checked;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CircleImageView portrait;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the view arguments are
     * the ones the subclass pulls out of its bindings array.
     */
    protected ContactItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.CheckBox checkBox, de.hdodenhof.circleimageview.CircleImageView portrait, android.widget.TextView nameText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.portrait = portrait;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setContactInfo(@Nullable ContactUtils.ContactInfo contactInfo);

    @Nullable
    public ContactUtils.ContactInfo getContactInfo() {
        return contactInfo;
    }

    public abstract void setContactHandler(@Nullable SelectionListener contactHandler);

    @Nullable
    public SelectionListener getContactHandler() {
        return contactHandler;
    }

    public abstract void setChecked(boolean checked);

    public boolean isChecked() {
        return checked;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally through DataBindingUtil, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ContactItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.contact_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so no parent layout params are applied to
        // the row.
        return (ContactItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.contact_item, null, false, bindingComponent);
    }
    public static ContactItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for an already inflated contact_item view; the cast assumes the view
        // came from that layout.
        return (ContactItemBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.contact_item);
    }
}
