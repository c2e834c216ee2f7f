package stark.common.basic.media.audio;

/**
 * Hands the speed samples of AudioProgressTracker to their owner, the network test screen.
 */
public final class SpeedCallback {
    public final Object owner;

    public SpeedCallback(Object owner) {
        this.owner = owner;
    }
}
