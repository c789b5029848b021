package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * R8 name {@code o_2} of kotlinx.coroutines.flow's FlowKt/StateFlowKt facade, under the package the compare view model
 * and the first() continuations (FlowCollectContinuation, StartInContinuation) import it from; the same class as
 * {@link wy.o_2}, whose members these forward to. o and p are the two first() overloads (R8 named the facade's
 * members in declaration order: first, first(predicate), firstOrNull).
 */
public final class o_2 {
    private o_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> c(T value) {
        return wy.o_2.c(value);
    }

    /** flow.flatMapLatest(transform) */
    public static <T, R> Flow<R> v(Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Flow<? extends R>>, ? extends Object> transform) {
        return wy.o_2.v(flow, transform);
    }

    /** flow.distinctUntilChanged() */
    public static <T> Flow<T> l(Flow<? extends T> flow) {
        return wy.o_2.l(flow);
    }

    /** flow.first() */
    public static <T> Object o(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, continuation);
    }

    /** flow.first(predicate) */
    public static <T> Object p(Flow<? extends T> flow,
            Function2<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate,
            Continuation<? super T> continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }
}
