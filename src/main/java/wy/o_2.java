package wy;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * R8 name {@code wy.o_2}: kotlinx.coroutines.flow's FlowKt/StateFlowKt facade (package kotlinx.coroutines.flow is
 * {@code wy}); only the members the code calls.
 */
public final class o_2 {
    private o_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> c(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** collector.emitAll(flow) */
    public static <T> Object m(FlowCollector<? super T> collector, Flow<? extends T> flow, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.emitAll((FlowCollector<T>) collector, flow, continuation);
    }

    /** flow.firstOrNull() */
    public static <T> Object q(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }

    /** flow.flatMapLatest(transform): each value's flow replaces the previous one. */
    public static <T, R> Flow<R> v(Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Flow<? extends R>>, ? extends Object> transform) {
        return FlowKt.flatMapLatest(flow, (Function2) transform);
    }

    /** flow.distinctUntilChanged() */
    public static <T> Flow<T> l(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged((Flow<T>) flow);
    }
}
