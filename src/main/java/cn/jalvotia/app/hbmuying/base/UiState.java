/*
 * An immutable value made only through three factories: loading(), error(message) and idle().
 * loading and error are never both true, and only error() can set a message, which may itself be
 * null.
 */
package cn.jalvotia.app.hbmuying.base;

import android.support.annotation.Nullable;

/**
 * State of a screen's single running task: loading, failed with a message, or idle.
 */
public class UiState {

    private final boolean loading;
    private final boolean error;
    /**
     * Null for loading and idle; for error it is whatever message the caller passed.
     */
    @Nullable
    private final String message;

    private UiState(boolean loading, boolean error, @Nullable String message) {
        this.loading = loading;
        this.error = error;
        this.message = message;
    }

    public static UiState loading() {
        return new UiState(true, false, null);
    }

    public static UiState error(@Nullable String message) {
        return new UiState(false, true, message);
    }

    public static UiState idle() {
        return new UiState(false, false, null);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isError() {
        return error;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
