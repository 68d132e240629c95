package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.w;
import android.support.annotation.NonNull;

import b.a.c.b_2;
import b.a.c.c_2;
import b.a.f.g;

import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.baby.RecordRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

/**
 * Collects a birthday, a gender and the selected index for the member held in memberDetails, and
 * submits them through RecordRepository.
 */
public class AddBabyViewModel extends AndroidViewModel {

    public final w<MemberDetailsBean> memberDetails = new w<>();
    public final w<String> birthdayField = new w<>();
    public final w<String> genderField = new w<>();
    private final SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();
    private final RefreshController<Void> saveEvent = new RefreshController<>();
    private final b_2 disposables = new b_2();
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
        disposables.c();
    }

    public void setSelectedIndex(int index) {
        selectedIndex.setValue(index);
    }

    public SingleLiveEvent<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public void setMemberDetails(MemberDetailsBean memberDetails) {
        this.memberDetails.a(memberDetails);
    }

    public void saveBaby() {
        MemberDetailsBean mmbDetails = memberDetails.b();
        // Without member details nothing is sent and saveEvent gets no update, so the caller sees
        // no feedback.
        if (mmbDetails == null) {
            return;
        }
        postBaby(mmbDetails.getId(),
                mmbDetails.getName(),
                mmbDetails.getMobile(),
                birthdayField.b(),
                genderField.b(),
                selectedIndex.getValue().intValue());
    }

    private void postBaby(String id, String name, String mobile, String birthday,
            String gender, int type) {
        disposables.c();
        // Success is reported through showEmpty, because saveEvent carries Void and there is no
        // result value to pass on.
        c_2 disposable = babyRepository.queryRecords(id, name,
                mobile, birthday, gender, type)
                .b(b.a.m.b_2.b())
                .c(new g<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        saveEvent.showLoading();
                    }
                })
                .b(b.a.a.b.a_2.a())
                .a(b.a.a.b.a_2.a())
                .a(new g<Object>() {
                    @Override
                    public void a(Object o) throws Exception {
                        saveEvent.showEmpty();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        saveEvent.showError(message);
                    }
                });
        // The subscription is kept in disposables, which onCleared releases together with any
        // other entries.
        disposables.a(disposable);
    }

    public RefreshController<Void> getSaveEvent() {
        return saveEvent;
    }
}
