package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.o;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.f.r;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;
import cn.jalvotia.app.hbmuying.repository.deposit.DepositRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * Loads the take records of one deposited item for one member.
 */
public class DepositRecordsViewModel extends BaseViewModel {

	private final o<NetworkState> loadState = new o<>();
	private final o<List<DepositTakeRecordBean>> records = new o<>();
	private final DepositRepositoryFacade repository;
	private String memberId;
	private String goodsId;

	public DepositRecordsViewModel(@NonNull Application application, DepositRepositoryFacade repository) {
		super(application);
		this.repository = repository;
	}

	/**
	 * Only stores the ids. Call load() to fetch.
	 */
	public void setParams(String memberId, String goodsId) {
		this.memberId = memberId;
		this.goodsId = goodsId;
	}

	public void load() {
		// Both ids are required; otherwise load() does nothing.
		if (memberId == null || goodsId == null) {
			return;
		}
		clearDisposables();
		addDisposable(
				repository
						.fetchTakeRecords(memberId, goodsId)
						.b(b_2.b())
						.c(new g<c_2>() {
							@Override
							public void a(c_2 subscription) throws Exception {
								loadState.postValue(NetworkState.RUNNING);
							}
						})
						.a(new r<List<DepositTakeRecordBean>>() {
							@Override
							public boolean a(List<DepositTakeRecordBean> list) throws Exception {
								// An empty list posts SUCCESS_END and is filtered out. In that
								// case SUCCESS is not posted and records keeps its previous value.
								boolean empty = list.isEmpty();
								if (empty) {
									loadState.postValue(NetworkState.SUCCESS_END);
								}
								return !empty;
							}
						})
						.a(new g<List<DepositTakeRecordBean>>() {
							@Override
							public void a(List<DepositTakeRecordBean> list) throws Exception {
								// SUCCESS is posted before the list.
								loadState.postValue(NetworkState.SUCCESS);
								records.postValue(list);
							}
						}, new ErrorConsumer() {
							@Override
							public void onError(int code, String msg) {
								loadState.postValue(NetworkState.failure(msg));
							}
						})
		);
	}

	public o<NetworkState> getLoadState() {
		return loadState;
	}

	public o<List<DepositTakeRecordBean>> getRecords() {
		return records;
	}
}
