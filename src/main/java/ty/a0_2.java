package ty;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import java.util.concurrent.CancellationException;

/**
 * R8 name {@code ty.a0_2}: an R8 static-merge bucket of kotlinx-coroutines builders and helpers (launch, delay,
 * withContext, runBlocking, coroutineScope, CoroutineScope, SupervisorJob, cancel, ensureActive). Each member
 * forwards to the library function it stands for; the ones ending in a mask take the callers' $default mask.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** scope.launch(context, start, block) with the caller's default mask */
    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** delay(timeMillis) */
    public static Object m(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** withContext(context, block) */
    public static <T> Object O(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** coroutineScope(block) */
    public static <R> Object l(Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block,
            Continuation<? super R> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** runBlocking(block) */
    public static Object l(Function2<? super CoroutineScope, ? super Continuation<?>, ?> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** runBlocking(context, block) */
    public static <T> T G(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** SupervisorJob() */
    public static CompletableJob f() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** scope.cancel(cause) */
    public static void j(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** scope.ensureActive() */
    public static void p(CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }

    /**
     * launch with a decompiled suspend-lambda copy (a subclass of ov.i_2 that also implements Function2): Kotlin
     * does not take such a class as a Function2 argument (it counts it as a suspend function), so it comes here. The
     * block is typed as both, so that for a class Kotlin does take as a Function2 (app.chat2.ConversationLoader)
     * this overload is the more specific one rather than an equal fit.
     */
    @SuppressWarnings("unchecked")
    public static <B extends ov.i_2 & Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, Object>> Job C(
            CoroutineScope scope, CoroutineContext context, CoroutineStart start, B block, int defaults) {
        return C(scope, context, start, (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) (Object) block, defaults);
    }
}
