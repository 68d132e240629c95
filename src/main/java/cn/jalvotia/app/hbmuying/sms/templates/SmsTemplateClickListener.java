/*
 * Callback for a click on one template row in the list.
 */
package cn.jalvotia.app.hbmuying.sms.templates;

import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;

public interface SmsTemplateClickListener {
    void onTemplateClick(SmsTemplateBean template);
}
