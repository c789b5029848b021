package ov;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8 name {@code ov.i_2}: kotlin's {@code kotlin.coroutines.jvm.internal.SuspendLambda}, the base class of the
 * decompiled suspend lambdas (arity, completion). This is that class under R8's name: it adds nothing.
 */
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
