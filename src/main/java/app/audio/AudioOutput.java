package app.audio;

import java.util.concurrent.ExecutorService;

/**
 * The audio output's shared release state (app.dispatch.TaskRunnable type 5): audio tracks are
 * released on {@link #releaseExecutor}; the last pending release shuts it down and clears it, under
 * {@link #releaseLock}.
 */
public final class AudioOutput {
    private AudioOutput() {
    }

    public static final Object releaseLock = new Object();

    public static int pendingReleaseCount;

    public static ExecutorService releaseExecutor;
}
