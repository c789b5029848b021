package app.coroutines.internal;

/**
 * kotlin's {@code ContinuationImpl} (R8 name {@code ov.c_2}) under the name some decompiled continuation classes
 * extend: the base class of their suspend functions' continuations, itself a {@code kotlin.coroutines.Continuation}.
 * It adds nothing.
 */
public abstract class SuspendContinuation extends ov.c_2 {
    public SuspendContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
