/*
 * Loads a member's deposits on an IO thread, reports them through a RefreshController, and turns a
 * tapped deposit into a one-shot event. setMemberId stores the id and loads at once, and refresh
 * loads again for the stored id.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class DepositsViewModel extends BaseViewModel {

	private final RefreshController<List<DepositBean>> depositsPage = new RefreshController<>();
	private final SingleLiveEvent<DepositBean> selectedDeposit = new SingleLiveEvent<>();
	private final MemberRepositoryFacade repository;
	private String memberId;

	public DepositsViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
		super(application);
		this.repository = repository;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
		fetchDeposits();
	}

	public void refresh() {
		fetchDeposits();
	}

	/**
	 * Returns without loading while no member id is set. The outer subscribeOn(mainThread) makes
	 * doOnSubscribe, and with it showLoading, run on the main thread. The inner subscribeOn(io)
	 * moves the fetch to IO, and observeOn delivers showSuccess and showError on the main thread.
	 * Earlier subscriptions are cleared first.
	 */
	private void fetchDeposits() {
		if (memberId == null) {
			return;
		}
		clearDisposables();
		addDisposable(
				repository.fetchDeposits(memberId)
						.subscribeOn(Schedulers.io())
						.doOnSubscribe(new Consumer<Disposable>() {
							@Override
							public void accept(Disposable subscription) throws Exception {
								depositsPage.showLoading();
							}
						})
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<List<DepositBean>>() {
							@Override
							public void accept(List<DepositBean> list) throws Exception {
								depositsPage.showSuccess(list);
							}
						}, new ErrorConsumer() {
							@Override
							public void onError(int code, String msg) {
								depositsPage.showError(msg);
							}
						})
		);
	}

	/**
	 * setValue, so this must be called on the main thread. The event carries the bean as given,
	 * even when it is null.
	 */
	public void selectDeposit(DepositBean depositBean) {
		selectedDeposit.setValue(depositBean);
	}

	public SingleLiveEvent<DepositBean> getSelectedDeposit() {
		return selectedDeposit;
	}

	public RefreshController<List<DepositBean>> getDeposits() {
		return depositsPage;
	}

}
