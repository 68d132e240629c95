/*
 * Forwards a compound button's checked change to a callback together with an item position fixed
 * at construction, so one callback can serve many rows and still tell them apart.
 */
package cn.jalvotia.app.hbmuying.listener;

import android.widget.CompoundButton;

/**
 * 选中变化事件处理器
 */

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {


    /**
     * 回调
     */
    final CheckedChangeCallback callback;
    /**
     * Captured once, so a handler reused for a different row keeps reporting the old position.
     */
    final int position;

    public CheckedChangeHandler(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        callback.onItemChecked(position, buttonView, isChecked);
    }


    public interface CheckedChangeCallback {


        void onItemChecked(int position, CompoundButton buttonView, boolean isChecked);
    }

}
