/*
 * Gives typed access to the views of the search_act layout and to the SearchViewModel bound to
 * them. The views are two frames, an autocomplete text input, a button and a toolbar. The concrete
 * subclass implements setViewModel and keeps mViewModel current, while getViewModel only reads
 * that field. The static inflate and bind overloads all end in DataBindingUtil, which builds the
 * subclass for the layout id, and the result is cast to this type.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel;

public abstract class SearchActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout historyFrame;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setViewModel in the subclass. It is null until a view model is assigned,
   * or after null is passed.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected SearchActBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      FrameLayout contentFrame, FrameLayout historyFrame, AutoCompleteTextView searchInput,
      Button searchButton, Toolbar toolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.contentFrame = contentFrame;
    this.historyFrame = historyFrame;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must also set a dirty bit and request a rebind. Assigning mViewModel
   * directly would leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchActBinding)DataBindingUtil.inflate(inflater, R.layout.search_act, root, attachToRoot, bindingComponent);
}

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root is detached and gets no layout params from a container. It
    // has to be added to one before it can be shown.
    return (SearchActBinding)DataBindingUtil.inflate(inflater, R.layout.search_act, null, false, bindingComponent);
  }

  public static SearchActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchActBinding)bind(bindingComponent, view, R.layout.search_act);
  }
}
