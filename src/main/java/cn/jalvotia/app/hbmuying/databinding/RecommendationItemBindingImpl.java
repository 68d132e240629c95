/*
 * Fills a recommendation item's image, name and price from a RecommendationBean. setRecommendation
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags. If either bit is set, it reads the three
 * properties and pushes them to the views, loading the image through BindingAdapters.setImageUrl.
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
import cn.jalvotia.app.hbmuying.bean.RecommendationBean;

public class RecommendationItemBindingImpl extends RecommendationItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout root;

  public RecommendationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 4 views: the ConstraintLayout root at 0, then the image, the name and the
    // price.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecommendationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tags mapBindings used to find each view, before the root is tagged with this
    // binding.
    this.image.setTag(null);
    this.name.setTag(null);
    this.price.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 rather than 0x1; both bits are in the 0x3 mask, so a full invalidation still
        // rebinds all three views.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch (variableId) {
        // Only id 5 is accepted; any other id returns false without storing anything.
        case 5 :
        {
            // A bean of another type throws ClassCastException here.
            setRecommendation((RecommendationBean) variable);
            break;
        }
        default:
        {
            variableSet = false;
            break;
        }
    }
    return variableSet;
  }

  @Override
  public void setRecommendation(@Nullable RecommendationBean recommendation) {
    this.recommendation = recommendation;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      // Clearing under the lock means a setRecommendation call during this pass keeps its bit for
      // the next pass.
      mDirtyFlags = 0;
    }

        RecommendationBean recommendation = this.recommendation;
      java.lang.String recommendationImage = null;
        java.lang.String recommendationName = null;
        java.lang.String recommendationPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // For a null bean all three values stay null, so the image loader receives a null URL and
        // both texts are set to null.
        if (recommendation  != null) {
            // read recommendation.image
            recommendationImage = recommendation.getImage();
            // read recommendation.name
            recommendationName = recommendation.getName();
            // read recommendation.price
            recommendationPrice = recommendation.getPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image is passed as a URL string; how it is loaded is decided by
        // BindingAdapters.setImageUrl.
        BindingAdapters.setImageUrl(this.image, recommendationImage);
        TextViewBindingAdapter.setText(this.name, recommendationName);
        TextViewBindingAdapter.setText(this.price, recommendationPrice);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): recommendation
        flag 1 (0x2L): null
      flag mapping end*/
}
