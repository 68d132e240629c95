/*
 * Binds one follow-up member row: a member bean fills an avatar image, a gender image, three text
 * views and a level title, and a tap on the whole row is forwarded to a presenter. Member and
 * presenter are plain variables with no observable slots, so the views refresh only after
 * setMember or invalidateAll marks flags and a rebind runs. The presenter is read at click time,
 * so changing it alters tap handling without touching any view.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FollowupMemberBindingImpl extends FollowupMemberItemBinding implements cn.jalvotia.app.hbmuying.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found by id take slots 6 and 7; slots 0 to 5 are located through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.name_and_gender, 6);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.barrier10, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FollowupMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FollowupMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.rootLayout3 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.ageText.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new cn.jalvotia.app.hbmuying.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sets flag 0x4, which is in mask 0x6 for the member views and alone selects the row click
     * listener, so a full bind redoes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 44 match the notifyPropertyChanged ids used in the setters; any other id
        // returns false.
        if (2 == variableId) {
            setPresenter((cn.jalvotia.app.hbmuying.followup.FollowupMemberHandler) variable);
        }
        else if (44 == variableId) {
            setMember((cn.jalvotia.app.hbmuying.bean.FollowupMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 is outside both masks in executeBindings, so setting a presenter schedules a rebind
     * that updates no view.
     */
    @Override
    public void setPresenter(@Nullable cn.jalvotia.app.hbmuying.followup.FollowupMemberHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 0x2 is in mask 0x6, so the next pass re-reads every member getter and rewrites the row.
     */
    @Override
    public void setMember(@Nullable cn.jalvotia.app.hbmuying.bean.FollowupMemberBean Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            mDirtyFlags = 0;
        }
        String memberName = null;
        int resultForType = 0;
        int resultForGender = 0;
        cn.jalvotia.app.hbmuying.followup.FollowupMemberHandler presenter = this.presenter;
        java.lang.String resultForAge = null;
        cn.jalvotia.app.hbmuying.bean.FollowupMemberBean member = this.member;
        java.lang.String avatar = null;
        java.lang.String member1_typeTxt = null;

        // With a null member, every value keeps its default: null for the strings and 0 for level
        // and gender. These defaults are still passed to the adapters, which overwrites whatever
        // the previous member showed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (member != null) {
                    // read member.moduleTime
                    resultForAge = member.getModuleTime();
                    // read member.level
                    resultForType = member.getLevel();
                    // read member.gender
                    resultForGender = member.getGender();
                    // read member.portrait
                    avatar = member.getPortrait();
                    // read member.rankName
                    member1_typeTxt = member.getRankName();
                    // read member.name
                    memberName = member.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Gender drives avatarImage, moduleTime goes to ageText, portrait to avatar, and
            // titleText receives the level adapter first and then rankName as its text.
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setGenderImage(this.avatarImage, resultForGender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, resultForAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberName);
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setImageUrl(this.avatar, avatar);
            cn.jalvotia.app.hbmuying.base.BindingAdapters.setMemberLevel(this.titleText, resultForType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, member1_typeTxt);
        }
        // Only a full bind attaches the row listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout3.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourcePosition, android.view.View callbackArg_0) {
        // member
        cn.jalvotia.app.hbmuying.bean.FollowupMemberBean member = this.member;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        cn.jalvotia.app.hbmuying.followup.FollowupMemberHandler presenter = this.presenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        // The member may be null and is passed on unchecked; without a presenter, no call is made.
        if (presenterJavaLangObjectNull) {














            presenter.onMemberClick(member);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): member
        flag 2 (0x4L): null
    flag mapping end*/
}
