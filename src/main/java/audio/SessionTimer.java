package audio;

import java.util.concurrent.ExecutorService;

/**
 * The release state of the audio sink's AudioTrack release thread, as tasks.BackgroundTask (kind 4) reads it: the
 * executor that releases audio tracks off the playback thread, the count of releases still pending, and the lock
 * that guards both. The task that brings the count to 0 shuts the executor down and clears it.
 */
public final class SessionTimer {
    public static final Object lock = new Object();
    public static int pendingCount;
    public static ExecutorService executor;

    private SessionTimer() {
    }
}
