// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView 4.1 (not served): told the
// time picked when the picker's confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
