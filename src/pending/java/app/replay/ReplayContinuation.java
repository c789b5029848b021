/*
 * Resumes EventScope.loadReplay. Besides result and label it carries passing, race and position
 * fields for loadReplay's state. invokeSuspend sets label's sign bit and calls loadReplay again.
 */
package app.replay;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.ReplayPassing;

public final class ReplayContinuation extends ov.c_2 {
    public ReplayPassing passing;
    public Race race;
    public double position;
    public Object result;
    public int label;
    public final EventScope owner;

    public ReplayContinuation(EventScope eventScope, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = eventScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadReplay(null, this);
    }
}
