/*
 * Binds the add-member form to an AddMemberViewModel in both directions. executeBindings copies
 * nine ObservableField<String> values into text views and the avatar Uri into the portrait, and
 * one InverseBindingListener per text view writes edits back into its field. Observable changes
 * and setViewModel set bits in mDirtyFlags; executeBindings takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. The submit button is enabled only
 * when name, phone and birthday are all non-empty according to StringUtils.isEmpty. Clicks on
 * cardNo and submitButton reach onItemClick, which calls scan or submit on the current view model.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberViewModel;

public class AddMemberFragBindingImpl extends AddMemberFragBinding implements ClickHandler.ClickCallback {
    /**
     * There are no included layouts, so mapBindings only has to resolve the plain views of this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 12 is found by its view id rather than by a binding tag. The constructor passes it
        // up as an ImageView, and no expression in executeBindings touches it.
        sViewsWithIds.put(R.id.card_no_error_icon, 12);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    // variables
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener scanClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener weightListener = new InverseBindingListener() {
        // Fires after each text change in remarkInput and stores the new text in viewModel.weight.
        // this.viewModel is read at call time, so a view model set later is written to without
        // re-adding the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.weight
            String text = TextViewBindingAdapter.getTextString(remarkInput);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.weight
            ObservableField<String> viewModelWeight = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weight != null
            boolean viewModelWeightJavaLangObjectNull = false;

            // If the view model or its weight field is null, there is nowhere to store the text
            // and the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWeight = viewModel.weight;

                viewModelWeightJavaLangObjectNull = (viewModelWeight) != (null);
                if (viewModelWeightJavaLangObjectNull) {




                    // Setting the field notifies its observers. Through slot 4 this marks bit
                    // 0x10, and the next pass writes the same text back into remarkInput.
                    viewModelWeight.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of babyBirthday into viewModel.school, with the same null handling as above.
     */
    private InverseBindingListener schoolListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.school
            String text = TextViewBindingAdapter.getTextString(babyBirthday);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.school
            ObservableField<String> viewModelSchool = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.school != null
            boolean viewModelSchoolJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSchool = viewModel.school;

                viewModelSchoolJavaLangObjectNull = (viewModelSchool) != (null);
                if (viewModelSchoolJavaLangObjectNull) {




                    // Goes through slot 5 and bit 0x20, after which babyBirthday gets the stored
                    // text back.
                    viewModelSchool.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of babyGender into viewModel.relation, with the same null handling.
     */
    private InverseBindingListener relationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.relation
            String text = TextViewBindingAdapter.getTextString(babyGender);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.relation
            ObservableField<String> viewModelRelation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.relation != null
            boolean viewModelRelationJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRelation = viewModel.relation;

                viewModelRelationJavaLangObjectNull = (viewModelRelation) != (null);
                if (viewModelRelationJavaLangObjectNull) {




                    // Goes through slot 9 and bit 0x200, which refreshes babyGender on the next
                    // pass.
                    viewModelRelation.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of babyNameInput into viewModel.remark, with the same null handling.
     */
    private InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            String text = TextViewBindingAdapter.getTextString(babyNameInput);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.remark
            ObservableField<String> viewModelRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Goes through slot 8 and bit 0x100, so babyNameInput is refreshed from
                    // viewModel.remark on the next pass.
                    viewModelRemark.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of birthday into viewModel.height, with the same null handling.
     */
    private InverseBindingListener heightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.height
            String text = TextViewBindingAdapter.getTextString(birthday);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.height
            ObservableField<String> viewModelHeight = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.height != null
            boolean viewModelHeightJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHeight = viewModel.height;

                viewModelHeightJavaLangObjectNull = (viewModelHeight) != (null);
                if (viewModelHeightJavaLangObjectNull) {




                    // Goes through slot 2 and bit 0x4, which refreshes the birthday view from
                    // viewModel.height.
                    viewModelHeight.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of cardNo into viewModel.name, with the same null handling.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String text = TextViewBindingAdapter.getTextString(cardNo);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.name
            ObservableField<String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Goes through slot 7 and bit 0x80, which also re-runs the submit-button check
                    // because 0x80 is part of mask 0xcc1.
                    viewModelName.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of gender into viewModel.gender, with the same null handling.
     */
    private InverseBindingListener genderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gender
            String text = TextViewBindingAdapter.getTextString(gender);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.gender
            ObservableField<String> viewModelGender = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.gender != null
            boolean viewModelGenderJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGender = viewModel.gender;

                viewModelGenderJavaLangObjectNull = (viewModelGender) != (null);
                if (viewModelGenderJavaLangObjectNull) {




                    // Goes through slot 1 and bit 0x2; this is the one pair whose view and field
                    // share a name.
                    viewModelGender.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of phoneInput into viewModel.birthday, with the same null handling.
     */
    private InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.birthday
            ObservableField<String> viewModelBirthday = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBirthday = viewModel.birthday;

                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {




                    // Slot 6 and bit 0x40 are also part of mask 0xcc1, so editing phoneInput can
                    // flip the submit button.
                    viewModelBirthday.set((text));
                }
            }
        }
    };
    /**
     * Copies the text of nameInput into viewModel.phone, with the same null handling.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String text = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Slot 0 and bit 0x1 are the phone input of the submit check, so typing into
                    // nameInput re-evaluates whether submit is enabled.
                    viewModelPhone.set((text));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1;

    /**
     * Takes the views found by mapBindings in slot order: slots 1 to 12 go to the superclass in
     * the order shown. The 10 is the number of observable slots, 0 to 9, that onFieldChange
     * dispatches on.
     */
    private AddMemberFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (EditText) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (EditText) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (ImageView) bindings[12]
                , (TextView) bindings[5]
                , (EditText) bindings[4]
                , (ImageButton) bindings[1]
                , (EditText) bindings[3]
                , (Button) bindings[11]
        );
        // Each bound view's tag is reset to null once the view has been located.
        this.remarkInput.setTag(null);
        this.babyBirthday.setTag(null);
        this.babyGender.setTag(null);
        this.babyNameInput.setTag(null);
        this.birthday.setTag(null);
        this.cardNo.setTag(null);
        this.gender.setTag(null);
        // The root NestedScrollView at slot 0 is not passed to the superclass and is kept here.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneInput.setTag(null);
        this.portrait.setTag(null);
        this.nameInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickHandler(this, 2);
        scanClickListener = new ClickHandler(this, 1);
        // Schedules the first full binding pass through bit 0x800 instead of running it inside the
        // constructor.
        invalidateAll();
    }

    public AddMemberFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, indices 0 to 12, before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 0x800. Every field and button mask from 0xc01 to 0xe00
            // includes 0x800, so bits pending before this call are covered by the full pass.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit of mDirtyFlags is set, which lasts until executeBindings clears the
        // field.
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
        // Only variable id 32 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and is ignored.
        if (32 == variableId) {
            setViewModel((AddMemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddMemberViewModel ViewModel) {
        // Stores the new view model before marking bit 0x400, so the next pass reads every field
        // from it and re-registers each observable slot. The text watchers are not re-attached,
        // because that needs bit 0x800.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        // Lets anything observing this binding's own properties learn that the view model changed;
        // requestRebind then schedules the pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // phone, 1 gender, 2 height, 3 avatar, 4 weight, 5 school, 6 birthday, 7 name, 8 remark, 9
        // relation. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeGender((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHeight((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAvatar((ObservableField<Uri>) object, fieldId);
            case 4:
                return onChangeWeight((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSchool((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeBirthday((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeRemark((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeRelation((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method reacts only to fieldId 0 and returns true to report that a rebind is
     * needed. Bits of mDirtyFlags: 0x1 phone, 0x2 gender, 0x4 height, 0x8 avatar, 0x10 weight,
     * 0x20 school, 0x40 birthday, 0x80 name, 0x100 remark, 0x200 relation, 0x400 setViewModel,
     * 0x800 invalidateAll. The starting value -1 has all of them set.
     */
    private boolean onChangePhone(ObservableField<String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeGender(ObservableField<String> viewModelGender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeight(ObservableField<String> viewModelHeight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Avatar uses slot 3 and bit 0x8 and is the only observable here holding a Uri.
     */
    private boolean onChangeAvatar(ObservableField<Uri> viewModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeWeight(ObservableField<String> viewModelWeight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSchool(ObservableField<String> viewModelSchool, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBirthday(ObservableField<String> viewModelBirthday, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> viewModelName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRemark(ObservableField<String> viewModelRemark, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRelation(ObservableField<String> viewModelRelation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of mDirtyFlags and clears it under the lock. A change that arrives
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRelationGet = null;
        String viewModelPhoneGet = null;
        String viewModelRemarkGet = null;
        // Read once, so the whole pass works from a single view model even if the field is
        // replaced meanwhile.
        AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;
        // viewModel.gender
        ObservableField<String> viewModelGender = null;
        String viewModelHeightGet = null;
        String viewModelGenderGet = null;
        // viewModel.phone
        ObservableField<String> viewModelPhone = null;
        Uri viewModelAvatarGet = null;
        // viewModel.phone.get() for the empty check
        String viewModelPhoneGet1 = null;
        // viewModel.remark
        ObservableField<String> viewModelRemark = null;
        String viewModelBirthdayGet = null;
        // viewModel.avatar
        ObservableField<Uri> viewModelAvatar = null;
        // These are local flags for the submit rule: the first means "name or phone empty", and
        // the second, whatever its name, holds the final enabled value.
        boolean viewModelNameIsEmptyViewModelPhoneIsEmpty = false;

        boolean viewModelNameIsEmptyViewModelPhoneIsEmpty1 = false;
        // viewModel.weight
        ObservableField<String> viewModelWeight = null;
        String viewModelWeightGet = null;
        String viewModelNameGet = null;
        String viewModelSchoolGet = null;
        // viewModel.birthday
        ObservableField<String> viewModelBirthday = null;
        // viewModel.name
        ObservableField<String> viewModelName = null;
        boolean viewModelNameIsEmpty = false;
        // viewModel.school
        ObservableField<String> viewModelSchool = null;
        // viewModel.birthday.get() for the empty check
        String viewModelBirthdayGet1 = null;
        // viewModel.relation
        ObservableField<String> viewModelRelation = null;
        // viewModel.height
        ObservableField<String> viewModelHeight = null;
        boolean viewModelPhoneIsEmpty = false;
        boolean viewModelBirthdayIsEmpty = false;

        // 0xfff spans the twelve field, view-model and full-pass bits. The derived bits 0x1000 to
        // 0x8000 are set only on the local copy further down.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is phone's 0x1 plus 0x400 and 0x800. For example, a phone change alone
            // gives 0x1 & 0xc01 = 0x1, so this block runs while the gender block (0xc02) is
            // skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Called even when viewModelPhone is null, so slot 0 always follows the current
                // view model's phone field; passing null drops the previous observer.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // Each later block follows the phone pattern: its own bit plus 0x400 or 0x800 selects
            // it, then it reads the field, registers its slot and reads the value.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.gender;
                }
                updateRegistration(1, viewModelGender);


                if (viewModelGender != null) {
                    // read viewModel.gender.get()
                    viewModelGenderGet = viewModelGender.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.height;
                }
                updateRegistration(2, viewModelHeight);


                if (viewModelHeight != null) {
                    // read viewModel.height.get()
                    viewModelHeightGet = viewModelHeight.get();
                }
            }
            // With a null view model or a null avatar field, viewModelAvatarGet stays null and is
            // handed on as null.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                updateRegistration(3, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelWeight = viewModel.weight;
                }
                updateRegistration(4, viewModelWeight);


                if (viewModelWeight != null) {
                    // read viewModel.weight.get()
                    viewModelWeightGet = viewModelWeight.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.school
                    viewModelSchool = viewModel.school;
                }
                updateRegistration(5, viewModelSchool);


                if (viewModelSchool != null) {
                    // read viewModel.school.get()
                    viewModelSchoolGet = viewModelSchool.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.birthday;
                }
                updateRegistration(6, viewModelBirthday);


                if (viewModelBirthday != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            // The name block also runs on phone (0x1) or birthday (0x40) changes, because 0xcc1
            // combines everything the submit-button rule depends on.
            if ((dirtyFlags & 0xcc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }


                // read StringUtils.isEmpty(viewModel.name.get())
                viewModelNameIsEmpty = StringUtils.isEmpty(viewModelNameGet);
                // Records whether name is empty in local-only bits: 0x2000 when empty, 0x1000 when
                // not. Only 0x1000 leads on to reading phone.
                if ((dirtyFlags & 0xcc1L) != 0) {
                    if (viewModelNameIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xd00 is remark's 0x100 with 0x400 and 0x800; 0xe00 below is the same for relation's
            // 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(8, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.relation
                    viewModelRelation = viewModel.relation;
                }
                updateRegistration(9, viewModelRelation);


                if (viewModelRelation != null) {
                    // read viewModel.relation.get()
                    viewModelRelationGet = viewModelRelation.get();
                }
            }
        }
        // Phone is tested for emptiness only when name is non-empty, so with an empty name
        // StringUtils.isEmpty is never called on phone.
        if ((dirtyFlags & 0x1000L) != 0) {


            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            updateRegistration(0, viewModelPhone);


            // A name-only change (0x80) reaches here without passing the 0xc01 block, so phone
            // must be read again here into its own variable.
            if (viewModelPhone != null) {
                // read viewModel.phone.get()
                viewModelPhoneGet1 = viewModelPhone.get();
            }


            // read StringUtils.isEmpty(viewModel.phone.get())
            viewModelPhoneIsEmpty = StringUtils.isEmpty(viewModelPhoneGet1);
        }
        // Runs on the same 0xcc1 mask as the name block, so viewModelNameIsEmpty here is always
        // the value computed above.
        if ((dirtyFlags & 0xcc1L) != 0) {

            // An empty name forces phone to count as empty, so 0x8000 is set and the birthday test
            // below is skipped. The button outcome is the same, because any empty input disables
            // it.
            if (viewModelNameIsEmpty) {
                viewModelPhoneIsEmpty = true;
            }
            if ((dirtyFlags & 0xcc1L) != 0) {
                if (viewModelPhoneIsEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // read viewModelName.isEmpty() || viewModelPhone.isEmpty()
            viewModelNameIsEmptyViewModelPhoneIsEmpty = viewModelNameIsEmpty || viewModelPhoneIsEmpty;
        }
        // Birthday is read and tested only when both name and phone passed. Otherwise
        // viewModelBirthdayIsEmpty stays false, which cannot enable the button because the
        // name-or-phone flag is already true.
        if ((dirtyFlags & 0x4000L) != 0) {


            if (viewModel != null) {
                // read viewModel.birthday
                viewModelBirthday = viewModel.birthday;
            }
            // A phone-only change (0x1) never matches the 0xc40 birthday block, so birthday is
            // read and registered here.
            updateRegistration(6, viewModelBirthday);


            if (viewModelBirthday != null) {
                // read viewModel.birthday.get()
                viewModelBirthdayGet1 = viewModelBirthday.get();
            }


            // read StringUtils.isEmpty(viewModel.birthday.get())
            viewModelBirthdayIsEmpty = StringUtils.isEmpty(viewModelBirthdayGet1);
        }
        // Worked example with name "Ann", phone empty and birthday set. Name gives 0x1000; phone
        // is empty, so 0x8000 is set and birthday is skipped. The or-flag is true, so the result
        // is !true && !false = false and submit stays disabled.
        if ((dirtyFlags & 0xcc1L) != 0) {

            // read !viewModelNameIsEmptyViewModelPhoneIsEmpty && !viewModelBirthdayIsEmpty
            viewModelNameIsEmptyViewModelPhoneIsEmpty1 = !viewModelNameIsEmptyViewModelPhoneIsEmpty && !viewModelBirthdayIsEmpty;
        }
        // remarkInput shows viewModel.weight, the same field its watcher weightListener writes, so
        // view and field round-trip through one ObservableField. The other setText calls below
        // pair up the same way.
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.remarkInput, viewModelWeightGet);
        }
        // Watchers and click listeners are attached only on a full pass (0x800), at construction
        // or after invalidateAll. They read this.viewModel when they fire, so setViewModel does
        // not need to re-attach them.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.remarkInput
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , weightListener);
            TextViewBindingAdapter.setTextWatcher(this.babyBirthday
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , schoolListener);
            TextViewBindingAdapter.setTextWatcher(this.babyGender
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , relationListener);
            TextViewBindingAdapter.setTextWatcher(this.babyNameInput
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , remarkListener);
            TextViewBindingAdapter.setTextWatcher(this.birthday
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , heightListener);
            // cardNo both triggers scan (id 1) on click and writes its text into
            // viewModel.name.
            this.cardNo.setOnClickListener(scanClickListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNo
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , nameListener);
            TextViewBindingAdapter.setTextWatcher(this.gender
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , genderListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , birthdayListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , phoneListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // babyBirthday shows viewModel.school, the field that schoolListener fills from it.
            TextViewBindingAdapter.setText(this.babyBirthday, viewModelSchoolGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.babyGender, viewModelRelationGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.babyNameInput, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.birthday, viewModelHeightGet);
        }
        // Mask 0xc80 refreshes cardNo only for name changes, unlike the wider 0xcc1 used for the
        // button.
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.cardNo, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.gender, viewModelGenderGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // phoneInput shows viewModel.birthday, so its emptiness is what the submit rule checks
            // as birthday.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // viewModel.avatar drives portrait through BindingAdapters.pickImage, and a null Uri
            // is passed through as is.
            BindingAdapters.pickImage(this.portrait, viewModelAvatarGet);
        }
        // nameInput displays viewModel.phone, matching phoneListener, which writes nameInput's
        // text back into phone.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, viewModelPhoneGet);
        }
        // Uses the wider mask 0xcc1, so the enabled state is recomputed whenever name, phone,
        // birthday or the view model changes.
        if ((dirtyFlags & 0xcc1L) != 0) {

            this.submitButton.setEnabled(viewModelNameIsEmptyViewModelPhoneIsEmpty1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddMemberViewModel viewModel = AddMemberFragBindingImpl.this.viewModel;


        // A null view model, or an id other than 1 or 2, makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from clicks on cardNo, the view given scanClickListener.
                    viewModel.scan();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
        }
    }
}
