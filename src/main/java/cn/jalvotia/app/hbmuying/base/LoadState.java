/*
 * Enumerates three load phases a caller can report: LOADING, SUCCESS and ERROR.
 */
package cn.jalvotia.app.hbmuying.base;

public enum LoadState {

    LOADING,

    SUCCESS,

    ERROR
}
