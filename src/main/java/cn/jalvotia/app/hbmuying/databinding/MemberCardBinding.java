/*
 * Binds a click listener, a title and a subtitle onto a card row, keeping one flag bit per
 * variable so that only views touched by a change are written. Each setter stores its value, sets
 * its bit, fires a property change and asks for a rebind. executeBindings later takes and clears
 * the bits under the lock and writes the matching views. The listener drives both the root click
 * and the arrow's visibility, and a null subtitle is shown as empty text.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;

public class MemberCardBinding extends MemberOptionItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the icon is looked up by id, and it goes into slot 4 of the mapped array that the
        // private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 8. The bits
     * are 0x1 listener, 0x2 subtitle, 0x4 title and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;

    public MemberCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 root layout, 1 title, 2 subtitle, 3 arrow, 4 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags the mapping step read; the icon's is left alone because it was found by
        // id rather than by tag.
        mRootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views start with a null title, an empty subtitle, no
        // root click and the arrow visibility flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is needed, since every mask in executeBindings (0x9, 0xa, 0xc) includes
            // it and one pass then writes every view.
            mDirtyFlags = 8;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 47 and 51 match the notifyPropertyChanged ids in the setters; any other id
        // returns false so the caller knows nothing was bound.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (47 == variableId) {
            setSubtitle((String) variable);
        } else if (51 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The view is not touched here; the write happens in the next executeBindings.
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the write sets
            // its bit again for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String subtitleReactItem_title = null;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;
        boolean clickListenerjavaLangObjectNull = false;
        boolean clickListenerjavaLangObjectNull7 = false;
        boolean subtitleReactItem_titleJavaLangObjectNull = false;

        clickListenerjavaLangObjectNull = (clickListener) != (null);

        subtitleReactItem_titleJavaLangObjectNull = (subtitle) == (null);

        // The arrow is shown only when a listener is present. For example, setClickListener(null)
        // sets 0x1, the 0x9 mask matches, the root click is removed and the arrow gets false.
        clickListenerjavaLangObjectNull7 = (dirtyFlags & 0x9L) != 0 && clickListenerjavaLangObjectNull;

        if ((dirtyFlags & 0xaL) != 0) {
            if (subtitleReactItem_titleJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }


        if ((dirtyFlags & 0xaL) != 0) {
            if (subtitleReactItem_titleJavaLangObjectNull) {
                // A null subtitle becomes "", so the subtitle view is cleared rather than handed
                // null.
                subtitleReactItem_title = "";
            } else {
                subtitleReactItem_title = subtitle;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.mRootLayout.setOnClickListener(clickListener);
            BindingAdapters.setVisible(this.arrowView, clickListenerjavaLangObjectNull7);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Runs when the title bit 0x4 or the full-refresh bit 0x8 is set; a null title is
            // passed through as is.
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleReactItem_title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
