/*
 * A suspend function of two lists and a flag. It yields TrackingData built from the two lists when
 * the flag is true, and null when it is false. invoke makes a fresh instance with the same
 * variant, stores the three arguments in its fields and runs invokeSuspend straight away.
 * invokeSuspend never suspends and only rethrows a failed resume result before building its value.
 */
package participant.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.tracking.TrackingData;

public final class ResultPairContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    public List firstList;
    public List secondList;
    public boolean valid;

    /**
     * arity goes to SuspendLambda; invoke always passes 4, the three values plus the continuation.
     */
    public ResultPairContinuation(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object validArg, Object continuationArg) {
        List firstList = (List) firstArg;
        List secondList = (List) secondArg;
        boolean valid = ((Boolean) validArg).booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                // A new instance per call gives each call its own list and flag fields instead of
                // sharing this object's.
                ResultPairContinuation instance = new ResultPairContinuation(4, continuation, 0);
                instance.firstList = firstList;
                instance.secondList = secondList;
                instance.valid = valid;
                Unit unit = Unit.INSTANCE;
                return instance.invokeSuspend(unit);
            default:
                ResultPairContinuation instance1 = new ResultPairContinuation(4, continuation, 1);
                instance1.firstList = firstList;
                instance1.secondList = secondList;
                instance1.valid = valid;
                Unit unit2 = Unit.INSTANCE;
                return instance1.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TrackingData trackingData;
        List list = this.firstList;
        List list2 = this.secondList;
        boolean z = this.valid;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown here; the Unit that invoke passes goes through.
        kotlin.ResultKt.throwOnFailure(result);
        // For example, valid false returns null whatever the two lists hold.
        if (z) {
            trackingData = new TrackingData(list, list2);
        } else {
            trackingData = null;
        }
        return trackingData;
    }
}
