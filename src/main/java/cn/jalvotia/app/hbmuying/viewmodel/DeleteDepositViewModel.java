package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.repository.deposit.DepositRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

/**
 * Revokes one deposit of a member and reports the request state.
 */
public class DeleteDepositViewModel extends BaseViewModel {

	private DepositRepositoryFacade repository;
	private String memberId;
	private final o<NetworkState> deleteState = new o<>();
	private final o<DepositBean> deleted = new o<>();

	public DeleteDepositViewModel(@NonNull Application application, DepositRepositoryFacade repository) {
		super(application);
		this.repository = repository;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Ignored when either the deposit or the member id is null. The deposit is revoked by its
	 * goods id.
	 */
	public void delete(final DepositBean deposit) {
		if (deposit == null || memberId == null) {
			return;
		}
		clearDisposables();
		addDisposable(
				repository
						.revokeDeposit(memberId, deposit.getGoodsId())
						.b(b_2.b())
						.c(new g<c_2>() {
							@Override
							public void a(c_2 subscription) throws Exception {
								deleteState.postValue(NetworkState.RUNNING);
							}
						})
						.a(new g<Object>() {
							@Override
							public void a(Object object) throws Exception {
								deleteState.postValue(NetworkState.SUCCESS);
								// Posts the same bean that was passed in, after SUCCESS.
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

	public LiveData<DepositBean> getDeleted() {
		return deleted;
	}

	public o<NetworkState> getDeleteState() {
		return deleteState;
	}
}
