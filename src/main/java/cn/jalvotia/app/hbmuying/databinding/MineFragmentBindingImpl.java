/*
 * Binds the mine_frag views to a store-info view model and a mine view model, and sends taps on
 * six views to the mine view model. The store name, the formatted store id and the logo come from
 * storeInfoViewModel.storeInfo, and mobileText shows mineViewModel.userName. Both observables are
 * registered, so a set() on either marks part of the layout dirty. executeBindings takes and
 * clears mDirtyFlags under the lock and refreshes only the groups whose mask matches. Listeners
 * are attached only on the invalidate-all pass, and onItemClick reads the view model when a tap
 * happens.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MineFragmentBindingImpl extends MineFragmentBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only toolbar and refresh_layout are found by id, in slots 11 and 12. Slots 0 to 10 come
        // from tagged views, giving 13 in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.toolbar, 11);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.refresh_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TableRow rowCertification;
    @NonNull
    private final android.widget.TableRow rowStoreSettings;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public MineFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array. The private constructor then casts each slot to the
        // type its parameter expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for userName and 1 for storeInfo, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings relied on, for every view that has a binding expression
        // or a listener.
        this.rowAccount.setTag(null);
        this.rowSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These two rows get click listeners but are not exposed in the base class.
        this.rowCertification = (android.widget.TableRow) bindings[6];
        this.rowCertification.setTag(null);
        this.rowStoreSettings = (android.widget.TableRow) bindings[7];
        this.rowStoreSettings.setTag(null);
        this.actionLayout.setTag(null);
        this.storeIdText.setTag(null);
        this.storeLogo.setTag(null);
        this.storeNameText.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 3);
        mCallback6 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 6);
        mCallback4 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 4);
        mCallback1 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        mCallback2 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 2);
        mCallback5 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 5);
        // The first pass fills every view and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x16 and 0x19, and in the listener test, so this single
                // bit forces a full pass.
                mDirtyFlags = 0x10L;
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
        // Id 26 selects the store-info view model and 32 the mine view model. Unknown ids return
        // false and change nothing.
        boolean variableSet = true;
        // variable ids of the generated BR class
        if (26 == variableId) {
            setStoreInfoViewModel((cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel) variable);
        }
        else if (32 == variableId) {
            setMineViewModel((cn.jalvotia.app.hbmuying.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfoViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel StoreInfoViewModel) {
        this.mStoreInfoViewModel = StoreInfoViewModel;
        synchronized(this) {
            // 0x4 is in mask 0x16 only, so a new store-info view model refreshes the store views
            // and leaves mobileText alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMineViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // 0x8 is in mask 0x19 only, so the next pass reads userName from the new view model
            // and moves the registration to that field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given in updateRegistration. Ids other than 0 and 1
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoreInfoViewModelStore((android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelMobile(android.databinding.ObservableField<java.lang.String> MineViewModelMobile, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the mobileText group, mask 0x19.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInfoViewModelStore(android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreInfoBean> StoreInfoViewModelStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the store group, mask 0x16.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes made during the pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel storeInfoViewModel = mStoreInfoViewModel;
        java.lang.String storeInfoViewModelStoreGetId = null;
        java.lang.String storeInfoViewModelStoreGetStoreName = null;
        java.lang.String storeIdTextAndroidStringStoreIdFormatStoreInfoViewModelStoreGetId = null;
        android.databinding.ObservableField<cn.jalvotia.app.hbmuying.bean.StoreInfoBean> storeInfoViewModelStore = null;
        cn.jalvotia.app.hbmuying.bean.StoreInfoBean storeInfoViewModelStoreGet = null;
        java.lang.String storeInfoViewModelStoreGetLogo = null;
        cn.jalvotia.app.hbmuying.viewmodel.MineViewModel mineViewModel = mMineViewModel;
        android.databinding.ObservableField<java.lang.String> mineViewModelMobile = null;
        java.lang.String mineViewModelMobileGet = null;

        // Mask 0x16 = 0x10 | 0x4 | 0x2: a full invalidate, a new store-info view model, or a
        // storeInfo change.
        if ((dirtyFlags & 0x16L) != 0) {



                if (storeInfoViewModel != null) {
                    // read storeInfoViewModel.storeInfo
                    storeInfoViewModelStore = storeInfoViewModel.storeInfo;
                }
                // Registers even a null field, which removes the listener from a previously
                // observed storeInfo.
                updateRegistration(1, storeInfoViewModelStore);


                if (storeInfoViewModelStore != null) {
                    // read storeInfoViewModel.storeInfo.get()
                    storeInfoViewModelStoreGet = storeInfoViewModelStore.get();
                }


                // Without a bean, the id, name and logo stay null. The store_id_format string is
                // still filled, with a null id.
                if (storeInfoViewModelStoreGet != null) {
                    // read storeInfoViewModel.storeInfo.get().getId()
                    storeInfoViewModelStoreGetId = storeInfoViewModelStoreGet.getId();
                    // read storeInfoViewModel.storeInfo.get().getStoreName()
                    storeInfoViewModelStoreGetStoreName = storeInfoViewModelStoreGet.getStoreName();
                    // read storeInfoViewModel.storeInfo.get().getLogo()
                    storeInfoViewModelStoreGetLogo = storeInfoViewModelStoreGet.getLogo();
                }


                // read R.string.store_id_format
                storeIdTextAndroidStringStoreIdFormatStoreInfoViewModelStoreGetId = this.storeIdText.getResources().getString(cn.jalvotia.app.hbmuying.R.string.store_id_format, storeInfoViewModelStoreGetId);
        }
        // Mask 0x19 = 0x10 | 0x8 | 0x1: a full invalidate, a new mine view model, or a userName
        // change.
        if ((dirtyFlags & 0x19L) != 0) {



                if (mineViewModel != null) {
                    // read mineViewModel.userName
                    mineViewModelMobile = mineViewModel.userName;
                }
                // As with storeInfo, registering null detaches the listener from the old userName
                // field.
                updateRegistration(0, mineViewModelMobile);


                // When the view model or its field is null, mobileText is set to null.
                if (mineViewModelMobile != null) {
                    // read mineViewModel.userName.get()
                    mineViewModelMobileGet = mineViewModelMobile.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.rowAccount.setOnClickListener(mCallback5);
            this.rowSettings.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            this.rowCertification.setOnClickListener(mCallback3);
            this.rowStoreSettings.setOnClickListener(mCallback4);
            this.actionLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeIdText, storeIdTextAndroidStringStoreIdFormatStoreInfoViewModelStoreGetId);
            // The logo URL goes to BindingAdapters.setImageUrl and is null when no store bean is
            // present.
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.storeLogo, storeInfoViewModelStoreGetLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, storeInfoViewModelStoreGetStoreName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, mineViewModelMobileGet);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // mineViewModel != null
        boolean mineViewModelJavaLangObjectNull = false;
        // mineViewModel
        cn.jalvotia.app.hbmuying.viewmodel.MineViewModel mineViewModel = mMineViewModel;



        // Works on the local copy of mMineViewModel. Each case does nothing when it is null, and
        // an id outside 1 to 6 matches no case.
        switch(callbackArg_0) {
            // Id 1 comes from mCallback1, the listener on the mboundView1 header.
            case 1: {
                mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
                if (mineViewModelJavaLangObjectNull) {
                    // mineViewModel.onStoreInfoClick()
                    mineViewModel.onStoreInfoClick();
                }
                break;
            }
            case 2: {
                mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
                if (mineViewModelJavaLangObjectNull) {
                    // mineViewModel.onActionLayoutClick()
                    mineViewModel.onActionLayoutClick();
                }
                break;
            }
            case 3: {
                mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
                if (mineViewModelJavaLangObjectNull) {
                    // mineViewModel.onCertificationClick()
                    mineViewModel.onCertificationClick();
                }
                break;
            }
            case 4: {
                mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
                if (mineViewModelJavaLangObjectNull) {
                    // mineViewModel.onStoreSettingsClick()
                    mineViewModel.onStoreSettingsClick();
                }
                break;
            }
            case 5: {
                mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
                if (mineViewModelJavaLangObjectNull) {
                    // mineViewModel.onAccountClick()
                    mineViewModel.onAccountClick();
                }
                break;
            }
            case 6: {
                mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
                if (mineViewModelJavaLangObjectNull) {
                    // mineViewModel.onSettingsClick()
                    mineViewModel.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.userName
        flag 1 (0x2L): storeInfoViewModel.storeInfo
        flag 2 (0x4L): storeInfoViewModel
        flag 3 (0x8L): mineViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
