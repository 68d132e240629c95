/*
 * Holds typed references to the views of the add_member_frag layout, such as the text inputs, the
 * date and gender labels, a card number label with its error icon, a portrait button and a submit
 * button, plus a bindable AddMemberViewModel slot. The static inflate and bind overloads create an
 * instance for that layout or attach one to an already inflated view, all through DataBindingUtil.
 * Each overload without a DataBindingComponent forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel, and
 * getViewModel only reads the protected field that subclass writes.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberViewModel;

@SuppressWarnings("unchecked")
public abstract class AddMemberFragBinding extends ViewDataBinding {

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView babyBirthday;

  @NonNull
  public final TextView babyGender;

  @NonNull
  public final EditText babyNameInput;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final ImageView cardNoErrorIcon;

  @NonNull
  public final TextView gender;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageButton portrait;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Button submitButton;

  /**
   * Written only by the subclass's setViewModel, so getViewModel() returns null until a model has
   * been set.
   */
  @Bindable
  protected AddMemberViewModel viewModel;

  /**
   * Each view argument is kept in its final field as given; localFieldCount is handed to
   * ViewDataBinding and fixes how many observable slots the subclass can register.
   */
  protected AddMemberFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText remarkInput, TextView babyBirthday, TextView babyGender,
      EditText babyNameInput, TextView birthday, TextView cardNo, ImageView cardNoErrorIcon,
      TextView gender, EditText phoneInput, ImageButton portrait, EditText nameInput,
      Button submitButton) {
    super(bindingComponent, root, localFieldCount);
    this.remarkInput = remarkInput;
    this.babyBirthday = babyBirthday;
    this.babyGender = babyGender;
    this.babyNameInput = babyNameInput;
    this.birthday = birthday;
    this.cardNo = cardNo;
    this.cardNoErrorIcon = cardNoErrorIcon;
    this.gender = gender;
    this.phoneInput = phoneInput;
    this.portrait = portrait;
    this.nameInput = nameInput;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable AddMemberViewModel viewModel);

  @Nullable
  public AddMemberViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AddMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result of DataBindingUtil.inflate is cast to this type, so it is only valid for
    // add_member_frag; with attachToRoot false the root parameter only supplies layout params.
    return (AddMemberFragBinding)DataBindingUtil.inflate(inflater, R.layout.add_member_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddMemberFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddMemberFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view is detached
    // and the caller must add it to a hierarchy.
    return (AddMemberFragBinding)DataBindingUtil.inflate(inflater, R.layout.add_member_frag, null, false, bindingComponent);
  }

  public static AddMemberFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddMemberFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view instead of inflating; the layout id is passed so the binding
    // built for that view matches add_member_frag.
    return (AddMemberFragBinding) bind(bindingComponent, view, R.layout.add_member_frag);
  }
}
