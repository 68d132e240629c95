/*
 * Writes a counting card's name, expiry time, goods name and remaining times into four text views
 * of its row. setCountingCard stores the bean, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags, and when either bit is
 * set it reads the four getters once and pushes the values to the views.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CountingCardItemBindingImpl extends CountingCardItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id, with their slots: divider 5, valueText 6, titleText 7 and countText
        // 8. Slots 1 to 4 hold the four bound text views.
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.view, 5);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.textView4, 6);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.textView3, 7);
        sViewsWithIds.put(cn.jalvotia.app.hbmuying.R.id.textView6, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Starts fully set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CountingCardItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));}

    private CountingCardItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not follow field order: nameText is slot 1, remainingTimesText 2,
    // goodsNameText 3 and expireTimeText 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[5]
        );
    this.nameText.setTag(null);
    this.expireTimeText.setTag(null);
    this.goodsNameText.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.remainingTimesText.setTag(null);
    setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            setCountingCard((cn.jalvotia.app.hbmuying.bean.CountingCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountingCard(@Nullable cn.jalvotia.app.hbmuying.bean.CountingCardBean countingCard) {
        this.countingCard = countingCard;
        synchronized(this) {
            // Setting the same bean again still marks the row dirty, because there is no equality
            // check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countingCardExpireTime = null;
        String countingCardName = null;
        String countingCardGoodsName = null;
        cn.jalvotia.app.hbmuying.bean.CountingCardBean countingCard = this.countingCard;
        java.lang.String countingCardRemainingTimes = null;

        // 0x3 covers both the bean bit and the full-rebind bit, so the first rebind reads the bean
        // even if no setter ran. With a null bean all four strings stay null and the texts are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (countingCard != null) {
                    // read countingCard.expireTime
                    countingCardExpireTime = countingCard.getExpireTime();
                    // read countingCard.name
                    countingCardName = countingCard.getName();
                    // read countingCard.goodsName
                    countingCardGoodsName = countingCard.getGoodsName();
                    // read countingCard.remainingTimes
                    countingCardRemainingTimes = countingCard.getRemainingTimes();
                }
        }
        // Uses the same mask as the read above, so the strings read there are the ones written
        // here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, countingCardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireTimeText, countingCardExpireTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, countingCardGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimesText, countingCardRemainingTimes);
        }
    }
    /**
     * No fields are observed, so a change inside the bean does not trigger a rebind; a new value
     * needs setCountingCard again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
