/*
 * Holds the state of a suspending r0_2.emit call while it is suspended: the collector, the
 * collection and iterator being walked, counters, and the current Participant. When the call
 * resumes, invokeSuspend saves the result, marks the label and calls emit again with this object,
 * so emit can continue from the saved fields.
 */
package app.compare;

import androidx.compose.foundation.text.selection.r0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.Iterator;

import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantContinuation extends ContinuationImpl {
    public Collection collection;
    public FlowCollector collector;
    public int count;
    public int index;
    public Iterator iterator;
    /**
     * Marks how far emit has got; its sign bit is set on resumption.
     */
    public int label;
    public final r0_2 owner;
    public Participant participant;
    public int position;
    public Object result;
    public int size;
    public Collection items;

    public ParticipantContinuation(r0_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed call that this continuation is being reused,
        // keeping it apart from a first call.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because emit reads its progress from this object's fields,
        // not from the argument.
        return this.owner.emit(null, this);
    }
}
