/*
 * Row click and check callbacks, implemented by the adapter and set as each row binding's
 * presenter.
 */
package cn.jalvotia.app.hbmuying.store.service.save;

import android.view.View;
import android.widget.CompoundButton;

import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;

public interface ServiceContentListener {
    void onItemClick(View view);

    void onContentChecked(CompoundButton buttonView, boolean isChecked, ServiceContentBean model);
    void onRadioClick(View view);
}
