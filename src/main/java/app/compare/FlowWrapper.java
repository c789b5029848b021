/*
 * Wraps an upstream Flow so that each collection runs through a SuspendStepper built around the
 * downstream collector. The kind chosen at construction picks the stepper's mode number, so each
 * kind gives a different per-value step between upstream and downstream. The upstream is collected
 * in place, so every downstream collection starts a fresh upstream collection. Following the
 * coroutine convention, collect returns the suspension marker if the upstream suspends and Unit
 * once collection finishes.
 */
package app.compare;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowWrapper implements Flow {
    /**
     * Maps to a stepper mode: 0 to 0, 1 to 2, 2 to 6, 3 to 9, 4 to 16, 5 to 19, 6 to 20, 7 to 21,
     * and any other value to 24.
     */
    public final int kind;
    /**
     * Collected again on every call to collect, never cached.
     */
    public final Flow upstream;

    /**
     * The flow comes first and the kind second, the reverse of the order in the other wrappers in
     * this package.
     */
    public FlowWrapper(Flow tickerFlow, int i) {
        this.kind = i;
        this.upstream = tickerFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A new stepper is made on each collect call, so concurrent collections do not
                // share stepper state.
                SuspendStepper suspendStepper = new SuspendStepper(flowCollector, 0);
                Object invokeSuspend = this.upstream.collect(suspendStepper, continuation);
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends too; any
                // other result means the upstream completed and is reported as Unit.
                return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : Unit.INSTANCE;
            case 1:
                SuspendStepper suspendStepper2 = new SuspendStepper(flowCollector, 2);
                Object invokeSuspend2 = this.upstream.collect(suspendStepper2, continuation);
                return invokeSuspend2 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend2 : Unit.INSTANCE;
            case 2:
                SuspendStepper suspendStepper3 = new SuspendStepper(flowCollector, 6);
                Object invokeSuspend3 = this.upstream.collect(suspendStepper3, continuation);
                return invokeSuspend3 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend3 : Unit.INSTANCE;
            case 3:
                SuspendStepper suspendStepper4 = new SuspendStepper(flowCollector, 9);
                Object invokeSuspend4 = this.upstream.collect(suspendStepper4, continuation);
                return invokeSuspend4 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend4 : Unit.INSTANCE;
            case 4:
                SuspendStepper suspendStepper5 = new SuspendStepper(flowCollector, 16);
                Object invokeSuspend5 = this.upstream.collect(suspendStepper5, continuation);
                return invokeSuspend5 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend5 : Unit.INSTANCE;
            case 5:
                SuspendStepper suspendStepper6 = new SuspendStepper(flowCollector, 19);
                Object invokeSuspend6 = this.upstream.collect(suspendStepper6, continuation);
                return invokeSuspend6 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend6 : Unit.INSTANCE;
            case 6:
                SuspendStepper suspendStepper7 = new SuspendStepper(flowCollector, 20);
                Object invokeSuspend7 = this.upstream.collect(suspendStepper7, continuation);
                return invokeSuspend7 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend7 : Unit.INSTANCE;
            case 7:
                SuspendStepper suspendStepper8 = new SuspendStepper(flowCollector, 21);
                Object invokeSuspend8 = this.upstream.collect(suspendStepper8, continuation);
                return invokeSuspend8 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend8 : Unit.INSTANCE;
            // Any kind outside 0 to 7 falls here and uses mode 24, so an unexpected kind still
            // collects rather than failing.
            default:
                SuspendStepper suspendStepper9 = new SuspendStepper(flowCollector, 24);
                Object invokeSuspend9 = this.upstream.collect(suspendStepper9, continuation);
                return invokeSuspend9 == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend9 : Unit.INSTANCE;
        }
    }
}
