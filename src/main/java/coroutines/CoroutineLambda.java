package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The decompiler's name, in app.compose.coroutines.FetchCoroutine, for the base class of compiled suspend lambdas
 * (kotlin.coroutines.jvm.internal.SuspendLambda, as coroutinebase.SuspendBlock). Subclasses override
 * create(value, completion) and invokeSuspend(result).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CoroutineLambda extends SuspendLambda {
    protected CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
