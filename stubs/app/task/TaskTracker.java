// Stands in for the ad SDK's task tracker: the names of tasks marked done.
package app.task;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskTracker {
    public static final Set<String> done = new CopyOnWriteArraySet<>();

    public static void markDone(Context context, String name) {
        done.add(name);
    }
}
