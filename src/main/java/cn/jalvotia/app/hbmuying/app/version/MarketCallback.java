package cn.jalvotia.app.hbmuying.app.version;

/**
 * 跳转应用市场的回调
 */

public interface MarketCallback {

    /**
     * 跳转应用市场
     */
    void openMarket();

}
