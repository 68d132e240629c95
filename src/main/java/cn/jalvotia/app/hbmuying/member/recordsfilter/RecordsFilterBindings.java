/*
 * Data binding adapters for the dateMode attribute. On a WheelDatePicker, dateMode true hides two
 * of the picker's inner child views. On an EditText, dateMode true requests focus and false clears
 * it.
 */
package cn.jalvotia.app.hbmuying.member.recordsfilter;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

public class RecordsFilterBindings {

    @BindingAdapter("dateMode")
    public static void setMonthMode(WheelDatePicker picker, boolean dateMode) {

        // True gives GONE and false gives VISIBLE.
        int visibility = dateMode ?
                View.GONE :
                View.VISIBLE;

        // Toggle the inner child views at index 4 and 5 of the picker's container
        ViewGroup picker0 = (ViewGroup) picker.getChildAt(0);
        // This relies on the picker's first child being a ViewGroup with at least six children;
        // otherwise the cast fails or getChildAt returns null.
        picker0.getChildAt(4).setVisibility(visibility);
        picker0.getChildAt(5).setVisibility(visibility);
    }

    @BindingAdapter("dateMode")
    public static void setEditTextFocus(EditText editText, boolean dateMode) {
        if (dateMode) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
    }
}
