/*
 * Loads one order by id and exposes it in two ways: the whole order as a bindable field, and its
 * goods list with a load state through one RefreshController. loadOrder stores the id and fetches,
 * and refresh repeats the fetch with the stored id, so loadOrder has to run first. Each fetch
 * clears earlier subscriptions before it subscribes again. The repository call runs on the io
 * scheduler, so the callbacks post their values instead of setting them.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.repository.k.ConsumptionRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

import org.reactivestreams.Subscription;

public class OrderDetailsViewModel extends BaseViewModel {

    /**
     * Holds both the goods-list data and the initial load state, and getLoadState and getGoodsList
     * read from it.
     */
    private final RefreshController<List<OrderInfoBean.GoodsBean>> goodsListState = new RefreshController<>();
    private final ConsumptionRepositoryProxy repository;
    private String orderId;

    public final ObservableField<OrderInfoBean> orderInfo = new ObservableField<>();
    /**
     * This is the same object as orderInfo, not a copy, so one set call updates bindings under
     * both names.
     */
    public final ObservableField<OrderInfoBean> info = orderInfo; // the name the layout binds

    public OrderDetailsViewModel(@NonNull Application application, ConsumptionRepositoryProxy repository) {
        super(application);
        this.repository = repository;
    }

    public void loadOrder(@NonNull String orderId) {
        this.orderId = orderId;
        fetchOrder();
    }

    private void fetchOrder() {
        clearDisposables();
        addDisposable(repository
                .getOrderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {

                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        // Loading is posted as soon as the request is subscribed, before any
                        // result arrives.
                        goodsListState.postLoading();
                    }
                })
                .subscribe(new Consumer<OrderInfoBean>() {

                    @Override
                    public void accept(@NonNull OrderInfoBean orderInfoBean) throws Exception {
                        orderInfo.set(orderInfoBean);
                        List<OrderInfoBean.GoodsBean> goodsList = orderInfoBean.getGoodsList();
                        // A goods list with no items is reported as empty and no data is posted.
                        // Otherwise success is posted before the list itself.
                        if (StringUtils.isEmpty(goodsList)) {
                            goodsListState.postEmpty();
                        } else {
                            goodsListState.postSuccess();
                            goodsListState.postData(goodsList);
                        }
                    }
                }, new ErrorConsumer() {

                    @Override
                    public void onError(int code, String message) {
                        // The error code is not used here; only the message reaches the load
                        // state.
                        goodsListState.postError(message);
                    }
                }));
    }

    public void refresh() {
        fetchOrder();
    }

    public LiveData<NetworkState> getLoadState() {
        return goodsListState.getInitialState();
    }

    public LiveData<List<OrderInfoBean.GoodsBean>> getGoodsList() {
        return goodsListState.getData();
    }
}
