/*
 * Binds one MemberDetailsBean onto fifteen TextViews under a LinearLayout root, showing the
 * R.string.unset text where a value is missing. The public constructor asks mapBindings for the
 * sixteen views, the private one stores them, and invalidateAll schedules the first pass. setBean,
 * or setVariable with id 44, stores the bean in the inherited mBean, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the object lock and rewrites
 * every view from one snapshot of mBean. Nothing observes the bean itself, so later edits to its
 * fields show only after another setBean or invalidateAll.
 */
package cn.jalvotia.app.hbmuying.databinding;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BindingAdapters;

public class MemberDetailsBinding extends MemberInfoViewBinding {

    // Included layouts
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView nameView;
    @android.support.annotation.NonNull
    private final android.widget.TextView addressView;
    @android.support.annotation.NonNull
    private final android.widget.TextView dueDateView;
    @android.support.annotation.NonNull
    private final android.widget.TextView weChatView;
    @android.support.annotation.NonNull
    private final android.widget.TextView qqView;
    @android.support.annotation.NonNull
    private final android.widget.TextView hobbyView;
    @android.support.annotation.NonNull
    private final android.widget.TextView remarksView;
    @android.support.annotation.NonNull
    private final android.widget.TextView genderView;
    @android.support.annotation.NonNull
    private final android.widget.TextView cardNoView;
    @android.support.annotation.NonNull
    private final android.widget.TextView birthdayView;
    @android.support.annotation.NonNull
    private final android.widget.TextView mobileView;
    @android.support.annotation.NonNull
    private final android.widget.TextView groupNameView;
    @android.support.annotation.NonNull
    private final android.widget.TextView rankNameView;
    @android.support.annotation.NonNull
    private final android.widget.TextView regTimeView;
    @android.support.annotation.NonNull
    private final android.widget.TextView guideNameView;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public MemberDetailsBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // mapBindings returns 16 views indexed by binding slot: slot 0 is the root LinearLayout
        // and slots 1 to 15 are the text views, in an order that differs from the field order
        // (address is 10, gender is 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MemberDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[10];
        this.addressView.setTag(null);
        this.dueDateView = (android.widget.TextView) bindings[11];
        this.dueDateView.setTag(null);
        this.weChatView = (android.widget.TextView) bindings[12];
        this.weChatView.setTag(null);
        this.qqView = (android.widget.TextView) bindings[13];
        this.qqView.setTag(null);
        this.hobbyView = (android.widget.TextView) bindings[14];
        this.hobbyView.setTag(null);
        this.remarksView = (android.widget.TextView) bindings[15];
        this.remarksView.setTag(null);
        this.genderView = (android.widget.TextView) bindings[2];
        this.genderView.setTag(null);
        this.cardNoView = (android.widget.TextView) bindings[3];
        this.cardNoView.setTag(null);
        this.birthdayView = (android.widget.TextView) bindings[4];
        this.birthdayView.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[5];
        this.mobileView.setTag(null);
        this.groupNameView = (android.widget.TextView) bindings[6];
        this.groupNameView.setTag(null);
        this.rankNameView = (android.widget.TextView) bindings[7];
        this.rankNameView.setTag(null);
        this.regTimeView = (android.widget.TextView) bindings[8];
        this.regTimeView.setTag(null);
        this.guideNameView = (android.widget.TextView) bindings[9];
        this.guideNameView.setTag(null);
        // Links the root view back to this binding so later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all fifteen views, which show the unset
        // text while mBean is still null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; 0x2 alone is enough because
                // executeBindings tests the mask 0x3, so it causes the same full rewrite as a bean
                // change.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setBean or invalidateAll until the next executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted, the same id setBean passes to notifyPropertyChanged; any other
        // id returns false and changes nothing, and a value that is not a MemberDetailsBean throws
        // ClassCastException at the cast.
        if (44 == variableId) {
            setBean((cn.jalvotia.app.hbmuying.bean.MemberDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@android.support.annotation.Nullable cn.jalvotia.app.hbmuying.bean.MemberDetailsBean Bean) {
        // Null is allowed: executeBindings then leaves every string null, so each text view gets
        // the unset text and gender gets 0.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate bit; after invalidateAll (0x2) a setBean gives 0x3,
            // still a single full rewrite.
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing under the lock means a setBean arriving during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once so all fifteen views come from the same bean even if setBean runs
        // during the pass.
        cn.jalvotia.app.hbmuying.bean.MemberDetailsBean bean = mBean;
        java.lang.String beanQq = null;
        java.lang.String beanHobby = null;
        int beanGender = 0;
        java.lang.String beanBirthday = null;
        java.lang.String beanWeChat = null;
        java.lang.String beanRankName = null;
        java.lang.String beanGroupName = null;
        java.lang.String beanRemarks = null;
        java.lang.String beanCardNo = null;
        java.lang.String beanAddress = null;
        java.lang.String beanRegTime = null;
        java.lang.String beanGuideName = null;
        java.lang.String beanMobile = null;
        java.lang.String beanName = null;
        java.lang.String beanDueDate = null;

            // 0x3 covers the bean bit and the invalidate bit; after setBean, 0x1 & 0x3 = 1, so the
            // getters run. With a null bean every local keeps its default: null strings and gender
            // 0.
            if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.qq
                    beanQq = bean.getQq();
                    // read bean.hobby
                    beanHobby = bean.getHobby();
                    // read bean.gender
                    beanGender = bean.getGender();
                    // read bean.birthday
                    beanBirthday = bean.getBirthday();
                    // read bean.weChat
                    beanWeChat = bean.getWeChat();
                    // read bean.rankName
                    beanRankName = bean.getRankName();
                    // read bean.groupName
                    beanGroupName = bean.getGroupName();
                    // read bean.remarks
                    beanRemarks = bean.getRemarks();
                    // read bean.cardNo
                    beanCardNo = bean.getCardNo();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.regTime
                    beanRegTime = bean.getRegTime();
                    // read bean.guideName
                    beanGuideName = bean.getGuideName();
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.dueDate
                    beanDueDate = bean.getDueDate();
                }
            }
            // Same mask as the read above, so values are written exactly when they were read; each
            // view gets its value plus the unset string from its own resources, and
            // setTextOrDefault chooses between them.
            if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setTextOrDefault(this.nameView, beanName, this.nameView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.addressView, beanAddress, this.addressView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.dueDateView, beanDueDate, this.dueDateView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.weChatView, beanWeChat, this.weChatView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.qqView, beanQq, this.qqView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.hobbyView, beanHobby, this.hobbyView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.remarksView, beanRemarks, this.remarksView.getResources().getString(R.string.unset));
                // Gender is the one int value and goes through setGenderText, with no unset
                // fallback.
                BindingAdapters.setGenderText(this.genderView, beanGender);
                BindingAdapters.setTextOrDefault(this.cardNoView, beanCardNo, this.cardNoView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.birthdayView, beanBirthday, this.birthdayView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.mobileView, beanMobile, this.mobileView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.groupNameView, beanGroupName, this.groupNameView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.rankNameView, beanRankName, this.rankNameView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.regTimeView, beanRegTime, this.regTimeView.getResources().getString(R.string.unset));
                BindingAdapters.setTextOrDefault(this.guideNameView, beanGuideName, this.guideNameView.getResources().getString(R.string.unset));
            }
    }
}
