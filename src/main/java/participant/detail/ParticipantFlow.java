/*
 * A flow whose collect forwards to an upstream SuspendFlow. The downstream collector is first
 * wrapped in a SuspendStepper, built with 10 for variant 0 and with 23 for every other variant.
 * Upstream values therefore reach the downstream collector only through that stepper.
 */
package participant.detail;

import app.compare.SuspendStepper;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow2.TickerFlow;
import kotlin.coroutines.Continuation;
import flows.SuspendFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ParticipantFlow implements TickerFlow {
    public final int variant;
    public final SuspendFlow upstream;

    public ParticipantFlow(SuspendFlow suspendFlow, int variant) {
        this.variant = variant;
        this.upstream = suspendFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                SuspendStepper suspendStepper = new SuspendStepper(flowCollector, 10);
                Object collectResult = this.upstream.collect(suspendStepper, continuation);
                // A suspended upstream collect returns the COROUTINE_SUSPENDED marker. That marker
                // must be passed back unchanged so the caller suspends too. Any other completion
                // value is replaced by Unit.
                if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collectResult;
            }
            default: {
                SuspendStepper suspendStepper = new SuspendStepper(flowCollector, 23);
                Object collectResult = this.upstream.collect(suspendStepper, continuation);
                if (collectResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collectResult;
            }
        }
    }
}
