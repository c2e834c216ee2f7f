// Stand-in for the utility library's network helper: the active network's type.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class s_2 {
    // 1 ethernet, 2 wifi, 7 any other connected network, 8 none.
    public static int a() {
        NetworkInfo info = ((ConnectivityManager) i_2.o().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 8;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            default:
                return 7;
        }
    }
}
