package cn.jalvotia.app.hbmuying.base;

/**
 * 这个东西和 Runnable 一模一样没什么区别
 */
public interface Action {

    /**
     * Takes no arguments and returns nothing; it is run only for its side effect.
     */
    void invoke();

}
