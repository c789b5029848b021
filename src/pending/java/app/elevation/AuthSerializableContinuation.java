/*
 * Saved state for a suspended ElevationRepository.downloadDocument call, which it re-enters on
 * resumption with itself as the continuation.
 */
package app.elevation;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.support.Continuation;

public final class AuthSerializableContinuation extends Continuation {
    public int label;
    public final ElevationRepository this$0;
    public Object result;

    public AuthSerializableContinuation(ElevationRepository elevationRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = elevationRepository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set so downloadDocument treats this as a resume, not a new call.
        this.label = (int) (Integer.MIN_VALUE | this.label);
        Serializable downloadDocument = this.this$0.downloadDocument(null, null, this);
        // The suspension marker passes through unchanged; a completed Serializable result goes
        // through ResultBoxing.boxResult first.
        if (downloadDocument == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return downloadDocument;
        }
        return app.coroutines.support.ResultBoxing.boxResult(downloadDocument);
    }
}
