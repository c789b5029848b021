package app.coroutines.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * The base of app.coroutines.support.RestrictedContinuation: kotlin's BaseContinuationImpl (the base of every
 * compiled suspend lambda and continuation, which resumes the completion with invokeSuspend's result) under the name
 * the decompiled code uses. It adds nothing.
 */
public abstract class BaseContinuation extends BaseContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
