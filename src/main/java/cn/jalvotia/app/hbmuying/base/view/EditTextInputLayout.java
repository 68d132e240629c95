/*
 * Wraps one EditText in a RelativeLayout and adds a clear button and, for password inputs, a
 * show-password toggle at the end of the row. The clear button is created in the constructor. The
 * toggle needs a known EditText, so attachEditText, reached through addView, adds the toggle,
 * moves the clear button before it and wraps the EditText in a vertically centered FrameLayout.
 * Listeners then drive visibility: text changes update the clear button, focus changes update both
 * buttons, and the toggle's checked state swaps the password transformation. Only one EditText may
 * be attached.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.ScreenUtils;

/**
 * <p>在不借使TextInputLayout的情形下,快捷的团体化EditText,能够在EditText输入
 * 以及获取焦点的时候显示清楚按钮以及密码切换按钮</p>
 */

public class EditTextInputLayout extends RelativeLayout {

    private static final String TAG = "EditTextInputLayout";

    private static final int clearIconRes = R.drawable.ic_clear_dark_24dp;
    private static final int toggleIconRes = R.drawable.toggle_password_selector;

    private static final int clearViewId = R.id.clear;
    private static final int toggleViewId = R.id.toggle;

    private FrameLayout inputContainer;
    private ImageButton clearButton;
    private CheckBox toggleButton;
    private EditText editText;

    private int clearDrawableResId;
    private int toggleDrawableResId;
    private int endMargin;

