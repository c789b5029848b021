package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The decompiler's name for the coroutine builders of kotlinx.coroutines (BuildersKt, DelayKt, JobKt,
 * CoroutineScopeKt), called the way compiled code calls them: suspending ones take the caller's continuation
 * and answer COROUTINE_SUSPENDED when they suspend.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Builders {
    private Builders() {
    }

    /** launch(scope, context, start, block) with the default mask of compiled code (bit 0: context, bit 1: start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** The Job of a coroutine context. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static Object cancelAndJoin(Job job, Continuation continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }

    /** coroutineScope(block): runs the block in a child scope and waits for its children. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** The same for a Kotlin suspend lambda object ({@code suspend (scope) -> Unit}; a Function2 at runtime). */
    public static Object runScoped(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    /** A new Job without parent (Job()). */
    public static Job newJob() {
        return JobKt.Job((Job) null);
    }

    public static Flow channelFlow(Function2 block) {
        return FlowKt.channelFlow(block);
    }
}
