/*
 * Carries an owner, a context and an argument so one of two actions can run later on whatever
 * thread executes it, chosen by kind: kind 0 asks the owner to load an ad with the slot config and
 * then records completion under this class's name, while every other kind files the argument as a
 * listener for the context activity in the owner's map.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; only 0 is special, and every other value takes the listener
     * branch.
     */
    public final int kind;
    public final Context context;
    public final Object owner;
    public final Object argument;

    public ActionRunnable(Object owner, Context context, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                GdtAdLoader manager = (GdtAdLoader) owner;
                MediationAdSlotValueSet requestConfig = (MediationAdSlotValueSet) this.argument;
                manager.load(context, requestConfig);
                TaskTracker.markDone(context, ActionRunnable.class.getName());
                break;
            }
            default: {
                // Registers the listener for the activity once
                com.blankj.utilcode.util.d0_2 manager = (com.blankj.utilcode.util.d0_2) owner;
                Activity a = (Activity) context;
                ConcurrentHashMap<Activity, List<com.blankj.utilcode.util.W_2>> map = manager.c;
                List<com.blankj.utilcode.util.W_2> listeners = map.get(a);
                com.blankj.utilcode.util.W_2 listener = (com.blankj.utilcode.util.W_2) argument;
                // A missing list is created as copy-on-write, so code iterating it is unaffected
                // by later adds; a listener already present returns early, so duplicates never
                // build up.
                if (listeners == null) {
                    listeners = new CopyOnWriteArrayList<>();
                    map.put(a, listeners);
                } else if (listeners.contains(listener)) {
                    return;
                }
                listeners.add(listener);
            }
        }
    }
}
