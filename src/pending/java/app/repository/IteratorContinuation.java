/*
 * Keeps EventFlowHandler.saveGpsPings's loop state between suspensions: a GpsPingRepository, the
 * item list, the current index and an Iterator, along with the label and last result.
 */
package app.repository;

import as.EventFlowHandler;
import continuations.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

// Suspension state of EventFlowHandler.saveGpsPings.
public final class IteratorContinuation extends Continuation {
    public final EventFlowHandler owner;
    public Object result;
    public int labelIndex;
    public GpsPingRepository itemsStep;
    public ArrayList items;
    public int index;
    public Iterator iterator;

    public IteratorContinuation(EventFlowHandler eventFlowHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = eventFlowHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so saveGpsPings gets only this object and a null.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.saveGpsPings(null, this);
    }
}
