/*
 * Resumption frame with no owner object: it keeps the result, flags label, and re-calls the static
 * ConverterBase.getApiKey with null and false alongside itself.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import app.util4.ConverterBase;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends SuspendContinuation {
    public Object result;
    public int label;

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ConverterBase.getApiKey(null, false, this);
    }
}
