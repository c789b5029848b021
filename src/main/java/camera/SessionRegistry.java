package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * The cameras being released (app.task2.TaskRunnable type 13): once the last one is gone, the
 * release future completes and both release fields are cleared, all under {@link #lock}.
 */
public final class SessionRegistry {
    public final Object lock = new Object();

    public final Set<CameraSession> sessions = new HashSet<>();

    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;

    public ListenableFuture<Void> releaseFuture;
}
