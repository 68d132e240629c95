package cn.jalvotia.app.hbmuying.repository.sms;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;

import java.util.List;
import java.util.Map;

public interface SmsTemplateRepository {

    /**
     * params must not be null, because the remote implementation reads its size and keys.
     */
    l_2<Object> sendSms(Map<String, String> params, String phone, int type, int smsTemplateId);

    l_2<List<SmsTemplateBean>> loadTemplates(int smsTemplateType);

    l_2<List<SmsTemplateTypeGroupBean>> loadTemplateGroups();

}
