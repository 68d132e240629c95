/*
 * Lists the three flash settings: on, automatic and off.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

//闪光灯模式：开启、自动、关闭
public enum FlashMode {
    ON, AUTO, OFF
}
