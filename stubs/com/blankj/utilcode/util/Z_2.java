// Stand-in for the utility library's toast helper.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import app.dispatch.TaskRunner;

import java.lang.ref.WeakReference;

public final class Z_2 {
    public static final Z_2 b = new Z_2();
    // The latest toast shown.
    public static WeakReference<V_2> c;
    // Left, top, right and bottom icons; none set.
    public final Drawable[] a = new Drawable[4];

    public static void a(int resId) {
        S_2.b(new TaskRunner(i_2.z(resId)));
    }
}
