package coroutinebase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The decompiler's name for the base class of compiled suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda).
 * Subclasses override invokeSuspend(Result) and create(value, completion) as Kotlin declares them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
