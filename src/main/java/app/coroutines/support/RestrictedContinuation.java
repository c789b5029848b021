/*
 * Base continuation pinned to EmptyCoroutineContext: construction fails for a parent carrying any
 * other context, and getContext reports the empty context regardless of the parent.
 */
package app.coroutines.support;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        // A null parent passes; the check compares references, so only the EmptyCoroutineContext
        // singleton itself is accepted.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException(
                "Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
