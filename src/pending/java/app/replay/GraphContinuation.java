/*
 * Resumes RealtimeChannelEntry.loadEntry. invokeSuspend records the delivered result, sets label's
 * sign bit and re-enters loadEntry with this continuation, which holds the suspended call's
 * progress.
 */
package app.replay;

public final class GraphContinuation extends ov.c_2 {
    public Object result;
    public int label;
    public final RealtimeChannelEntry owner;

    public GraphContinuation(RealtimeChannelEntry realtimeChannelEntry, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = realtimeChannelEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEntry(null, this);
    }
}
