package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The decompiler's name (app.compose.coroutines.ResultContinuation, PagerNode) for the base class of a compiled
 * suspend function's continuation frame (kotlin.coroutines.jvm.internal.ContinuationImpl): subclasses keep the
 * function's locals, set the resumed flag and re-enter the function in invokeSuspend(result).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CoroutineFrame extends ContinuationImpl {
    protected CoroutineFrame(Continuation completion) {
        super(completion);
    }
}
