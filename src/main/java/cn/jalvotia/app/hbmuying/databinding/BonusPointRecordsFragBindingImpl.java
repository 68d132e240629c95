/*
 * Concrete binding for bonus_point_records_frag that finds its three views and keeps one dirty bit
 * for pending work. The constructor locates the views by id, stores them in the base class fields
 * and calls invalidateAll, which sets the bit and requests a rebind. executeBindings later clears
 * the bit without touching any view, and hasPendingBindings reports whether the bit is still set.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BonusPointRecordsFragBindingImpl extends BonusPointRecordsFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the refresh layout in slot 1 and the recycler in slot 2 of the array that mapBindings
    // fills; slot 0 holds the root view, which becomes statusLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  private long dirtyFlags = -1L;

  public BonusPointRecordsFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BonusPointRecordsFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1],
        (StatusLayout) bindings[0]);
    // Clears the status layout's tag once it has been found; setRootTag then records this binding
    // on root.
    this.statusLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because the only bit this class uses is the invalidate bit.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long jDirtyFlags = 0;
    // Reads and clears the flags under the same lock as invalidateAll, so a flag raised meanwhile
    // is either seen now or kept for the next pass.
    synchronized (this) {
      jDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
