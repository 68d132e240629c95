package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.bean.GroupInfoBean;
import cn.jalvotia.app.hbmuying.repository.group.CachedGroupRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class GroupsViewModel extends BaseViewModel {

    private final CachedGroupRepository repository;

    private final ResultLiveData<List<GroupBean>> groups = new ResultLiveData<>();

    public GroupsViewModel(@NonNull Application application, CachedGroupRepository repository) {
        super(application);
        this.repository = repository;
    }

    private void loadGroups() {
        clearDisposables();
        addDisposable(repository.loadGroupInfo()
                .b(b_2.b())
                .c(new g<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        groups.postEmpty();
                    }
                })
                .a(new g<GroupInfoBean>() {
                    @Override
                    public void a(GroupInfoBean bean) throws Exception {
                        groups.postSuccess(bean.getGroups());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        groups.postFailure(code, message);
                    }
                }));
    }

    public void load() {
        loadGroups();
    }

    public void refresh() {
        loadGroups();
    }

    public ResultLiveData<List<GroupBean>> getGroups() {
        return groups;
    }
}
