package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import b.a.a.b.a_2;
import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * Loads the deposits of one member and lets the user pick one as a one-shot event.
 */
public class DepositsViewModel extends BaseViewModel {

	private final RefreshController<List<DepositBean>> depositsPage = new RefreshController<>();
	private final SingleLiveEvent<DepositBean> selectedDeposit = new SingleLiveEvent<>();
	private final MemberRepositoryFacade repository;
	private String memberId;

	public DepositsViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
		super(application);
		this.repository = repository;
	}

	/**
	 * Loads right away. A null id is stored but triggers no load.
	 */
	public void setMemberId(String memberId) {
		this.memberId = memberId;
		fetchDeposits();
	}

	/**
	 * Fetches again for the member set last.
	 */
	public void refresh() {
		fetchDeposits();
	}

	private void fetchDeposits() {
		if (memberId == null) {
			return;
		}
		clearDisposables();
		addDisposable(
				repository.fetchDeposits(memberId)
						.b(b_2.b())
						.c(new g<c_2>() {
							@Override
							public void a(c_2 subscription) throws Exception {
								depositsPage.showLoading();
							}
						})
						.a(a_2.a())
						.b(a_2.a())
						.a(new g<List<DepositBean>>() {
							@Override
							public void a(List<DepositBean> list) throws Exception {
								depositsPage.showSuccess(list);
							}
						}, new ErrorConsumer() {
							@Override
							public void onError(int code, String msg) {
								// Only the message reaches showError; the error code is dropped.
								depositsPage.showError(msg);
							}
						})
		);
	}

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
