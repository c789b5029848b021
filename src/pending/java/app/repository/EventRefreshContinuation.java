/*
 * Holds the suspended state of EventRepository.removeFavouriteById, including a loop index, the
 * current event and a payload, and re-enters that static method with the owner and itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nu.veldezo.event_core.data.model.Event;

public final class EventRefreshContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;

    public int label;

    public Event event;

    public Object payload;
    public final EventRepository owner;

    public int index;

    public EventRefreshContinuation(EventRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks re-entry so the call is treated as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EventRepository.removeFavouriteById(owner, 0L, this);
    }
}
