/*
 * Loads the take records of one deposited item of one member and publishes the list and a load
 * state. setParams must supply both ids before load, which otherwise returns without doing
 * anything. An empty list ends as SUCCESS_END with no list posted.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;
import cn.jalvotia.app.hbmuying.repository.deposit.DepositRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class DepositRecordsViewModel extends BaseViewModel {

	private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
	private final MutableLiveData<List<DepositTakeRecordBean>> records = new MutableLiveData<>();
	private final DepositRepositoryFacade repository;
	private String memberId;
	private String goodsId;

	public DepositRecordsViewModel(@NonNull Application application, DepositRepositoryFacade repository) {
		super(application);
		this.repository = repository;
	}

	public void setParams(String memberId, String goodsId) {
		this.memberId = memberId;
		this.goodsId = goodsId;
	}

	/**
	 * Clears earlier subscriptions, runs the fetch on an IO thread, and posts RUNNING from the
	 * calling thread at subscribe time.
	 */
	public void load() {
		if (memberId == null || goodsId == null) {
			return;
		}
		clearDisposables();
		addDisposable(
				repository
						.fetchTakeRecords(memberId, goodsId)
						.subscribeOn(Schedulers.io())
						.doOnSubscribe(new Consumer<Disposable>() {
							@Override
							public void accept(Disposable subscription) throws Exception {
								loadState.postValue(NetworkState.RUNNING);
							}
						})
						.filter(new Predicate<List<DepositTakeRecordBean>>() {
							@Override
							public boolean test(List<DepositTakeRecordBean> list) throws Exception {
								// An empty list is reported as SUCCESS_END and filtered out, so
								// records keeps its previous value. For example, 0 records give
								// SUCCESS_END only, and 4 records give SUCCESS and then the 4-item
								// list.
								boolean empty = list.isEmpty();
								if (empty) {
									loadState.postValue(NetworkState.SUCCESS_END);
								}
								return !empty;
							}
						})
						.subscribe(new Consumer<List<DepositTakeRecordBean>>() {
							@Override
							public void accept(List<DepositTakeRecordBean> list) throws Exception {
								loadState.postValue(NetworkState.SUCCESS);
								records.postValue(list);
							}
						}, new ErrorConsumer() {
							@Override
							public void onError(int code, String msg) {
								// Only the message is kept in the failure state.
								loadState.postValue(NetworkState.failure(msg));
							}
						})
		);
	}

	public MutableLiveData<NetworkState> getLoadState() {
		return loadState;
	}

	public MutableLiveData<List<DepositTakeRecordBean>> getRecords() {
		return records;
	}
}
