/*
 * Runs a deferred removal of a listener from a receiver's set; kind 3 is the only kind that does
 * anything. When that removal leaves the set empty, the receiver is unregistered.
 */
package app.task;

import com.blankj.utilcode.util.q_2;

/**
 * Kind 3 removes a network listener; the receiver is unregistered with the last one.
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object target;

    public ListenerRunnable(int kind, Object host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                q_2 receiver = (q_2) host;
                // remove returns false for a target that is not in the set, so a repeated removal
                // cannot unregister the receiver a second time.
                if (receiver.b.remove(target) && receiver.b.isEmpty()) {
                    receiver.unregister();
                }
                break;
            }
        }
    }
}
