/*
 * Presenter for information rows, called when a row's item is clicked.
 */
package cn.jalvotia.app.hbmuying.information.list;

import cn.jalvotia.app.hbmuying.bean.InformationBean;

public interface InformationClickHandler {
    void onInformationClick(InformationBean bean);
}
