/*
 * Network side of SMS templates: one SmsService proxy made by ServiceFactory, with each method one
 * API call wrapped by RxUtils.transformObservable. sendSms flattens its parameter map into keys
 * joined by CommonUtils.join plus, in one case, a single value.
 */
package cn.jalvotia.app.hbmuying.repository.sms;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.api.SmsService;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.List;
import java.util.Map;

public class RemoteSmsTemplateRepository implements SmsTemplateRepository {

    private static volatile RemoteSmsTemplateRepository instance;

    private SmsService api;

    private RemoteSmsTemplateRepository() {
        api = ServiceFactory.create(SmsService.class);
    }

    public static RemoteSmsTemplateRepository getInstance() {
        if (instance == null) {
            instance = new RemoteSmsTemplateRepository();
        }

        return instance;
    }

    @Override
    public Flowable<Object> sendSms(Map<String, String> params, String phone, int type, int smsTemplateId) {
        // 只有一个参数时才传递参数值
        String argv = null;
        // Only a map with exactly one entry supplies a value: {k=v} sends argv "v", while an empty
        // map or a map with two entries sends argv null and only the keys. params must not be
        // null, or size() throws NullPointerException.
        if (params.size() == 1) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                argv = entry.getValue();
            }
        }

        // Keys are joined in the iteration order of whatever Map implementation the caller passed.
        String argk = CommonUtils.join(params.keySet());

        return RxUtils.transformObservable(api.sendSms(argk, phone, type, smsTemplateId, argv));
    }

    @Override
    public Flowable<List<SmsTemplateBean>> loadTemplates(int smsTemplateType) {
        return RxUtils.transformObservable(api.getSmsTemplates(smsTemplateType));
    }

    @Override
    public Flowable<List<SmsTemplateTypeGroupBean>> loadTemplateGroups() {
        return RxUtils.transformObservable(api.getSmsTemplateTypes());
    }
}
