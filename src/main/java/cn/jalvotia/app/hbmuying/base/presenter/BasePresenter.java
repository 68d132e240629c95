/*
 * Presenter contract: lifecycle callbacks plus init and attaching a DialogView.
 */
package cn.jalvotia.app.hbmuying.base.presenter;

public interface BasePresenter extends LifecycleListener {

    void init();

    void attachView(DialogView mvpView);

}
