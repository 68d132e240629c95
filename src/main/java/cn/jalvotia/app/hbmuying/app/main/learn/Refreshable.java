/*
 * Contract for anything that can be told to reload its content.
 */
package cn.jalvotia.app.hbmuying.app.main.learn;

public interface Refreshable {
    void refresh();
}
