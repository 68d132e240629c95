/*
 * Callback that opens the send screen with a chosen template.
 */
package cn.jalvotia.app.hbmuying.sms.templates;

import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;

public interface SmsTemplateOpenListener {
    void openSendSms(SmsTemplateBean template);
}
