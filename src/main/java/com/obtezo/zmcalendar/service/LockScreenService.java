/*
 * Listens for screen on/off broadcasts and network changes while the service runs. The screen
 * receiver is built in the constructor and registered in onCreate together with a network
 * callback, and onDestroy unregisters both. Widget refresh on screen-off and the toast helper on
 * screen-on run only when NetworkStatus.checkActive reports false. networkOk tracks network
 * usability: onCreate seeds it, onLost clears it, and a validated network that becomes usable sets
 * it again; that false-to-true change posts true to the "init_local_db_status" setting.
 */
package com.obtezo.zmcalendar.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;

import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.ToastUtil;

import helper.WidgetHelper;

public class LockScreenService extends Service {

    public BroadcastReceiver screenReceiver;
    public ConnectivityManager connectivityManager;
    public NetworkChangeCallback networkCallback;
    /**
     * Shared by onCreate and the network callback; onLost is the only place that sets it back to
     * false.
     */
    public Boolean networkOk = false;

    public LockScreenService() {
        // Created in the constructor so the field is non-null by the time onCreate registers it
        // and onDestroy unregisters it.
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }

                boolean isNetUsable = AppUtils.isNetUsable(context);
                // Both branches below run only when checkActive returns false; when it returns
                // true the broadcast is ignored.
                if (!NetworkStatus.checkActive(context)) {
                    if (isNetUsable) {
                        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                            WidgetHelper.refreshWidgets(context,"LC_NEWS");
                        }
                    }
                    if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                        ToastUtil.handleScreenOn(context);
                    }
                }
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service works only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        screenStatusIF.setPriority(Integer.MAX_VALUE);
        registerReceiver(screenReceiver, screenStatusIF);


        networkCallback = new NetworkChangeCallback();
        // An empty builder yields the platform's default request, so the callback is not tied to
        // one transport.
        final NetworkRequest request = new NetworkRequest.Builder()
                .build();
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
        // Seeds the flag from the current state, so the first validated capabilities update
        // compares against the real value rather than the initial false.
        networkOk = AppUtils.isNetUsable(this);
        DebugLog.d("SyncBiz", "networkOK:" + networkOk);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            // Nulling the callback makes a second onDestroy skip the unregister call.
            networkCallback = null;
        }
    }

    public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Any lost network clears the flag, even if another network is still up; the next
            // validated capabilities update can set it again.
            networkOk = false;
            DebugLog.d("SyncBiz", "networkOK flase");
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only validated networks are considered; the transport checks below only pick a log
            // message.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    DebugLog.d("SyncBiz", "wifi已经连接");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    DebugLog.d("SyncBiz", "数据流量已经连接");
                } else {
                    DebugLog.d("SyncBiz", "其他网络");
                }
                boolean isNetworkOk = AppUtils.isNetUsable(LockScreenService.this);
                if (isNetworkOk) {
                    // Posts only on a false-to-true change, so repeated capability updates for an
                    // already usable network post nothing; postValue lets this run off the main
                    // thread.
                    if (networkOk != isNetworkOk) {
                        //变为true的时候，重新触发同步
                        DebugLog.d("SyncBiz", "networkOK true start sync");
                        SettingsStore.getLiveDataByKey("init_local_db_status", Boolean.class).postValue(true);
                    }
                    networkOk = isNetworkOk;
                }
            }


        }
    }
}
