/*
 * Collects the fields for a new baby record: member details set by the caller, birthday and gender
 * bound to inputs, and a selected type index. saveBaby reads them all and sends them through the
 * record repository. Loading, completion and error are reported on saveEvent on the main thread.
 * The one pending request is kept in disposables and disposed when the ViewModel is cleared.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.baby.RecordRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class AddBabyViewModel extends AndroidViewModel {

    public final ObservableField<MemberDetailsBean> memberDetails = new ObservableField<>();
    public final ObservableField<String> birthdayField = new ObservableField<>();
    public final ObservableField<String> genderField = new ObservableField<>();
    /**
     * Must be set through setSelectedIndex before saveBaby, which unboxes its value without a null
     * check.
     */
    private final SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();
    private final RefreshController<Void> saveEvent = new RefreshController<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final RecordRepository babyRepository;

    public AddBabyViewModel(
            @NonNull Application application,
            RecordRepository babyRepo) {
        super(application);
        this.babyRepository = babyRepo;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes any save still running, so its callbacks cannot reach saveEvent after the
        // screen is gone.
        disposables.clear();
    }

    public void setSelectedIndex(int index) {
        selectedIndex.setValue(index);
    }

    public SingleLiveEvent<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public void setMemberDetails(MemberDetailsBean memberDetails) {
        this.memberDetails.set(memberDetails);
    }

    public void saveBaby() {
        MemberDetailsBean mmbDetails = memberDetails.get();
        // With no member details there is nothing to send, so the call returns quietly and
        // saveEvent is left unchanged.
        if (mmbDetails == null) {
            return;
        }
        // Birthday and gender are passed as they are, and may be null if the inputs were never
        // bound or filled.
        postBaby(mmbDetails.getId(),
                mmbDetails.getName(),
                mmbDetails.getMobile(),
                birthdayField.get(),
                genderField.get(),
                selectedIndex.getValue().intValue());
    }

    private void postBaby(String id, String name, String mobile, String birthday,
            String gender, int type) {
        // Clears the previous save before starting a new one, so only the latest request can
        // update saveEvent.
        disposables.clear();
        Disposable disposable = babyRepository.queryRecords(id, name,
                mobile, birthday, gender, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        saveEvent.showLoading();
                    }
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A completed save is reported as showEmpty, since the result object is
                        // ignored.
                        saveEvent.showEmpty();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        saveEvent.showError(message);
                    }
                });
        disposables.add(disposable);
    }

    public RefreshController<Void> getSaveEvent() {
        return saveEvent;
    }
}
