package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin's {@code kotlin.coroutines.jvm.internal.ContinuationImpl}, the base class of the decompiled continuation
 * classes of suspend functions, under the name the participant detail's continuation (ParticipantContinuation)
 * gives it. It adds nothing.
 */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
