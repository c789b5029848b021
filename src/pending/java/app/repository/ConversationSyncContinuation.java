/*
 * Holds the suspended state of CheerMessageRepository.deleteMessage (a timestamp, a conversation
 * UUID, the last result and the resume label) and re-enters deleteMessage with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.UUID;

public final class ConversationSyncContinuation extends ContinuationImpl {
    public long timestamp;

    public UUID conversationId;

    public Object result;

    public int label;

    /**
     * The parent receiver.
     */
    public final CheerMessageRepository owner;

    public ConversationSyncContinuation(CheerMessageRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteMessage(0L, null, this);
    }
}
