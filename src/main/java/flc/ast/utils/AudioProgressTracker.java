/*
 * Holds the state for a repeating speed reading: the callback to report to, a handler, the last
 * byte counts and time, and a tick task built on this object.
 */
package flc.ast.utils;

import app.dispatch.TaskRunner;

import android.os.Handler;

import stark.common.basic.media.audio.SpeedCallback;

public final class AudioProgressTracker {

    public final SpeedCallback speedCallback;
    /**
     * The no-argument Handler binds to the constructing thread's looper, so create this object on
     * a looper thread.
     */
    public final Handler handler = new Handler();
    public long lastRxBytes = 0L;
    public long lastTxBytes = 0L;
    public long lastTime = 0L;
    public final Runnable tickTask = new TaskRunner(this, 19);

    public AudioProgressTracker(SpeedCallback speedCallback) {
        this.speedCallback = speedCallback;
    }
}