    /**
     * Clearing the text fires textWatcher, which hides this button again because the field is now
     * empty. Focus is requested before the keyboard is shown so that typing goes into the field.
     */
    private View.OnClickListener clearClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {

            clearText();
            // 如果editText没有焦点就获取焦点，这样方便输入其他内容
            if (editText != null && !editText.hasFocus()) {
                editText.requestFocus();
            }
            showSoftInput();
        }
    };

    /**
     * Checked means the password is shown. Unchecking, including the reset done in
     * updateToggleVisibility, masks it again.
     */
    private CompoundButton.OnCheckedChangeListener passwordToggleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            setPasswordTextVisibility(b);
        }
    };


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateClearVisibility();
        }
    };

    private View.OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            updateToggleVisibility();
            updateClearVisibility();
        }
    };

    public EditTextInputLayout(@NonNull Context context) {
        this(context, null);
    }

    public EditTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EditTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Reads styleable entries by raw index 1, 2 and 3 for the clear icon, the toggle icon and
        // the end margin. The margin defaults to ScreenUtils.dpToPx(8.0F) and separates the
        // EditText, the clear button and the toggle.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextInputLayout);
        clearDrawableResId = ta.getResourceId(1, clearIconRes);
        toggleDrawableResId = ta.getResourceId(2, toggleIconRes);
        endMargin = (int) ta.getDimension(3, ScreenUtils.dpToPx(8.0F));
        ta.recycle();

        // editText is still null here, so isPasswordInput returns false and no toggle is added;
        // that call only has an effect once an EditText is attached. The clear button is created
        // now, and the default clear icon is tinted darker_gray because no hint color exists yet.
        addPasswordToggle();
        addClearButton();
    }

    private void addPasswordToggle() {
        if (isPasswordInput() && toggleButton == null) {
            toggleButton = (CheckBox) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_text_input_password_toggle, this, false);
            toggleButton.setOnCheckedChangeListener(passwordToggleListener);

            setToggleDrawableResource(toggleDrawableResId);

            toggleButton.setId(toggleViewId);
            addView(toggleButton);
        }
    }

    private void addClearButton() {
        if (clearButton != null) {
            return;
        }

        clearButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.view_text_input_clear, this, false);

        setClearDrawableResource(clearDrawableResId);
        clearButton.setOnClickListener(clearClickListener);
        clearButton.setId(clearViewId);

        // The inflated params are RelativeLayout.LayoutParams because this layout was passed as
        // the inflate root. At construction toggleButton is still null, so the button is aligned
        // to the parent end; attachEditText moves it later if a toggle is added.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        if (toggleButton != null) {
            // 如果是密码输入框,就需要设置正确的水平排列
            lp.addRule(RelativeLayout.START_OF, toggleViewId);
            lp.setMarginEnd(endMargin);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        addView(clearButton);
    }

    private void attachEditText(EditText editText, ViewGroup.LayoutParams lp) {
        if (editText == null) {
            return;
        }

        if (this.editText != null) {
            throw new IllegalArgumentException("We already have an EditText, can only have one");
        }

        if (!(editText instanceof TextInputEditText)) {
            Log.i(TAG, "EditText added is not a TextInputEditText. Please switch to using that class instead.");
        }

        this.editText = editText;

        // The password check needs editText to be set, so the toggle is added here. The clear
        // button built in the constructor is moved from the parent end to just before the toggle,
        // and setLayoutParams reapplies the changed rules.
        if (toggleButton == null && isPasswordInput()) {
            addPasswordToggle();
            if (clearButton != null) {
                RelativeLayout.LayoutParams clp = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
                clp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                clp.addRule(RelativeLayout.START_OF, toggleViewId);
                clp.setMarginEnd(endMargin);
                clearButton.setLayoutParams(clp);
            }
        }

        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener(focusChangeListener);

        // Sets the toggle's starting visibility from focus and text, which is GONE unless the
        // field is focused and non-empty, and forces the toggle unchecked.
        updateToggleVisibility();

        inputContainer = new FrameLayout(getContext());

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(lp);
        // Keeps the other gravity bits and replaces only the vertical part with CENTER_VERTICAL,
        // so the field is centered in its container's height.
        flp.gravity = flp.gravity & ~Gravity.VERTICAL_GRAVITY_MASK | Gravity.CENTER_VERTICAL;

        inputContainer.addView(editText, flp);

        // The container, not the EditText, becomes this layout's child. It ends before the toggle
        // when there is one, otherwise before the clear button, with the same end margin.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(lp);
        if (toggleButton != null) {
            rlp.addRule(RelativeLayout.START_OF, toggleViewId);
            rlp.setMarginEnd(endMargin);
        } else if (clearButton != null) {
            rlp.addRule(RelativeLayout.START_OF, clearViewId);
            rlp.setMarginEnd(endMargin);
        }

        addView(inputContainer, rlp);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateClearVisibility();
        updateToggleVisibility();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            attachEditText((EditText) child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    // 输入框有焦点且有内容时才显示清除按钮
    private void updateClearVisibility() {
        if (editText != null && clearButton != null) {
            clearButton.setVisibility(editText.hasFocus() && !isTextEmpty(editText) ? VISIBLE : GONE);
        }
    }


    /**
     * Unlike the clear button, this runs on focus changes, on attach and on window attach, but not
     * on each text change. Every call unchecks the toggle, which through passwordToggleListener
     * masks the password again.
     */
    private void updateToggleVisibility() {
        if (editText != null && toggleButton != null) {
            toggleButton.setVisibility(editText.hasFocus() && !isTextEmpty(editText) ? VISIBLE : GONE);
            if (toggleButton.isChecked()) {
                toggleButton.setChecked(false);
            }
        }
    }

    public void setClearDrawableResource(@DrawableRes int rec) {
        if (clearButton != null) {
            clearButton.setImageResource(rec);
            // A rec equal to the default icon gets a single-color tint from the hint color; any
            // other resource has its tint cleared with null.
            clearButton.setImageTintList(rec == clearIconRes ? getEditTextHintColorStateList() : null);
        }
    }

    public void setToggleDrawableResource(@DrawableRes int res) {
        if (toggleButton != null) {
            toggleButton.setButtonDrawable(res);
            toggleButton.setButtonTintList(res == toggleIconRes ? getEditTextHintColorStateList() : null);
        }
    }


    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    private void clearText() {
        if (editText != null) {
            editText.setText("");
        }
    }

    private void setPasswordTextVisibility(boolean visibility) {
        // Showing plain text needs both a true argument and a password input type; anything else
        // applies password masking. The selection end is saved before the transformation is
        // swapped and restored after it, keeping the cursor at the same offset.
        int selection = editText.getSelectionEnd();
        if (visibility && isPasswordInput()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(selection);
    }


    private boolean isPasswordInput() {
        if (editText == null) return false;

        int inputType = editText.getInputType();
        // Compares exactly against four raw input type values, so any other value returns false,
        // as does a missing EditText.
        return (inputType == 145 || inputType == 129 || inputType == 18) || inputType == 225;
    }

    private boolean isTextEmpty(EditText editText) {
        CharSequence sequence = editText.getText();
        return sequence == null || sequence.length() <= 0;
    }

    private ColorStateList getEditTextHintColorStateList() {
        // Built fresh on each call, so it captures the hint color at the moment an icon is set and
        // is not updated if the hint color changes later.
        return ColorStateList.valueOf(editText == null ? getContext().getColor(android.R.color.darker_gray)
                : editText.getCurrentHintTextColor());
    }
}
