/*
 * Holds the locals of CheerMessageRepository.updateMessageVisibility across a suspension (a
 * timestamp, the conversation UUID, the target visibility and the last result) and re-enters that
 * method with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.UUID;

import nu.veldezo.event_core.data.model.MessageVisibility;

public final class VisibilitySyncContinuation extends ContinuationImpl {
    public long timestamp;

    public UUID conversationId;

    public MessageVisibility visibility;

    public Object result;

    public int label;

    /**
     * The parent receiver.
     */
    public final CheerMessageRepository owner;

    public VisibilitySyncContinuation(CheerMessageRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result is stored and label's sign bit set before re-entering, so the call is treated as
        // a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.updateMessageVisibility(0L, null, null, this);
    }
}
