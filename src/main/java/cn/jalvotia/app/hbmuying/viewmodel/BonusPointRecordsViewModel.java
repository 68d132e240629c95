/*
 * Pages through a member's bonus point records. setMemberId and refresh load page 1 and replace
 * the list, while loadMore fetches the next page and appends it. pageIndex is shared between them
 * and goes up only after a successful fetch, so a failed page is requested again on the next
 * loadMore.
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
import cn.jalvotia.app.hbmuying.bean.BonusPointRecordBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

public class BonusPointRecordsViewModel extends BaseViewModel {

    private final RefreshController<List<BonusPointRecordBean>> records;
    private final MemberRepositoryFacade repository;

    /**
     * Next page to fetch; reset to 1 on refresh and increased by one after each success.
     */
    private int pageIndex;
    private String memberId;

    public BonusPointRecordsViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.records = new RefreshController<>();
        this.repository = repository;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        loadRecords(true);
    }

    private void loadRecords(final boolean forRefresh) {
        // Without a member id no request is made, so refresh and loadMore before setMemberId do
        // nothing.
        if (memberId == null) {
            return;
        }

        // Disposing the running request first keeps a stale page from being appended after a
        // refresh.
        clearDisposables();
        if (forRefresh) {
            pageIndex = 1;
        }
        addDisposable(
                repository.fetchBonusPointRecords(memberId, pageIndex)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                records.showLoadingFor(forRefresh);
                            }
                        })
                        .doOnSuccess(new Consumer<PageBean<BonusPointRecordBean>>() {
                            @Override
                            public void accept(PageBean<BonusPointRecordBean> pageBean) throws Exception {
                                // Runs before the items are posted. Example: refresh fetches page
                                // 1 and leaves pageIndex at 2, so the next loadMore asks for page
                                // 2; if that fails, pageIndex stays at 2.
                                pageIndex++;
                            }
                        })
                        .subscribe(new Consumer<PageBean<BonusPointRecordBean>>() {
                            @Override
                            public void accept(PageBean<BonusPointRecordBean> pageBean) throws Exception {

                                List<BonusPointRecordBean> items = pageBean.getItems();

                                // An empty page has still advanced pageIndex. The held list is
                                // kept and only the empty state is posted.
                                if (StringUtils.isEmpty(items)) {
                                    records.postEmptyFor(forRefresh);
                                } else {
                                    records.postSuccessFor(forRefresh);

                                    // A refresh replaces the list with the new page; loading more
                                    // appends the page to the held list.
                                    if (forRefresh) {
                                        records.postData(items);
                                    } else {
                                        // A copy of the list currently held is extended and
                                        // posted, so the posted list is never changed.
                                        List<BonusPointRecordBean> oldData = records.getData().getValue();
                                        oldData = oldData == null ? new ArrayList<>() : new ArrayList<>(oldData);
                                        oldData.addAll(items);
                                        records.postData(oldData);
                                    }
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                // Passes the code and message to the state that matches the kind
                                // of load.
                                records.showErrorFor(forRefresh, code, msg);
                            }
                        })
        );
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

    public LiveData<List<BonusPointRecordBean>> getRecords() {
        return records.getData();
    }

}
