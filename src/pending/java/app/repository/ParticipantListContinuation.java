/*
 * Holds the suspended state of EventRepository.addFavourites, keeping the list of items and the
 * last result, and re-enters that static method with the owner and itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ParticipantListContinuation extends ContinuationImpl {
    public Object result;

    public List items;

    public int label;

    /**
     * The parent receiver.
     */
    public final EventRepository owner;

    public ParticipantListContinuation(EventRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EventRepository.addFavourites(owner, null, this);
    }
}
