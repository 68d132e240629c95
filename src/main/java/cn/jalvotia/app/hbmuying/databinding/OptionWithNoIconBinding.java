/*
 * Declares the binding for the option_with_no_icon row: public references to its title view,
 * subtitle view and clickable area, plus four bindable values, namely a title, a subtitle, a click
 * listener and a checked flag. Subclasses implement the setters, and the getters here return the
 * protected fields those setters write. The static inflate and bind overloads create or attach an
 * instance for option_with_no_icon through DataBindingUtil, forwarding to the default
 * DataBindingComponent when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

@SuppressWarnings("unchecked")
public abstract class OptionWithNoIconBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  /**
   * The implementation installs the click listener on this layout, which is also the root view.
   */
  @NonNull
  public final LinearLayout clickArea;

  /**
   * Receives the subtitle as given, null included.
   */
  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * A primitive that starts false; the implementation uses it together with the click listener to
   * decide whether the icon is hidden.
   */
  @Bindable
  protected boolean checked;

  /**
   * The three views come from the subclass's mapBindings result and are kept in final fields; the
   * icon view is not among them and stays private to the subclass.
   */
  protected OptionWithNoIconBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView titleView, LinearLayout clickArea, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.clickArea = clickArea;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  public abstract void setChecked(boolean checked);

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  public boolean isChecked() {
    return checked;
  }

  @NonNull
  public static OptionWithNoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionWithNoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for option_with_no_icon, and attachToRoot decides whether the row is
    // added to root at once.
    return (OptionWithNoIconBinding)DataBindingUtil.inflate(inflater, R.layout.option_with_no_icon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OptionWithNoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionWithNoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached.
    return (OptionWithNoIconBinding)DataBindingUtil.inflate(inflater, R.layout.option_with_no_icon, null, false, bindingComponent);
  }

  public static OptionWithNoIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OptionWithNoIconBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from option_with_no_icon instead of inflating a new one.
    return (OptionWithNoIconBinding)bind(bindingComponent, view, R.layout.option_with_no_icon);
  }
}
