/*
 * Declares the view holder for the username step of finding a password. It exposes the send
 * button, the input named codeInput and the FindPasswordViewModel the layout reads. The subclass
 * implements the setter so that a new model schedules a rebind. The static inflate and bind
 * methods create or attach a binding for the verify_username_frag layout, using the default
 * binding component when none is passed.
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

public abstract class VerifyUsernameBinding extends ViewDataBinding {
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText codeInput;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The two views come
     * from the subclass's layout mapping.
     */
    protected VerifyUsernameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button sendButton
        , EditText codeInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.codeInput = codeInput;
    }

    /**
     * Implementations must store the model and request a rebind; the getter only returns the
     * stored field.
     */
    public abstract void setFindPasswordViewModel(@Nullable FindPasswordViewModel findPasswordViewModel);

    @Nullable
    public FindPasswordViewModel getFindPasswordViewModel() {
        return mFindPasswordViewModel;
    }

    /**
     * Marked bindable so change notifications can refer to it; only the subclass setter writes it.
     */
    @Bindable
    protected FindPasswordViewModel mFindPasswordViewModel;

    /**
     * Inflates into root when attachToRoot is true; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static VerifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VerifyUsernameBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.verify_username_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerifyUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is used, so the caller must place the returned root view itself.
     */
    @NonNull
    public static VerifyUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (VerifyUsernameBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.verify_username_frag, null, false, bindingComponent);
    }
    public static VerifyUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from verify_username_frag instead of inflating a new
     * one.
     */
    public static VerifyUsernameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerifyUsernameBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.verify_username_frag);
    }
}
