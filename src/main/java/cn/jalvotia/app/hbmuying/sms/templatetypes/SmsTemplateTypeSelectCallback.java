/*
 * Lets a host react to a chosen SMS template type.
 */
package cn.jalvotia.app.hbmuying.sms.templatetypes;

import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;

public interface SmsTemplateTypeSelectCallback {

    void onTypeSelected(SmsTemplateTypeBean type);
}
