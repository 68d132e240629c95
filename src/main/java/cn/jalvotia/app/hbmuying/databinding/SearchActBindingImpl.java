/*
 * Keeps the search input and button in step with a SearchViewModel in both directions. Typed text
 * flows through a text watcher into viewModel.keyword. A keyword change, a new view model or a
 * full invalidation each set a bit in dirtyFlags, and the next executeBindings pass reads those
 * bits to rewrite the input text and the button label. A click on searchButton reaches onItemClick
 * through a ClickHandler. dirtyFlags is only touched inside synchronized blocks.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class SearchActBindingImpl extends SearchActBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id at indices 3, 4 and 5. The root and the two bound
        // views fill indices 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.historyFrame, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Writes the text typed into searchInput back to viewModel.keyword
    private android.databinding.InverseBindingListener searchTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its keyword field is null, the typed text is dropped, so typing
            // before setViewModel changes nothing.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            android.databinding.ObservableField<java.lang.String> viewModelText1 = null;
            // viewModel.keyword != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText1 = viewModel.keyword;

                viewModelTextJavaLangObjectNull = (viewModelText1) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // 0x1: keyword changed, 0x2: view model set, 0x4: full rebind
    private long dirtyFlags = -1L;
    
    public SearchActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, searchInput, searchButton and the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for viewModel.keyword.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.searchInput.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // The 1 is the id passed back to onItemClick as position, which that method never reads.
        mCallback1 = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        // Replaces the initial -1 with 0x4 alone, so the first pass both fills the text and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment, so pending 0x1 or 0x2 bits are dropped. No update is lost,
            // because 0x4 alone runs every step of executeBindings.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is routed to setViewModel, and the cast fails if the object is not a
        // SearchViewModel. Any other id returns false.
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notice that ObservableField sends on set. Returning
            // true makes the base class request a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelText = null;
        java.lang.String searchButtonText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // This runs even with a null field, so swapping the view model moves the listener
                // off the old keyword field, or removes it.
                updateRegistration(0, viewModelKeyword);

                boolean isEmpty = false;

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelText = viewModelKeyword.get();
                }

                isEmpty = StringUtils.isEmpty(viewModelText);
                if((dirtyFlags & 0x7L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // with no keyword entered the button cancels instead of searching
            searchButtonText = ((isEmpty) ? (searchButton.getResources().getString(R.string.cancel)) : (searchButton.getResources().getString(R.string.search)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with keyword holding "abc", the input is written back with "abc". The label
            // is the search string unless StringUtils.isEmpty reports the text empty.
            TextViewBindingAdapter.setText(this.searchInput, viewModelText);
            TextViewBindingAdapter.setText(this.searchButton, searchButtonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full rebind, because the watcher and listener objects never change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextAttrChanged);
            this.searchButton.setOnClickListener(mCallback1);
        }
    }
    // Clicking searchButton submits the search through the view model
    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model set, the click does nothing.
            viewModel.submit();
        }
    }
}
