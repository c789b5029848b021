/*
 * Saved state for a suspended ElevationRepository.loadElevationData call. When resumed, it records
 * the result and re-enters the method through this continuation.
 */
package app.elevation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.support.Continuation;

public final class AuthContinuation extends Continuation {
    public int label;
    public final ElevationRepository this$0;
    public Object result;

    public AuthContinuation(ElevationRepository elevationRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = elevationRepository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label = (int) (Integer.MIN_VALUE | this.label);
        Object loadElevationData = ElevationRepository.loadElevationData(this.this$0, null, null, this);
        // If the method suspends again, the marker goes back unchanged so the caller suspends too;
        // a finished value is first wrapped by ResultBoxing.boxResult.
        if (loadElevationData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadElevationData;
        }
        return app.coroutines.support.ResultBoxing.boxResult(loadElevationData);
    }
}
