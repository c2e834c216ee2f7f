// Stand-in for the utility library's thread helper: a background pool and main-thread posting.
package com.blankj.utilcode.util;

import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class S_2 {
    // Tasks handed to a() that are still running.
    public static final Map<Object, Object> c = new ConcurrentHashMap<>();
    public static L_2 d;
    private static final ExecutorService e = Executors.newCachedThreadPool();

    public static Executor a() {
        return task -> {
            c.put(task, e);
            e.execute(() -> {
                try {
                    task.run();
                } finally {
                    c.remove(task);
                }
            });
        };
    }

    // Runs now when already on the main thread, else posts to the main looper.
    public static void b(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        if (d == null) {
            d = new L_2();
        }
        d.execute(task);
    }
}
