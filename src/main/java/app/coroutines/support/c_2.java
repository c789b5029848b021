package app.coroutines.support;

import kotlin.coroutines.Continuation;

/**
 * kotlin's {@code ContinuationImpl} (R8 name {@code ov.c_2}) under the package some decompiled continuation
 * classes import it from: the base class of their suspend functions' continuations. It adds nothing.
 */
public abstract class c_2 extends ov.c_2 {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
