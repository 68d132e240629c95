/*
 * Abstract fragment base that inherits lazy loading and wraps toolbar setup, toasts, the loading
 * dialog, and option and message dialogs in helper calls. These use this fragment's context or its
 * child fragment manager. Subclasses supply the layout id, which DataBindingFragment inflates.
 */
package cn.jalvotia.app.hbmuying.base.fragment;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.dialog.DatePickerDialog;
import cn.jalvotia.app.hbmuying.utils.DialogFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.SystemBarUtils;
import cn.jalvotia.app.hbmuying.utils.ToastUtil;

/**
 * Fragment的基类
 */

public abstract class BaseFragment extends LazyFragment {

    protected void setupToolbar(Toolbar toolbar) {
        SystemBarUtils.setupFragmentToolbar(this, toolbar);
    }

    public void showLoading(boolean show) {
        // The child fragment manager ties the loading dialog to this fragment, so the same manager
        // must be used to hide it.
        DialogFragmentUtils.toggleLoadingDialog(show, getChildFragmentManager());
    }

    public void showToastRes(int msg){
        ToastUtil.showDefaultRes(getContext(), msg);
    }

    public void showToast(String msg) {
        ToastUtil.showDefault(getContext(), msg);
    }

    /**
     * These three pick the helper's success and error styles: showLongToastRes and showLongToast
     * show success, and showLongToastRes2 shows error.
     */
    public void showLongToastRes(int msg){
        ToastUtil.showSuccessRes(getContext(), msg);
    }

    public void showLongToast(CharSequence msg) {
        ToastUtil.showSuccess(getContext(), msg);
    }

    public void showLongToastRes2(int msg){
        ToastUtil.showErrorRes(getContext(), msg);
    }

    public void showMessageDialog(String msg){
        // The message goes to DatePickerDialog.newInstance, and the dialog is shown for this
        // fragment with a null second argument.
        DialogFragmentUtils.showDialog(DatePickerDialog.newInstance(msg),null,this);
    }

    public void showItemsDialog(String[] items){
        DialogFragmentUtils.showOptionsDialog(items,getChildFragmentManager(),null);
    }

    public void onShareSuccess() {
        // The toast is posted through runOnUiThread, so it runs on the main thread whatever thread
        // calls this. With no activity attached, nothing is shown.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, R.string.msg_share_success, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void onShareFailure() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, R.string.msg_share_failure, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void onShareCancel() {
        // Unlike the success and failure callbacks, this calls the toast helper directly on the
        // calling thread.
        ToastUtil.showBottom(getContext(),R.string.msg_share_cancel);
    }

    public void showMessageRes(int msgRes){
        ToastUtil.showBottom(getContext(), msgRes);
    }

    public void showMessage(String msg){
        ToastUtil.showBottom(getContext(), msg);
    }

    protected abstract int getLayoutId();

    protected void setupToolbarNoBack(Toolbar toolbar) {
        SystemBarUtils.setupFragmentToolbar(this, toolbar);
    }

}
