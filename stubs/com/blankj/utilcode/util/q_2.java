// Stand-in for the utility library's network change receiver.
package com.blankj.utilcode.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.dispatch.TaskRunner;

import java.util.HashSet;

public final class q_2 extends BroadcastReceiver {
    // Last network type seen.
    public int a;
    public final HashSet<r_2> b = new HashSet<>();

    // Called when the first listener is added.
    public void register() {
        a = s_2.a();
        i_2.o().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // Called when the last listener is removed.
    public void unregister() {
        i_2.o().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            S_2.b(new TaskRunner(this, 3));
        }
    }
}
