/*
 * Holds the suspended state of TimetableFragment.setUpMap between resumptions. label records where
 * to resume, and L$0 keeps a value alive across suspension. invokeSuspend stores the result and
 * calls setUpMap again, passing itself.
 */
package app.elevation.chart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;

public final class TimetableLoadContinuation extends ContinuationImpl {

    public java.lang.Object L$0;

    public java.lang.Object result;

    public int label;

    public final TimetableFragment fragment;

    public TimetableLoadContinuation(TimetableFragment fragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.fragment.setUpMap(this);
    }
}
