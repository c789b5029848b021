/*
 * Same resume pattern for SuspendStepper.emit: resuming saves the result, sets label's sign bit,
 * and re-enters stepper.emit with a null value and this continuation.
 */
package app.mibenix;

import app.compare.SuspendStepper;

public final class TimingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final SuspendStepper stepper;

    public TimingContinuation(SuspendStepper stepper, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.stepper = stepper;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stepper.emit(null, this);
    }
}
