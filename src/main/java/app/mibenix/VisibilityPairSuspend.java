/*
 * Suspend function of two values that packs a nullable Boolean and a boolean into a kotlin Pair.
 * Each invoke creates a new instance holding the arguments and runs invokeSuspend on it at once,
 * and that call completes without suspending.
 */
package app.mibenix;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VisibilityPairSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Boolean pair;

    public boolean setIndoorStateLabel;

    public VisibilityPairSuspend(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Boolean first = (Boolean) object;
        // Unboxing the second argument throws if it is null; the first may stay null and is stored
        // as is.
        boolean second = (Boolean) object2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object3;
        VisibilityPairSuspend instance = new VisibilityPairSuspend(3, continuation);
        instance.pair = first;
        instance.setIndoorStateLabel = second;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean bl = this.pair;
        boolean second = this.setIndoorStateLabel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the pair is built.
        kotlin.ResultKt.throwOnFailure(result);
        return new Pair(bl, second);
    }
}
