package app.scheduling;

/**
 * Name app.scheduling.DispatcherConstants: kotlinx.coroutines' default dispatcher (DefaultScheduler), the type of
 * app.coroutines.core.Dispatchers.DEFAULT; it dispatches through Dispatchers.Default.
 */
public final class DispatcherConstants extends CoroutineDispatcher {
    public DispatcherConstants(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
