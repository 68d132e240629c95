/*
 * Declares the binding type for the editable_member_item layout. It exposes the check box, name
 * text and round avatar views, and holds the member, checked flag and edit listener that the
 * layout binds to. Static factories either inflate the layout or attach to a view that was already
 * inflated. The setters are abstract, so the concrete binding decides how each change reaches the
 * views; the getters here only return the stored fields.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.member.edit.MemberItemListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditableMemberItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Backing fields for the bindable variables; only the concrete setters write them, and the
   * getters return whatever was last set, including null.
   */
  @Bindable
  protected boolean mChecked;
  @Bindable
  protected MemberBean mMember;
  @Bindable
  protected MemberItemListener mEditListener;

  /**
   * The three views arrive already located by the concrete binding; _localFieldCount is how many
   * observable fields that binding may register for change tracking.
   */
  protected EditableMemberItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView nameView,
      CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameView = nameView;
    this.avatarView = avatarView;
  }

  public abstract void setMember(@Nullable MemberBean member);

  @Nullable
  public MemberBean getMember() {
    return mMember;
  }

  public abstract void setEditListener(@Nullable MemberItemListener editListener);

  @Nullable
  public MemberItemListener getEditListener() {
    return mEditListener;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component, so
   * adapters supplied through a custom component only apply when one is passed explicitly.
   */
  @NonNull
  public static EditableMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditableMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (EditableMemberItemBinding)DataBindingUtil.inflate(inflater, R.layout.editable_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditableMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static EditableMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (EditableMemberItemBinding)DataBindingUtil.inflate(inflater, R.layout.editable_member_item, null, false, component);
  }

  public static EditableMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from editable_member_item; the cast assumes the view came
   * from that layout.
   */
  public static EditableMemberItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (EditableMemberItemBinding)bind(component, view, R.layout.editable_member_item);
  }
}
