/*
 * Caches SMS templates per template type, and the list of template type groups, in memory in front
 * of the remote SMS repository; sendSms always goes straight to the remote. A load returns a
 * cached list when its stale flag is false and an entry exists. Otherwise it returns the remote
 * stream, which stores each emitted list as it passes. clearInstance drops the singleton and both
 * caches with it.
 */
package cn.jalvotia.app.hbmuying.repository.sms;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CachedSmsTemplateRepository implements SmsTemplateRepository {

    private static volatile CachedSmsTemplateRepository instance;

    private SmsTemplateRepository remote;

    /**
     * One flag covers every template type; the map links each type to the list last fetched for it
     * and is created on the first miss.
     */
    private boolean templatesStale;
    private Map<Integer, List<SmsTemplateBean>> templatesByType;

    /**
     * Same pair for the type groups, which are cached as a single list.
     */
    private boolean groupsStale;
    private List<SmsTemplateTypeGroupBean> cachedGroups;

    private CachedSmsTemplateRepository() {
        remote = RemoteSmsTemplateRepository.getInstance();
    }

    public static CachedSmsTemplateRepository getInstance() {
        if (instance == null) {
            instance = new CachedSmsTemplateRepository();
        }

        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public Flowable<Object> sendSms(Map<String, String> params, String phone, int type, int smsTemplateId) {
        return remote.sendSms(params, phone, type, smsTemplateId);
    }

    @Override
    public Flowable<List<SmsTemplateBean>> loadTemplates(int smsTemplateType) {
        // Only a null entry is a miss, so an empty list counts as a hit. For example, with type 2
        // cached, loadTemplates(3) fetches only type 3 and leaves the entry for 2 in place.
        if (!templatesStale && templatesByType != null) {
            List<SmsTemplateBean> templates = templatesByType.get(smsTemplateType);
            if (templates != null) {
                return Flowable.just(templates);
            }
        }

        // The map must exist before the fetch's doOnNext runs, because cacheTemplates writes into
        // it directly.
        if (templatesByType == null) {
            templatesByType = new LinkedHashMap<>();
        }

        return fetchTemplates(smsTemplateType);
    }

    private Flowable<List<SmsTemplateBean>> fetchTemplates(int smsTemplateType) {
        return remote.loadTemplates(smsTemplateType)
                .doOnNext(new Consumer<List<SmsTemplateBean>>() {
                    @Override
                    public void accept(List<SmsTemplateBean> smsTemplateBeen) throws Exception {
                        // Every onNext is stored, so if the remote emits more than once the last
                        // list wins; an error stores nothing.
                        cacheTemplates(smsTemplateType, smsTemplateBeen);
                    }
                });
    }

    private void cacheTemplates(int smsTemplateType, List<SmsTemplateBean> templates) {
        templatesByType.put(smsTemplateType, templates);
        // Storing any single type clears the shared flag.
        templatesStale = false;
    }

    @Override
    public Flowable<List<SmsTemplateTypeGroupBean>> loadTemplateGroups() {
        // As with templates, the branch is chosen at call time, and a Flowable obtained earlier
        // keeps the branch it was built with.
        if (!groupsStale && cachedGroups != null) {
            return Flowable.just(cachedGroups);
        }

        return fetchGroups();
    }

    private Flowable<List<SmsTemplateTypeGroupBean>> fetchGroups() {
        return remote.loadTemplateGroups()
                .doOnNext(new Consumer<List<SmsTemplateTypeGroupBean>>() {
                    @Override
                    public void accept(List<SmsTemplateTypeGroupBean> typeGroups) throws Exception {
                        cacheGroups(typeGroups);
                    }
                });
    }

    private void cacheGroups(List<SmsTemplateTypeGroupBean> groups) {
        this.cachedGroups = groups;
        this.groupsStale = false;
    }
}
