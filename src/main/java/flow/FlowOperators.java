package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The decompiler's name for kotlinx.coroutines.flow operators (FlowKt), called the way compiled code calls them:
 * suspending ones take the caller's continuation and answer COROUTINE_SUSPENDED when they suspend.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowOperators {
    private FlowOperators() {
    }

    /** The marker of a sharing coroutine started without an initial value (SharedFlow's NO_VALUE). */
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    /** first { predicate }: the first value the suspending predicate accepts. */
    public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** first(): the flow's first value. */
    public static Object firstValue(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
