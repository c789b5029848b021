package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus {
    /**
     * With DROP_OLDEST a full buffer discards its oldest event instead of making emitters wait.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(FlowEvent event, Continuation continuation) {
        // A COROUTINE_SUSPENDED result is passed straight back so the caller suspends; otherwise
        // emit completes with Unit.
        Object o = events.emit(event, continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    public final void post(FlowEvent event) {
        // Never suspends, and the result of tryEmit is ignored.
        events.tryEmit(event);
    }

    /**
     * Emits an event without suspending and reports whether the buffer took it (the onDispose bodies of
     * app.dispatch6.DispatchFunction kinds 20 and else hand the closing event of an interaction here).
     */
    public final boolean unregister(FlowEvent event) {
        return events.tryEmit(event);
    }
}
