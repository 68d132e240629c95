/*
 * Binds the records filter layout to a RecordsFilterViewModel in both directions. Four inverse
 * listeners copy the end, month and start text inputs and the month-mode checkbox into the view
 * model's observables. executeBindings reads those observables back and registers them as slots 0
 * to 3. It then writes them into the inputs, the checkbox state and label, the date picker's month
 * mode and the two groups. Setters and observer callbacks only set bits in mDirtyFlags and request
 * a rebind, and one pass applies whatever bits it finds. The clear button's click calls
 * onChooseClick on the view model.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.member.recordsfilter.RecordsFilterBindings;
import cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

public class RecordsFilterBinding extends FilterBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView15 has no binding of its own, so it is listed by id and gets slot 9. Slots 0 to
        // 8 hold the root and the bound views.
        sViewsWithIds.put(R.id.textView15, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    private InverseBindingListener firstInputWatcher;
    private InverseBindingListener secondInputWatcher;
    private InverseBindingListener checkedWatcher;
    private InverseBindingListener thirdInputWatcher;

    public RecordsFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at index 0, eight bound views, and textView15 at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecordsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observables registered in executeBindings. The casts
        // take the checkbox from index 1, start from 2, end from 3, month from 4, the clear button
        // from 5, the picker from 6 and the range and month groups from 7 and 8. They pass them in
        // the order the superclass constructor lists them.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[5]
            , (WheelDatePicker) bindings[6]
            , (EditText) bindings[3]
            , (Group) bindings[7]
            , (Group) bindings[8]
            , (EditText) bindings[4]
            , (CheckBox) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[9]
            );
        this.clearButton.setTag(null);
        this.datePicker.setTag(null);
        this.endDateInput.setTag(null);
        this.rangeGroup.setTag(null);
        this.monthGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthInput.setTag(null);
        this.monthModeCheck.setTag(null);
        this.startDateInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // firstInputWatcher copies endDateInput's text into viewModel.end. It fetches the view
        // model through getViewModel() when it fires and writes nothing if the view model or the
        // field is null.
        firstInputWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.end
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endDateInput);
                // localize variables for thread safety
                // viewModel.end
                android.databinding.ObservableField<java.lang.String> viewModelEnd = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel viewModel = getViewModel();
                // viewModel.end != null
                boolean viewModelEndJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEnd = viewModel.end;

                    viewModelEndJavaLangObjectNull = (viewModelEnd) != (null);
                    if (viewModelEndJavaLangObjectNull) {

                        // Setting end notifies the observer at slot 0, which sets bit 0x1 and
                        // brings a pass that writes the value back into endDateInput.
                        viewModelEnd.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // secondInputWatcher copies monthInput's text into viewModel.month under the same null
        // checks.
        secondInputWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.month
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(monthInput);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel viewModel = getViewModel();
                // viewModel.month != null
                boolean viewModelMonthJavaLangObjectNull = false;
                // viewModel.month
                android.databinding.ObservableField<java.lang.String> viewModelMonth = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelMonth = viewModel.month;

                    viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                    if (viewModelMonthJavaLangObjectNull) {

                        viewModelMonth.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // checkedWatcher copies the checkbox's checked state into filterMonthChecked. The
        // ObservableBoolean takes the primitive value directly.
        checkedWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.filterMonthChecked
                boolean callbackArg_0 = monthModeCheck.isChecked();
                // localize variables for thread safety
                // viewModel.filterMonthChecked
                android.databinding.ObservableBoolean viewModelFilterMonthChecked = null;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel viewModel = getViewModel();
                // viewModel.filterMonthChecked != null
                boolean viewModelFilterMonthCheckedJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelFilterMonthChecked = viewModel.filterMonthChecked;

                    viewModelFilterMonthCheckedJavaLangObjectNull = (viewModelFilterMonthChecked) != (null);
                    if (viewModelFilterMonthCheckedJavaLangObjectNull) {

                        // This marks slot 2, bit 0x4. The next pass then redoes the picker mode,
                        // the group visibility, the checked state and the label together.
                        viewModelFilterMonthChecked.set(callbackArg_0);
                    }
                }
            }
        };
        // thirdInputWatcher copies startDateInput's text into viewModel.start.
        thirdInputWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.start
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startDateInput);
                // localize variables for thread safety
                // viewModel.start != null
                boolean viewModelStartJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel viewModel = getViewModel();
                // viewModel.start
                android.databinding.ObservableField<java.lang.String> viewModelStart = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelStart = viewModel.start;

                    viewModelStartJavaLangObjectNull = (viewModelStart) != (null);
                    if (viewModelStartJavaLangObjectNull) {

                        viewModelStart.set((java.lang.String) ((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Requests the first pass with the full-binding bit, which is the only bit that attaches
        // the click listener and the four inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x20 is part of every mask executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a field bit raised by one of the watchers, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id of the view model
        if (32 == variableId) {
            setViewModel((cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in each field mask (0x31, 0x32, 0x34, 0x38), so a new view model makes
            // the next pass reread all four observables and move their registrations.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own view model property, id 32, before the rebind
        // is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateRegistration in executeBindings, which puts end at 0, start at 1,
        // filterMonthChecked at 2 and month at 3. Each handler sets its slot's bit whatever its
        // name, and true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPages((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFilter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPages(android.databinding.ObservableField<java.lang.String> ViewModelPages, int fieldId) {
        // fieldId 0 is the change reported when the whole value is set. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(android.databinding.ObservableField<java.lang.String> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once per pass. When it is null, every value below stays null or
        // false and is written to the views as such.
        RecordsFilterViewModel viewModel = getViewModel();
        boolean viewModelFilterMonthCheckedGetValue = false;
        String viewModelEndGetValue = null;
        String viewModelStartGetValue = null;
        String checkboxText = null;
        String viewModelMonthGetValue = null;
        // 0x3f covers the four field bits, the view model bit and the full-binding bit. With none
        // of them set, all reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means end changed, the view model was replaced, or this is a full binding.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelEnd = null;
                if (viewModel != null) {
                    // read viewModel.end
                    viewModelEnd = viewModel.end;
                }
                // Registering at slot 0 moves the observer to the current end field. A null field
                // just clears the slot.
                updateRegistration(0, viewModelEnd);

                if (viewModelEnd != null) {
                    // read viewModel.end.get()
                    viewModelEndGetValue = viewModelEnd.get();
                }
            }
            // 0x32 covers a start change, a new view model, or a full binding, and re-registers
            // start at slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelStart = null;
                if (viewModel != null) {
                    // read viewModel.start
                    viewModelStart = viewModel.start;
                }
                updateRegistration(1, viewModelStart);

                if (viewModelStart != null) {
                    // read viewModel.start.get()
                    viewModelStartGetValue = viewModelStart.get();
                }
            }
            // 0x34 covers a checkbox change, a new view model, or a full binding, and re-registers
            // filterMonthChecked at slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelFilterMonthChecked = null;
                if (viewModel != null) {
                    // read viewModel.filterMonthChecked
                    viewModelFilterMonthChecked = viewModel.filterMonthChecked;
                }
                updateRegistration(2, viewModelFilterMonthChecked);

                if (viewModelFilterMonthChecked != null) {
                    // read viewModel.filterMonthChecked.get()
                    viewModelFilterMonthCheckedGetValue = viewModelFilterMonthChecked.get();
                }
                // Bit 0x80 marks month mode and 0x40 range mode. Neither bit is tested later in
                // this pass.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelFilterMonthCheckedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // checkbox label: second option when filtering by month, first option otherwise
                checkboxText = viewModelFilterMonthCheckedGetValue
                        ? getFromArray(monthModeCheck.getResources().getStringArray(R.array.records_filter_options), 1)
                        : getFromArray(monthModeCheck.getResources().getStringArray(R.array.records_filter_options), 0);
            }
            // 0x38 covers a month change, a new view model, or a full binding, and re-registers
            // month at slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelMonth = null;
                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                updateRegistration(3, viewModelMonth);

                if (viewModelMonth != null) {
                    // read viewModel.month.get()
                    viewModelMonthGetValue = viewModelMonth.get();
                }
            }
        }
        // Listeners are attached only on the full-rebind bit. They read the view model when they fire,
        // so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clearButton.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.endDateInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputWatcher);
            TextViewBindingAdapter.setTextWatcher(this.monthInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputWatcher);
            // The checkbox takes its inverse listener through
            // CompoundButtonBindingAdapter.setListeners, with no extra OnCheckedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.monthModeCheck, (CompoundButton.OnCheckedChangeListener)null, checkedWatcher);
            TextViewBindingAdapter.setTextWatcher(this.startDateInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdInputWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: with filterMonthChecked true, the picker goes to month mode and true
            // reaches setGone for rangeGroup and setVisible for monthGroup. The checkbox is
            // checked and labelled with records_filter_options entry 1. With false, each call gets
            // false and the label is entry 0.
            RecordsFilterBindings.setMonthMode(this.datePicker, viewModelFilterMonthCheckedGetValue);
            BindingAdapters.setGone(this.rangeGroup, viewModelFilterMonthCheckedGetValue);
            BindingAdapters.setVisible(this.monthGroup, viewModelFilterMonthCheckedGetValue);
            // The adapter changes the view only when the value differs, so writing back the state
            // checkedWatcher just stored does not start another round.
            CompoundButtonBindingAdapter.setChecked(this.monthModeCheck, viewModelFilterMonthCheckedGetValue);
            TextViewBindingAdapter.setText(this.monthModeCheck, checkboxText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // endDateInput shows viewModel.end, the same field firstInputWatcher writes.
            TextViewBindingAdapter.setText(this.endDateInput, viewModelEndGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // monthInput shows viewModel.month, written by secondInputWatcher.
            TextViewBindingAdapter.setText(this.monthInput, viewModelMonthGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // startDateInput shows viewModel.start, written by thirdInputWatcher.
            TextViewBindingAdapter.setText(this.startDateInput, viewModelStartGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel viewModel = getViewModel();
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Every click routed here calls onChooseClick whatever the flag. Nothing happens while
            // no view model is set.
            viewModel.onChooseClick();
        }
    }
    // dirty flags: bits 0-3 observed view model fields, bit 4 view model, bit 5 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
