/*
 * Shows three read-only date fields and one wheel date picker that writes into whichever field
 * last gained focus. When a field gains focus and is empty, it is filled with the current date,
 * and the picker is moved to that field's date. Turning the picker writes the chosen date back
 * into the field. The field whose id is R.id.month uses the pattern yyyy-MM and the others use
 * yyyy-MM-dd. The view model from AppViewModelProviders is set on the binding.
 */
package cn.jalvotia.app.hbmuying.member.recordsfilter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.databinding.FilterBindingBase;
import cn.jalvotia.app.hbmuying.utils.DateUtils;
import cn.jalvotia.app.hbmuying.utils.ScreenUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

import java.util.Date;

public class RecordsFilterFragment extends DataBindingFragment<FilterBindingBase> implements
        View.OnFocusChangeListener, WheelDatePicker.OnDateSelectedListener {

    public static RecordsFilterFragment tryLoadData() {
        return new RecordsFilterFragment();
    }

    /**
     * The field the picker writes into, set by onFocusChange. It stays null until a field first
     * gains focus, and until then picker changes are ignored.
     */
    private TextView focusedEditText;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FilterBindingBase binding = getBinding();
        binding.setViewModel(AppViewModelProviders.getRecordsFilterViewModel(getActivity()));

        //设置是否可手动输入
        binding.monthInput.setKeyListener(null);
        // With no key listener, these fields change only through the picker.
        binding.startDateInput.setKeyListener(null);
        binding.endDateInput.setKeyListener(null);

        //设置焦点变化监听
        binding.monthInput.setOnFocusChangeListener(this);
        binding.startDateInput.setOnFocusChangeListener(this);
        binding.endDateInput.setOnFocusChangeListener(this);

        //设置日历
        WheelDatePicker picker = binding.datePicker;
        picker.setAtmospheric(true);
        picker.setCurtain(true);
        picker.setCyclic(true);
        picker.setIndicator(true);
        // Years before 1990 are not offered on the year wheel.
        picker.setYearStart(1990);
        picker.setVisibleItemCount(3);
        picker.setIndicatorColor(getContext().getColor(R.color.highlight));
        picker.setIndicatorSize(ScreenUtils.dpToPx(1.0F));
        picker.setOnDateSelectedListener(this);
    }

    @Override
    public void onDateSelected(WheelDatePicker picker, Date date) {
        // A date picked before any field has gained focus is dropped.
        if (focusedEditText == null) {
            return;
        }

        String pattern = isMonthView(focusedEditText) ? "yyyy-MM" : "yyyy-MM-dd";
        focusedEditText.setText(DateUtils.formatDate(date, pattern));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        // The cast holds because this listener is only registered on the three input fields above.
        focusedEditText = (EditText) v;

        String pattern = isMonthView(v) ? "yyyy-MM" : "yyyy-MM-dd";

        //reset date
        if (StringUtils.isEmpty(focusedEditText.getText())) {
            // Empty text is replaced with now in the field's pattern, so the parse below always
            // has a date to read.
            focusedEditText.setText(DateUtils.formatNow2(pattern));
        }

        // The month at index 1 goes to the picker plus one, so a value of 0 from getYearMonthDay
        // becomes month 1.
        int[] resp = DateUtils.getYearMonthDay(focusedEditText.getText().toString(), pattern);
        getBinding().datePicker.setYearAndMonth(resp[0], resp[1] + 1);
        getBinding().datePicker.setSelectedDay(resp[2]);
    }

    private boolean isMonthView(View view) {
        // A null view counts as not the month field, so it gets the full yyyy-MM-dd pattern.
        return view != null && view.getId() == R.id.month;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.records_filter_frag;
    }

}
