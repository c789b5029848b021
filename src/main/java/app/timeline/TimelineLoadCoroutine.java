/*
 * Coroutine bodies bound to a TimelineViewModel, selected by variant. Variant 0 publishes whether
 * the recap-video feature is enabled into the view model's loadingState. Variant 1 launches seven
 * coroutines in the scope from m1_2.k(owner), one of them variant 0 of this class. Variant 2
 * launches only TimelineCoroutine variants 6 and 7. No body suspends, so each finishes within a
 * single invokeSuspend call.
 */
package app.timeline;

import androidx.lifecycle.m1_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nu.veldezo.event_core.global.Feature;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TimelineLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final TimelineViewModel owner;


    public TimelineLoadCoroutine(TimelineViewModel timelineViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = timelineViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new TimelineLoadCoroutine(this.owner, continuation, 0);
            case 1:
                return new TimelineLoadCoroutine(this.owner, continuation, 1);
            default:
                return new TimelineLoadCoroutine(this.owner, continuation, 2);
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {


        // Runs a fresh copy's invokeSuspend with Unit as the resumed value and returns Unit
        // directly. That is consistent only because no branch of invokeSuspend returns
        // COROUTINE_SUSPENDED.
        switch (variant) {
            case 0:

                ((TimelineLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:

                ((TimelineLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:

                ((TimelineLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(result);
                // The feature toggle is read once per run, so a later change reaches loadingState
                // only if this coroutine runs again.
                this.owner.loadingState.setValue(Feature.RECAP_VIDEO.isEnabled());

                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(result);
                TimelineViewModel owner = this.owner;

                // With CoroutineStart.DEFAULT, each job is scheduled immediately and runs
                // alongside the others. Launch order here sets no order between their results.
                BuildersKt.launch(m1_2.k(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(owner, null, 5));
                BuildersKt.launch(m1_2.k(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(owner, null, 6));
                BuildersKt.launch(m1_2.k(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(owner, null, 3));
                BuildersKt.launch(m1_2.k(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(owner, null, 4));
                BuildersKt.launch(m1_2.k(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(owner, null, 7));
                BuildersKt.launch(m1_2.k(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineLoadCoroutine(owner, null, 0));
                BuildersKt.launch(m1_2.k(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(owner, null, 0));

                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.G(result);
                // Variant 2 restarts only TimelineCoroutine variants 6 and 7, a subset of the jobs
                // launched by variant 1.
                BuildersKt.launch(m1_2.k(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(this.owner, null, 6));
                BuildersKt.launch(m1_2.k(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineCoroutine(this.owner, null, 7));
                return Unit.INSTANCE;
        }
    }
}
