/*
 * Contract for a home screen: showing loading, errors and messages, and opening search, cart and
 * scan.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

public interface HomeView {

    void showLoading();

    void showMessage(String msg);

    void hideLoading();

    void showError(String msg);

    void openSearch();

    void openCart();

    void openScan();
}
