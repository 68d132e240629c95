// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener of Android-PickerView 4.1 (not served):
// told the time shown each time a wheel of the picker is turned.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
