// Stand-in for the utility library's app, size and string helpers.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class i_2 {
    public static Application o() {
        return ActivityThread.currentApplication();
    }

    // dp to px.
    public static int j(float dp) {
        return (int) (dp * o().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String z(int resId, Object... args) {
        return o().getString(resId, args);
    }
}
