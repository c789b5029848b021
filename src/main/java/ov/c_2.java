package ov;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * R8 name {@code ov.c_2}: kotlin's {@code kotlin.coroutines.jvm.internal.ContinuationImpl}, the base class of the
 * decompiled continuation classes of suspend functions. This is that class under R8's name: it adds nothing.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
