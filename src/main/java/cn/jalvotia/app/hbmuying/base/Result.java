/*
 * Outcome kinds an operation can end with: SUCCESS, FAILURE or CANCEL.
 */
package cn.jalvotia.app.hbmuying.base;

public enum Result {
    SUCCESS,
    FAILURE,
    CANCEL
}
