package app.scheduling;

import kotlin.coroutines.CoroutineContext;

/**
 * Name app.scheduling.CoroutineDispatcher: kotlinx.coroutines' IO dispatcher (DefaultIoScheduler), as the app's copies
 * of coroutine setup code (CacheDefaults, ClientContextProvider) name it. IO dispatches through Dispatchers.IO.
 */
public class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private final kotlinx.coroutines.CoroutineDispatcher delegate;

    protected CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
