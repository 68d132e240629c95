/*
 * Saves a service record for a member. setInputs and setService supply the member, title, remark
 * and chosen service. save then checks them, picks the service name and sends one request,
 * reporting progress and result through a ResourceController and rule failures through errorCode.
 * The user id comes from the LoginRepository singleton, and the date sent is the current day in
 * yyyy-MM-dd form.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.repository.service.CachedServiceRepository;
import cn.jalvotia.app.hbmuying.utils.DateUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import com.orhanobut.logger.Logger;

public class SaveServiceViewModel extends BaseViewModel {

    /**
     * The STATE constants are what save emits on errorCode, one per failed check, in the order the
     * checks run.
     */
    public static final int STATE_MISSING_FIELDS = 0;

    public static final int STATE_NO_SERVICE = 1;

    public static final int STATE_NAME_REQUIRED = 2;

    private final CachedServiceRepository repository;
    private final LoginRepository userRepository;

    private String memberId;
    private ServiceContentBean service;

    public final ObservableField<String> titleInput = new ObservableField<>();
    public final ObservableField<String> remarkInput = new ObservableField<>();
    public final ObservableField<String> otherNameInput = new ObservableField<>();

    /**
     * Backs both getSaveState and getSaveResult, as state and data.
     */
    private final ResourceController<Void> saveState = new ResourceController<>();

    private SingleLiveEvent<Integer> errorCode = new SingleLiveEvent<>();

    public SaveServiceViewModel(@NonNull Application application, CachedServiceRepository serviceRepository) {
        super(application);
        repository = serviceRepository;
        // This repository comes from the singleton, not from the constructor arguments like the
        // service repository.
        userRepository = LoginRepository.getInstance(application);
    }

    public void setInputs(String memberId, String title, String remark) {
        this.memberId = memberId;
        titleInput.set(title);
        remarkInput.set(remark);
    }

    public void save() {
        final String memberId = this.memberId;
        final String title = titleInput.get();
        final String remark = remarkInput.get();
        // Only null counts as missing here, so an empty title or remark passes this check.
        if (memberId == null || title == null || remark == null) {
            errorCode.setValue(STATE_MISSING_FIELDS);
            return;
        }
        // Copied to a local so the check, the name choice and the request below all use the same
        // service value.
        final ServiceContentBean service = this.service;
        if (service == null) {
            errorCode.setValue(STATE_NO_SERVICE);
            return;
        }

        String otherName = StringUtils.trim(otherNameInput.get());
        // When the service id equals ID_OTHERS, the trimmed otherNameInput has to be non-empty or
        // the save stops with STATE_NAME_REQUIRED.
        if (ServiceContentBean.ID_OTHERS.equals(service.getId()) && StringUtils.isEmpty(otherName)) {
            errorCode.setValue(STATE_NAME_REQUIRED);
            return;
        }

        Logger.d("save service...");
        clearDisposables();

        // For ID_OTHERS the typed name is sent; any other service sends its own name.
        String serviceName = StringUtils.equals(ServiceContentBean.ID_OTHERS, service.getId()) ? otherName : service.getName();
        // Arguments are passed by position, and the two nulls and the string "1" are sent
        // unchanged with every save.
        addDisposable(repository
                .saveService(memberId, title, userRepository.getUserId(), null, serviceName,
                        String.valueOf(1), DateUtils.formatNow2("yyyy-MM-dd"), null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        saveState.showLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object voidResponse) throws Exception {
                        // Both the success consumer here and the error consumer below report only
                        // through saveState; the error side keeps both code and message.
                        saveState.postFailureNull();
                    }
                }, new ErrorConsumer() {

                    @Override
                    public void onError(int code, String message) {
                        saveState.postErrorResponse(code, message);
                    }
                }));

    }

    public void setService(ServiceContentBean content) {
        // There is no check here: null is accepted, and save then reports it as STATE_NO_SERVICE.
        service = content;
    }

    public ServiceContentBean getService() {
        return service;
    }

    public LiveData<NetworkState> getSaveState() {
        return saveState.getState();
    }

    public LiveData<Void> getSaveResult() {
        return saveState.getData();
    }

    public LiveData<Integer> getErrorCode() {
        return errorCode;
    }
}
