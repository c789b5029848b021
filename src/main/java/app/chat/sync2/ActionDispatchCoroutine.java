/*
 * Runs a stored one-argument callback on a stored ImageMeta as the body of a coroutine. A launcher
 * calls invoke with a scope and a continuation. invoke calls create to get a fresh instance bound
 * to that continuation, which carries over the callback, the payload and the index, and then runs
 * invokeSuspend on it with Unit. invokeSuspend never suspends: it calls the callback once with the
 * payload and returns Unit.
 */
package app.chat.sync2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.garnoro.close.model.ImageMeta;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Function1 callback;
    public final ImageMeta payload;

    /**
     * The index is passed on by create, so every copy runs the same branch; any value other than 0
     * takes the default branch.
     */
    public ActionDispatchCoroutine(Function1 function1, ImageMeta imageMeta, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.callback = function1;
        this.payload = imageMeta;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new ActionDispatchCoroutine(this.callback, this.payload, continuation, 0);
            default:
                return new ActionDispatchCoroutine(this.callback, this.payload, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((ActionDispatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActionDispatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so the result does not depend on the index.
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                this.callback.invoke(this.payload);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(obj);
                this.callback.invoke(this.payload);
                return unit;
        }
    }
}
