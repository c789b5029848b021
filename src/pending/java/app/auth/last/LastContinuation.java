/*
 * Resumption frame for LastSource.load that saves the incoming result, marks label, and calls load
 * again with itself as continuation.
 */
package app.auth.last;

import continuation.SuspendContinuation;

import kotlin.coroutines.Continuation;

public final class LastContinuation extends SuspendContinuation {
    public final LastSource source;
    public Object result;
    public int label;

    public LastContinuation(LastSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: label 0 becomes Integer.MIN_VALUE, that is -2147483648.
        label |= Integer.MIN_VALUE;
        return source.load(this);
    }
}
