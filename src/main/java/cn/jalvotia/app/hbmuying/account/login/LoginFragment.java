/*
 * Shows the login form and a dropdown of saved accounts under the phone field. It binds a click
 * handler and the login view model, fetched through the host activity. The model's streams then
 * drive the loading indicator, messages and an inactive-account dialog. The saved user list fills
 * a UserAccountAdapter that backs a ListPopupWindow anchored to the phone field. Picking a row
 * fills the field, and deleting one goes to the model. updateDropdown keeps the popup, the field
 * group and the indicator checkbox in step, and the popup itself is built on first use.
 */
package cn.jalvotia.app.hbmuying.account.login;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.databinding.LoginFragBinding;
import cn.jalvotia.app.hbmuying.dialog.InactiveAccountDialog;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.List;

public class LoginFragment extends DataBindingFragment<LoginFragBinding>
        implements UserAccountAdapter.OnUserActionListener {

    private LoginViewModel loginViewModel;

    /**
     * Created in onCreate, before any observer can deliver users, with this fragment as row
     * listener. It backs the popup, and its isEmpty decides whether the dropdown may open.
     */
    private UserAccountAdapter accountAdapter;
    /**
     * Built by getAccountPopup on first use and reused after that.
     */
    private ListPopupWindow accountPopup;

    public static LoginFragment tryLoadData() {
        return new LoginFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.login_frag;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountAdapter = new UserAccountAdapter(this);

    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast assumes the host is LoginActivity, which the click handler needs for
        // navigation.
        LoginActivity activity = (LoginActivity) getActivity();

        loginViewModel = AppViewModelProviders.getLoginViewModel(activity);
        getBinding().setLoginHandler(new LoginClickHandler(activity, loginViewModel));
        getBinding().setViewModel(loginViewModel);

        observeViewModel();
        // The indicator beside the phone field opens and closes the saved accounts.
        getBinding().agreementCheckBox.setOnCheckedChangeListener(
                (box, checked) -> updateDropdown(checked && !accountAdapter.isEmpty()));

    }

    private void observeViewModel() {
        loginViewModel.getEmptyInputEvent().observe(this, new Observer<Void>() {
            @Override public void onChanged(@Nullable Void aVoid) {
                handleEmptyInput(aVoid);
            }

            public void handleEmptyInput(@Nullable Void aVoid) {
                showMessageRes(R.string.username_or_password_empty);
            }
        });

        loginViewModel.getLoadingState().observe(this, new Observer<NetworkState>() {
            @Override public void onChanged(@Nullable NetworkState networkState) {
                handleLoading(networkState);
            }

            public void handleLoading(@Nullable NetworkState networkState) {
                if (networkState == null) {
                    return;
                }
                // Running shows the indicator and finished hides it. A state that is neither
                // leaves it unchanged, and any failure also shows its message.
                if (networkState.isRunning()) {
                    showLoading(true);
                } else if (networkState.isFinished()) {
                    showLoading(false);
                }
                if (networkState.isFailed()) {
                    showMessage(networkState.getMsg());
                }
            }
        });

        loginViewModel.getPendingUsername().observe(this, new Observer<String>() {
            @Override public void onChanged(@Nullable String username) {
                handlePendingUsername(username);
            }

            public void handlePendingUsername(@Nullable String username) {
                // Hides loading first, then shows an InactiveAccountDialog for the username with
                // no fragment tag.
                showLoading(false);
                InactiveAccountDialog.newInstance(username)
                        .show(getChildFragmentManager(), null);
            }
        });

        loginViewModel.getUsers().observe(this, new Observer<List<User>>() {
            @Override public void onChanged(@Nullable List<User> users) {
                handleUsers(users);
            }

            public void handleUsers(@Nullable List<User> users) {
                // The list is handed to setItems as it arrives, null included. After layout, the
                // dropdown opens only if the adapter then holds at least one account.
                accountAdapter.setItems(users);
                // The popup needs the phone field in its window, so it is shown once that is laid out.
                getBinding().phoneInput.post(() -> updateDropdown(!accountAdapter.isEmpty()));
            }
        });
    }

    @Override public void onUserSelected(User user) {
        // Puts the cursor after the name, for example at index 11 for an 11-character username,
        // then closes the dropdown.
        String username = user.getUsername();
        getBinding().phoneInput.setText(username);
        getBinding().phoneInput.setSelection(username.length());
        updateDropdown(false);
    }

    @Override public void onUserDeleted(User user) {
        // The model removes the account. notifyDataSetChanged only redraws the popup from what the
        // adapter currently holds.
        loginViewModel.deleteUser(user);
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Switches the dropdown as one unit. With true it hides the keyboard, hides the field group,
     * shows the popup and checks the indicator. With false it reverses the last three. Calling it
     * with the state already in place changes nothing visible.
     */
    void updateDropdown(boolean hasUsers) {
        if (hasUsers) {
            // make sure no keyboard to show
            SystemUtils.hideSoftKeyboard(getBinding().phoneInput);
        }
        setProgressVisible(!hasUsers);
        setPopupVisible(hasUsers);
        getBinding().agreementCheckBox.setChecked(hasUsers);
    }

    private void setProgressVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the grouped views' space, so the layout does not shift
        // while the popup is shown.
        getBinding().fieldGroup.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // A Group hands its visibility on to its views at the next layout only.
        getBinding().fieldGroup.requestLayout();
    }

    private ListPopupWindow getAccountPopup() {
        if (accountPopup == null) {
            createAccountPopup();
        }
        return accountPopup;
    }

    private void createAccountPopup() {
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(getBinding().phoneInput);
        // Sits one pixel below the anchor, with a transparent background so only the rows draw.
        popup.setVerticalOffset(1);
        popup.setAdapter(accountAdapter);
        popup.setBackgroundDrawable(getContext().getDrawable(android.R.color.transparent));
        accountPopup = popup;
    }

    private void setPopupVisible(boolean visible) {
        ListPopupWindow popup = getAccountPopup();
        if (popup == null) {
            return;
        }
        // Checking isShowing first makes repeated calls harmless, since show and dismiss run only
        // on a real change.
        if (visible && !popup.isShowing()) {
            popup.show();
        } else if (!visible && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
