/*
 * Revokes one deposit of a member through the repository and reports the request state and, on
 * success, which deposit was removed. setMemberId must be called before delete, which otherwise
 * does nothing.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.repository.deposit.DepositRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class DeleteDepositViewModel extends BaseViewModel {

	private DepositRepositoryFacade repository;
	private String memberId;
	private final MutableLiveData<NetworkState> deleteState = new MutableLiveData<>();
	private final MutableLiveData<DepositBean> deleted = new MutableLiveData<>();

	public DeleteDepositViewModel(@NonNull Application application, DepositRepositoryFacade repository) {
		super(application);
		this.repository = repository;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Ignored when the deposit or the member id is null. The repository identifies the deposit by
	 * memberId and its goods id. On success SUCCESS is posted, then the same deposit object, so
	 * the screen can drop that item from its list; on failure only the state changes, to a failure
	 * carrying the message.
	 */
	public void delete(final DepositBean deposit) {
		if (deposit == null || memberId == null) {
			return;
		}
		clearDisposables();
		addDisposable(
				repository
						.revokeDeposit(memberId, deposit.getGoodsId())
						.subscribeOn(Schedulers.io())
						.doOnSubscribe(new Consumer<Disposable>() {
							@Override
							public void accept(Disposable subscription) throws Exception {
								deleteState.postValue(NetworkState.RUNNING);
							}
						})
						.subscribe(new Consumer<Object>() {
							@Override
							public void accept(Object object) throws Exception {
								deleteState.postValue(NetworkState.SUCCESS);
								deleted.postValue(deposit);
							}
						}, new ErrorConsumer() {
							@Override
							public void onError(int code, String msg) {
								deleteState.postValue(NetworkState.failure(msg));
							}
						})
		);
	}

	/**
	 * A plain MutableLiveData, so a new observer receives the last deleted deposit again.
	 */
	public LiveData<DepositBean> getDeleted() {
		return deleted;
	}

	public MutableLiveData<NetworkState> getDeleteState() {
		return deleteState;
	}
}
