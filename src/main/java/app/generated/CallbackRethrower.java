package app.generated;

import callbacks.Callback;

import compose.runtime.support.CancellableCallback;

/**
 * Clears its handle on cancel and rethrows every error it receives.
 */
public final class CallbackRethrower extends CancellableCallback {
    public Callback handle;

    @Override
    public final void onError(final Throwable e) {
        // sneakyThrow always throws, so the outer throw is never reached.
        throw sneakyThrow(e);
    }

    @Override
    public final void cancel() {
        this.handle = null;
    }

    // Throws the given error without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so checked exceptions escape undeclared.
        throw (T) thrown;
    }

}
