/*
 * Hands a template type picked in the list to its handler.
 */
package cn.jalvotia.app.hbmuying.sms.templatetypes;

import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;

public interface SmsTemplateTypeSelectListener {
    void onTypeSelected(SmsTemplateTypeBean type);
}
