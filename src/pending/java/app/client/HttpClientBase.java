/*
 * Gives a client a lazily built dispatcher and coroutine context, plus a close that acts only
 * once. Both lazies come from ClientContextProvider, and the context provider reads the dispatcher
 * lazy, so the first getCoroutineContext also creates the dispatcher. close atomically flips
 * closed from 0 to 1, and only the call that wins completes the context's job, when that job is a
 * CancellableJob.
 */
package app.client;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.coroutines.context.ContextElement;
import kotlin.coroutines.CoroutineContext;

import app.coroutines.core.CancellableJob;
import kotlinx.coroutines.JobImpl;
import app.coroutines.core.ShowService;

/**
 * Base client that owns a lazily created dispatcher and coroutine context.
 */
public abstract class HttpClientBase implements ClientScope {
    private volatile int closed = 0;

    /**
     * The updater finds the field by name and needs it to be a volatile int, so renaming or
     * retyping closed breaks class loading.
     */
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(HttpClientBase.class, "closed");

    public final Lazy dispatcher = LazyKt.lazy(new ClientContextProvider(this, 0));

    public final Lazy coroutineContext = LazyKt.lazy(new ClientContextProvider(this, 1));

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.coroutineContext.getValue();
    }

    @Override
    public void close() {
        // Concurrent or repeat calls see 1 and return; closing a client whose context was never
        // used still builds the context here.
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            ContextElement element = this.getCoroutineContext().get(ShowService.JOB);
            CancellableJob job = element instanceof CancellableJob ? (CancellableJob) element : null;
            if (job != null) {
                ((JobImpl) job).complete();
            }
        }
    }
}
