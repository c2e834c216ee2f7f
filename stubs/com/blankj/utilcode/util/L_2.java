// Stand-in for the utility library's main-thread executor.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class L_2 implements Executor {
    private final Handler a = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        a.post(task);
    }
}
