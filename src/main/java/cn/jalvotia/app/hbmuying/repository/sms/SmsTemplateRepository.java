/*
 * Contract for sending an SMS from a template and for loading templates by type and the template
 * type groups, all as Flowables.
 */
package cn.jalvotia.app.hbmuying.repository.sms;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;

import java.util.List;
import java.util.Map;

public interface SmsTemplateRepository {

    /**
     * params carries template parameter names and values; the remote sends the keys every time and
     * a value only when there is exactly one entry.
     */
    Flowable<Object> sendSms(Map<String, String> params, String phone, int type, int smsTemplateId);

    Flowable<List<SmsTemplateBean>> loadTemplates(int smsTemplateType);

    Flowable<List<SmsTemplateTypeGroupBean>> loadTemplateGroups();

}
