/*
 * Holds the suspended state of EventRepository.addFavourite, keeping the event and the last
 * result, and calls that method again with itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nu.veldezo.event_core.data.model.Event;

public final class EventUpdateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Event event;

    /**
     * The parent receiver.
     */
    public final EventRepository owner;

    public EventUpdateContinuation(EventRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.addFavourite(null, this);
    }
}
