package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx-coroutines' scope helpers under the names the app's panels call them by. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** A scope for a view's work: MainScope(), a supervisor job on the main dispatcher. */
    public static CoroutineScope newScope() {
        return CoroutineScopeKt.MainScope();
    }

    /** scope.cancel(cause): cancels the scope's job and every child. */
    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** scope.launch(context, start, block) with the caller's default mask */
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        return ty.a0_2.C(scope, context, start, block, defaults);
    }
}
