/*
 * Answers whether the device has a network that is both active and connected, as reported by the
 * system connectivity service.
 */
package com.travel.world_network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DetectConnection {

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, so false.
        return info != null && info.isConnected();
    }
}
