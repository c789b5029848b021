package coroutinebase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The decompiler's name for the base class of compiled suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda),
 * with invokeSuspend as the compiled subclasses declare it (the resume value as a plain Object).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);
}
