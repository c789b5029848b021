/*
 * Holds the locals of CheerMessageRepository.sendMessage across a suspension (a timestamp, a
 * message visibility, the body text, the CheerMessageEntity request and the conversation UUID) and
 * re-enters sendMessage with itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.UUID;

import app.event.model.CheerMessageEntity;

import nu.veldezo.event_core.data.model.MessageVisibility;

public final class MessageSendContinuation extends ContinuationImpl {
    public long timestamp;

    public MessageVisibility visibility;

    public String body;

    public CheerMessageEntity request;

    public Object result;

    public UUID conversationId;

    public int label;

    /**
     * The parent receiver.
     */
    public final CheerMessageRepository owner;

    public MessageSendContinuation(CheerMessageRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, flagging a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.sendMessage(0L, null, null, this);
    }
}
