/*
 * Continuation holding the state of a suspended emit call on owner. On resume it saves the result,
 * sets the sign bit of label, and calls owner.emit again with a null value and itself.
 */
package app.mibenix;

import androidx.compose.foundation.text.selection.r0_2;

public final class SuspendingCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public androidx.paging.PagingData gate;
    public int label;
    public int index;
    public final r0_2 owner;

    public SuspendingCallContinuation(r0_2 owner, kotlin.coroutines.Continuation continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
