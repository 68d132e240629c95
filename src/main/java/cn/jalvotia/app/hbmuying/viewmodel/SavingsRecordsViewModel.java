/*
 * Pages through the savings records of one member into a single RefreshController. The controller
 * carries the data plus separate states for a refresh and for loading more. setMemberId stores the
 * member and starts a refresh, and loadMore requests the next page. Nothing is requested until a
 * member id is set. A refresh replaces the list, and a load-more appends to a copy of it.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

public class SavingsRecordsViewModel extends BaseViewModel {

    private final MemberRepositoryFacade repository;

    private String memberId;
    /**
     * The next page to request. Example: a refresh asks for page 1, and any successful response
     * moves this to 2, even one with no items, so the next loadMore asks for page 2.
     */
    private int page;

    private final RefreshController<List<SavingsRecordBean>> records = new RefreshController<>();

    public SavingsRecordsViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        loadRecords(true);
    }

    private void loadRecords(final boolean refresh) {
        // Without a member id no request starts and no state is posted.
        if (memberId == null) {
            return;
        }
        clearDisposables();
        // The page is reset after earlier subscriptions are cleared, so only the new request uses
        // the rewound value.
        if (refresh) {
            page = 1;
        }
        addDisposable(repository
                .getSavingsRecords(memberId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // The refresh flag picks which of the controller's states shows loading,
                        // and the handlers below use the same flag.
                        records.showLoadingFor(refresh);
                    }
                })
                .doOnSuccess(new Consumer<PageBean<SavingsRecordBean>>() {

                    @Override
                    public void accept(@NonNull PageBean<SavingsRecordBean> page) throws Exception {
                        // The outer class is named because the parameter page shadows the field.
                        SavingsRecordsViewModel.this.page++;
                    }
                })
                .subscribe(new Consumer<PageBean<SavingsRecordBean>>() {
                    @Override
                    public void accept(PageBean<SavingsRecordBean> recordBeanPageBean) throws Exception {
                        List<SavingsRecordBean> list = recordBeanPageBean.getItems();
                        if (StringUtils.isEmpty(list)) {
                            // With no items, the empty state goes to the state picked by the flag
                            // and no data is posted.
                            records.postEmptyFor(refresh);
                        } else {
                            // For both kinds of request, success is posted before the data.
                            records.postSuccessFor(refresh);
                            if (refresh) {
                                records.postData(list);
                            } else {
                                // Appending adds to a copy of the list held by records and posts
                                // that; with no list yet a new one is started.
                                List<SavingsRecordBean> data = records.getData().getValue();
                                if (data == null) {
                                    data = new ArrayList<>();
                                } else {
                                    data = new ArrayList<>(data);
                                }
                                data.addAll(list);
                                records.postData(data);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Both code and message go to the state picked by the refresh flag.
                        records.showErrorFor(refresh, code, message);
                    }
                }));
    }

    public void refresh() {
        loadRecords(true);
    }

    public void loadMore() {
        loadRecords(false);
    }

    public LiveData<NetworkState> getRefreshState() {
        return records.getMoreState();
    }

    public LiveData<NetworkState> getLoadMoreState() {
        return records.getInitialState();
    }

    public LiveData<List<SavingsRecordBean>> getRecords() {
        return records.getData();
    }
}
