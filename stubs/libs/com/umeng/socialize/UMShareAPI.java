/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (not served). With no share
 * service there is no platform activity whose result would need handling, so onActivityResult
 * does nothing.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
