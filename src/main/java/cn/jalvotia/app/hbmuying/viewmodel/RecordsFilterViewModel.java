/*
 * Holds the inputs of a records date filter, either a day range or a single month, and emits the
 * chosen range once each time applyFilter runs. At start both day ends hold today and the month
 * field holds the current month. monthMode decides which fields applyFilter reads and which ones
 * onChooseClick clears.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.utils.DateUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class RecordsFilterViewModel extends AndroidViewModel {

    public final ObservableField<String> startDate = new ObservableField<>();
    public final ObservableField<String> endDate = new ObservableField<>();
    public final ObservableField<String> monthValue = new ObservableField<>();
    public final ObservableBoolean monthMode = new ObservableBoolean(false);
    // The names the layout binds (two-way) for the fields above.
    public final ObservableField<String> start = startDate;
    public final ObservableField<String> end = endDate;
    public final ObservableField<String> month = monthValue;
    public final ObservableBoolean filterMonthChecked = monthMode;

    /**
     * Emits a two-element array, start then end, in which either entry may be null.
     */
    private final SingleLiveEvent<String[]> rangeResult = new SingleLiveEvent<>();

    public RecordsFilterViewModel(@NonNull Application application) {
        super(application);
        initDefaults();
    }

    private void initDefaults() {
        // formatDate(true) formats the current time with the yyyy-MM pattern, and false uses
        // yyyy-MM-dd.
        String monthForDate = formatDate(true);
        String today = formatDate(false);
        startDate.set(today);
        endDate.set(today);
        monthValue.set(monthForDate);
    }

    public void applyFilter() {
        boolean isMonthMode = monthMode.get();
        String start = null;
        String end = null;

        // Month mode ignores the day fields, and an empty month leaves both ends null. A month
        // value is turned into a day range by appending the day suffixes below.
        if (isMonthMode) {
            String month = monthValue.get();
            if (!StringUtils.isEmpty(month)) {
                start = month + "-01";
                end = month + "-31";
            }
        } else {
            // In day mode each end is checked on its own, so one empty field makes only that end
            // null.
            String dayStart = startDate.get();
            String dayEnd = endDate.get();
            if (!StringUtils.isEmpty(dayStart)) {
                start = dayStart;
            }
            if (!StringUtils.isEmpty(dayEnd)) {
                end = dayEnd;
            }
        }

        rangeResult.setValue(new String[]{start, end});
    }

    private String formatDate(boolean month) {
        return DateUtils.formatNow2(month ? "yyyy-MM" : "yyyy-MM-dd");
    }

    public LiveData<String[]> getRange() {
        return rangeResult;
    }

    /**
     * The layout's clear button. Only the fields of the current mode are cleared; the other mode
     * keeps its values.
     */
    public void onChooseClick() {
        boolean monthMode = this.monthMode.get();
        if (monthMode) {
            monthValue.set(null);
        } else {
            startDate.set(null);
            endDate.set(null);
        }
    }
}
