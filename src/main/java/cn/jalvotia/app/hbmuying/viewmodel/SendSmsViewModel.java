/*
 * Holds the state of the SMS sending screen: the recipients map, the chosen template, the message
 * text and the display strings the layout binds to. Activity results and setters fill these
 * fields. Whenever a template is set, its text replaces the content. sendSms checks recipients,
 * then the template, then the content. It reports the first failed check as a one-shot validation
 * code; if all pass, it sends through the repository on the io scheduler and reports progress
 * through sendStatus and sendSuccess.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.repository.sms.CachedSmsTemplateRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscription;

/**
 * 发送短信界面模型
 */
public class SendSmsViewModel extends BaseViewModel {

    /**
     * 收件人为空校验
     */
    public static final int MEMBERS_EMPTY = 0;
    /**
     * 发送内容为空校验
     */
    public static final int CONTENT_EMPTY = 1;
    /**
     * 短信模板缺失
     */
    public static final int TEMPLATE_MISSING = 2;

    /**
     * 收件人姓名与手机号码 &lt;Name, Mobile&gt;
     *
     * @see #setMembers(Map)
     */
    public final ObservableField<Map<String, String>> members = new ObservableField<>();
    /**
     * Same ObservableField instance as members, not a copy, so setting either one updates both
     * bindings.
     */
    public final ObservableField<Map<String, String>> result = members; // the name the layout binds

    /**
     * 发送内容
     */
    public final ObservableField<String> content = new ObservableField<>();

    /**
     * The store's SMS signature, which the layout shows as its hint text.
     */
    public final ObservableField<String> name = new ObservableField<>();

    /**
     * 格式化好的收件人字符串显示
     */
    public final ObservableField<String> recipient = new ObservableField<>();
    /**
     * 当前短信模板实体
     */
    private final SingleLiveEvent<SmsTemplateBean> template = new SingleLiveEvent<>();
    /**
     * 发送状态值
     */
    private final StateLiveData sendStatus = new StateLiveData();
    /**
     * 发送成功事件
     */
    private final MutableLiveData<Void> sendSuccess = new MutableLiveData<>();
    /**
     * 收件人cache
     */
    private final SingleLiveEvent<Map<String, String>> membersSnapshot = new SingleLiveEvent<>();

    /**
     * 重置事件
     */
    private final SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
    /**
     * 校验错误事件
     */
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();

    /**
     * 短信数据服务
     */
    private final CachedSmsTemplateRepository smsRepository;

    /**
     * Registers a permanent observer on template, so every template set through setTemplate
     * overwrites whatever the user typed into content. A null template clears the content.
     */
    public SendSmsViewModel(@NonNull Application application, CachedSmsTemplateRepository smsRepository) {
        super(application);
        this.smsRepository = smsRepository;
        // watch for content replacing by template
        template.observeForever(new android.arch.lifecycle.Observer<SmsTemplateBean>() {

            @Override
            public void onChanged(@Nullable SmsTemplateBean bean) {
                updateContent(bean);
            }

            public void updateContent(@Nullable SmsTemplateBean bean) {
                // A null template gives a null content, which sendSms then rejects as
                // CONTENT_EMPTY.
                content.set(bean == null ? null : bean.getContent());
            }
        });
    }

    /**
     * Cancels any earlier send first, so at most one request is in flight. Checks run in a fixed
     * order and only the first failure is reported: with no recipients and no template, only
     * MEMBERS_EMPTY is posted. A recipient map that StringUtils.isEmpty treats as empty is
     * rejected before the template is even read.
     */
    public void sendSms() {
        clearDisposables();
        Map<String, String> t = members.get();
        //校验收件人
        if (StringUtils.isEmpty(t)) {
            validationError.setValue(MEMBERS_EMPTY);
            return;
        }
        //校验模板
        SmsTemplateBean template = this.template.getValue();
        if (template == null) {
            // Checked before content because the send needs the template's type and belongTo
            // values.
            validationError.setValue(TEMPLATE_MISSING);
            return;
        }
        //校验内容
        String content = this.content.get();
        if (StringUtils.isEmpty(content)) {
            validationError.setValue(CONTENT_EMPTY);
            return;
        }
        //开始发送短信
        Disposable disposable = smsRepository.sendSms(t, content, template.getType(), template.getBelongTo())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs when the subscription starts, so observers see the loading state
                        // before any result or error.
                        sendStatus.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Posts the one-off success event before the SUCCESS status, so an
                        // observer of sendSuccess can act before the status view changes.
                        sendSuccess.postValue(null);
                        sendStatus.postSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // ErrorConsumer hands over an error code and message, which are passed
                        // into the status unchanged.
                        sendStatus.postError(errorCode, message);
                    }
                });
        // Registered so that a later sendSms call, through clearDisposables, can cancel this
        // request.
        addDisposable(disposable);
    }

    /**
     * 设置收件人
     *
     * @param members 格式为 &lt;Name, Mobile&gt; 的哈希表
     */
    public void setMembers(Map<String, String> members) {
        // Because result is the same field, the layout's bound name also sees this change.
        this.members.set(members);
    }

    /**
     * 设置短信模板
     */
    public void setTemplate(SmsTemplateBean template) {
        // Setting the value triggers the constructor's observer, which copies the template text
        // into content.
        this.template.setValue(template);
    }

    /**
     * Set from the store info each time it loads.
     */
    public void setSmsSignature(String signature) {
        this.name.set(signature);
    }

    /**
     * 设置收件人显示文本
     */
    public void setRecipient(String recipient) {
        this.recipient.set(recipient);
    }

    /**
     * Request code 0 returns the picked recipients as a serializable HashMap under "members".
     * Request code 1 returns a parcelable template under "template". Any other code, a non-OK
     * result or a null intent is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            // The extra must be a HashMap; any other serializable type fails this cast with a
            // ClassCastException.
            Map<String, String> members = (HashMap<String, String>) data.getSerializableExtra("members");
            setMembers(members);
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            setTemplate((SmsTemplateBean) data.getParcelableExtra("template"));
        }
    }

    public SingleLiveEvent<Map<String, String>> getMembersSnapshot() {
        return membersSnapshot;
    }

    public void refreshMembers() {
        // Republishes whatever recipients are current, possibly null, as a one-shot event for the
        // screen to read.
        this.membersSnapshot.setValue(members.get());
    }

    /**
     * 重置发送界面状态
     */
    public void reset() {
        resetEvent.clear();
    }

    /**
     * 校验错误事件
     */
    public LiveData<Integer> getValidationError() {
        return validationError;
    }

    /**
     * 重置事件
     */
    public LiveData<Void> getResetEvent() {
        return resetEvent;
    }

    /**
     * 发送短信状态
     */
    public LiveData<NetworkState> getSendStatus() {
        return sendStatus;
    }

    /**
     * 发送成功事件
     */
    public LiveData<Void> getSendSuccess() {
        return sendSuccess;
    }
}
