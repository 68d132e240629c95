/*
 * Declares the view holder for the SMS code step: public references to the send button, the code
 * input and the verify button, plus the two view models the layout reads. Subclasses implement the
 * setters so that changing a view model schedules a rebind. The static inflate and bind methods
 * create or attach a binding for the verify_sms_code_frag layout, using the default binding
 * component when none is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;

public abstract class VerifySmsCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Button verifyButton;

    /**
     * localFieldCount is the number of observable slots the subclass will register. The three
     * views come from the subclass's layout mapping.
     */
    protected VerifySmsCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button sendButton
        , EditText codeInput
        , Button verifyButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.codeInput = codeInput;
        this.verifyButton = verifyButton;
    }

    /**
     * Implementations must store the model and request a rebind; the getter below only returns the
     * stored field.
     */
    public abstract void setFindPasswordViewModel(@Nullable FindPasswordViewModel findPasswordViewModel);

    @Nullable
    public FindPasswordViewModel getFindPasswordViewModel() {
        return mFindPasswordViewModel;
    }

    public abstract void setSmsCodeViewModel(@Nullable SmsCodeViewModel smsCodeViewModel);

    @Nullable
    public SmsCodeViewModel getSmsCodeViewModel() {
        return mSmsCodeViewModel;
    }

    /**
     * These fields are marked bindable so property change notifications can name them, and
     * subclasses write them in their setters.
     */
    @Bindable
    protected SmsCodeViewModel mSmsCodeViewModel;
    @Bindable
    protected FindPasswordViewModel mFindPasswordViewModel;

    /**
     * Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static VerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VerifySmsCodeBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.verify_sms_code_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static VerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (VerifySmsCodeBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.verify_sms_code_frag, null, false, bindingComponent);
    }
    public static VerifySmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from verify_sms_code_frag instead of inflating a new one.
     */
    public static VerifySmsCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerifySmsCodeBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.verify_sms_code_frag);
    }
}
