package app.flow2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The decompiler's name for a flow's collect as compiled code calls it (material b1_2 collects an EventBus's events):
 * the caller's continuation goes last, and COROUTINE_SUSPENDED comes back when the collection suspends.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SharedEventFlow {
    private SharedEventFlow() {
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
