package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.BR;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.listener.ClickHandler;
import cn.jalvotia.app.hbmuying.store.service.records.OnRecordClickListener;
import cn.jalvotia.app.hbmuying.store.service.records.ServiceRecordBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one service record: the service type as icon and bracketed name (ServiceRecordBindings),
 * the client's name, the content, the time and the serving clerk. A click on the row hands the
 * record to the presenter under callback id 1.
 */
public class ServiceRecordItemBindingImpl extends ServiceRecordItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ServiceRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 6 are the views tagged binding_1 to binding_6: time,
        // avatar, title, content, status and amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.amountText.setTag(null);
        this.avatar.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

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
        if (BR.record == variableId) {
            setRecord((ServiceRecordBean) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((OnRecordClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable ServiceRecordBean record) {
        this.record = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OnRecordClickListener presenter) {
        // No view reads the presenter: the click reads it when it happens.
        this.presenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        ServiceRecordBean record = this.record;
        int recordType = 0;
        java.lang.String recordClientName = null;
        java.lang.String recordContent = null;
        java.lang.String recordServiceTime = null;
        java.lang.String recordServer = null;
        java.lang.String serverText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (record != null) {
                    // read record.type
                    recordType = record.getType();
                    // read record.clientName
                    recordClientName = record.getClientName();
                    // read record.content
                    recordContent = record.getContent();
                    // read record.serviceTime
                    recordServiceTime = record.getServiceTime();
                    // read record.server
                    recordServer = record.getServer();
                }


                // read @string/serviceRecord_separator1 + record.server
                serverText = (amountText.getResources().getString(R.string.serviceRecord_separator1)) + (recordServer);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.amountText, serverText);
            ServiceRecordBindings.bindServiceTypeIcon(this.avatar, recordType);
            TextViewBindingAdapter.setText(this.contentText, recordContent);
            ServiceRecordBindings.bindServiceTypeName(this.statusText, recordType);
            TextViewBindingAdapter.setText(this.timeText, recordServiceTime);
            TextViewBindingAdapter.setText(this.titleText, recordClientName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        OnRecordClickListener presenter = this.presenter;
        // record
        ServiceRecordBean record = this.record;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The listener takes a non-null record, so a row without one passes no click on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull && record != null) {

            presenter.onRecordClick(record);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
