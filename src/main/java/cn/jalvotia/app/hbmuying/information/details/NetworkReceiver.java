/*
 * Broadcast receiver for connectivity changes; it sorts the current network into Wi-Fi, none or
 * other and calls the matching NetworkStateListener method. It holds its listener through a
 * WeakReference. Once that reference is cleared or collected, getListener falls back to a
 * do-nothing listener, so onReceive never calls through null. register and unregister are meant to
 * be paired on one Context.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.jalvotia.app.hbmuying.utils.NetworkUtils;

import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

public class NetworkReceiver extends BroadcastReceiver {

    private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Weak, so a registered receiver doesn't keep the listening fragment alive; unregister clears
     * it and sets it to null.
     */
    private WeakReference<NetworkStateListener> listener;


    public NetworkReceiver(NetworkStateListener listener){
        this.listener = new WeakReference<>(listener);
        Logger.d("create networkReceiver...");
    }

    public void register(Context context){
        Logger.d("register");
        context.registerReceiver(this, new IntentFilter(CONNECTIVITY_ACTION));
    }

    public void unregister(Context context){
        context.unregisterReceiver(this);
        // After this, getListener returns the no-op listener for any further broadcast.
        if(listener != null){
            listener.clear();
            listener = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores a null intent and any action other than the connectivity change.
        if (intent == null || !CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // Example: TYPE_WIFI calls tryLoadData, -1 calls onDisconnected, and a mobile or any other
        // type calls onMobileConnected.
        int type = NetworkUtils.getNetworkType(context);
        switch (type){
            case android.net.ConnectivityManager.TYPE_WIFI:
                getListener().tryLoadData();
                break;
            // no network available
            case -1:
                getListener().onDisconnected();
                break;
            default:
                getListener().onMobileConnected();
                break;
        }
    }

    /**
     * Returns the live listener, or a new empty one when none is held, so callers need no null
     * check.
     */
    private NetworkStateListener getListener(){
        if(listener != null){
            NetworkStateListener current = listener.get();
            if(current != null){
                return current;
            }
        }
        return new NetworkStateListener() {
            @Override
            public void tryLoadData() {

            }

            @Override
            public void onMobileConnected() {

            }

            @Override
            public void onDisconnected() {

            }
        };
    }

}
