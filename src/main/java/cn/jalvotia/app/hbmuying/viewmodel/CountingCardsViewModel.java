/*
 * Fetches the counting-card list for one card number on an IO thread and publishes the result and
 * a load state separately. loadCard stores the number and fetches, and refresh repeats the fetch
 * with the stored number.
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
import cn.jalvotia.app.hbmuying.bean.CountingCardListInfoBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class CountingCardsViewModel extends BaseViewModel {

	private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
	private final MutableLiveData<CountingCardListInfoBean> cardInfo = new MutableLiveData<>();
	private String cardNo;
	private final MemberRepositoryFacade cardRepository;

	public CountingCardsViewModel(@NonNull Application application, MemberRepositoryFacade cardRepository) {
		super(application);
		this.cardRepository = cardRepository;
	}

	/**
	 * Does nothing until loadCard has stored a non-null number. Earlier subscriptions are cleared
	 * before each fetch. On error only the state changes, to a failure carrying the message, so
	 * the last card info stays in cardInfo.
	 */
	private void fetchCard() {
		if (cardNo == null) {
			return;
		}
		clearDisposables();
		addDisposable(
				cardRepository
						.fetchCountingCards(cardNo)
						.subscribeOn(Schedulers.io())
						.doOnSubscribe(new Consumer<Disposable>() {
							@Override
							public void accept(Disposable subscription) throws Exception {
								// Runs on the calling thread at subscribe time, so postValue is
								// used rather than setValue.
								loadState.postValue(NetworkState.RUNNING);
							}
						})
						.subscribe(new Consumer<CountingCardListInfoBean>() {
							@Override
							public void accept(CountingCardListInfoBean info) throws Exception {
								cardInfo.postValue(info);
								loadState.postValue(NetworkState.SUCCESS);
							}
						}, new ErrorConsumer() {
							@Override
							public void onError(int code, String msg) {
								loadState.postValue(NetworkState.failure(msg));
							}
						})
		);
	}

	/**
	 * Passing null stores null, and then this call and any later refresh do nothing.
	 */
	public void loadCard(String cardNo) {
		this.cardNo = cardNo;
		fetchCard();
	}

	public LiveData<CountingCardListInfoBean> getCardInfo() {
		return cardInfo;
	}

	public LiveData<NetworkState> getLoadState() {
		return loadState;
	}

	public void refresh() {
		fetchCard();
	}
}
