/*
 * Binds a settings layout whose three clickable views forward to view models. The first and second
 * rows call the settings model, and the third view calls the logout model. Each listener is a
 * ClickHandler carrying source id 1, 2 or 3, and onItemClick switches on that id, reads the model
 * current at click time and skips the call when it is null. setSettings and setLogout set bits 0x2
 * and 0x4 and rebind; invalidateAll sets 0x8, the only bit executeBindings acts on, which attaches
 * the three listeners. setStoreInfo only stores its value.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StoreSettingsBindingImpl extends SettingsFragBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TableRow firstRow;
    @NonNull
    private final android.widget.TableRow secondRow;
    @NonNull
    private final android.widget.TextView thirdView;
    // listener callback
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Each listener's id selects its branch in onItemClick: id 3 here, and id 1 for the first
     * listener below.
     */
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StoreSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots found by binding tags: the root container, the first row, the second row and
        // the text view, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstRow = (android.widget.TableRow) bindings[1];
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.TableRow) bindings[2];
        this.secondRow.setTag(null);
        this.thirdView = (android.widget.TextView) bindings[3];
        this.thirdView.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        this.thirdClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 3);
        this.firstClickListener = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is the only bit that leads to listener
                // attachment.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 45, 25 and 52 route to the three setters; any other id returns false.
        if (45 == variableId) {
            setStoreInfo((cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel) variable);
        }
        else if (25 == variableId) {
            setSettings((cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel) variable);
        }
        else if (52 == variableId) {
            setLogout((cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel StoreInfo) {
        // Only the field changes: no flag is set and no rebind is requested, so the view is not
        // refreshed by this call.
        this.mStoreInfo = StoreInfo;
    }
    @Override
    public void setSettings(@Nullable cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            // A pass is scheduled, but executeBindings derives nothing from settings; the new
            // model takes effect at the next click of either row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLogout(@Nullable cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel Logout) {
        this.mLogout = Logout;
        synchronized(this) {
            // As with settings, the pass writes nothing; the third view's click reads the new
            // logout model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets concurrent setters set fresh bits and
            // request their own pass.
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel settingsVM = mSettings;
        cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel logoutVM = mLogout;

        // Example: the constructor leaves 0x8, so the first pass attaches all three listeners; a
        // later setSettings leaves 0x2, and 0x2 & 0x8 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstRow.setOnClickListener(firstClickListener);
            this.secondRow.setOnClickListener(secondClickListener);
            this.thirdView.setOnClickListener(thirdClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // settings != null
        boolean androidxDatabindingViewDataBindingSafeUnboxSettings = false;

        // Any id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // settings
                cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel settings = mSettings;
                // settings != null
                androidxDatabindingViewDataBindingSafeUnboxSettings = (settings) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSettings) {
                    // The first row reports success on the settings model.
                    settings.notifySuccess();
                }
                break;
            }
            case 2: {
                // settings
                cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel settings = mSettings;
                // settings != null
                androidxDatabindingViewDataBindingSafeUnboxSettings = (settings) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSettings) {
                    // The second row reports an error on the same settings model.
                    settings.notifyError();
                }
                break;
            }
            case 3: {
                // logout
                cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel logout = mLogout;
                // logout != null
                androidxDatabindingViewDataBindingSafeUnboxSettings = (logout) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxSettings) {
                    logout.logout();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither model is observed, so changes inside them never schedule a rebind.
        return false;
    }
    /* flag mapping
        flag 1 (0x2L): settings
        flag 2 (0x4L): logout
        flag 3 (0x8L): null
    flag mapping end*/
}
