/*
 * Holds the saved state of a suspended updateStatus call on a RaltaFenViewHolder and resumes that
 * call.
 */
package app.raltafen;

import app.coroutines.support.Continuation;

import nu.veldezo.event_core.data.model.ReplayPassing;

/**
 * Continuation state for {@link RaltaFenViewHolder#updateList}.
 */
public final class SuspendContinuation extends Continuation {
    public final RaltaFenViewHolder owner;
    public SuspendContinuation(final RaltaFenViewHolder owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public ReplayPassing passing;
    public double speed;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 2 becomes -2147483646; updateStatus
        // then receives null and 0.0 together with this object, which carries passing, speed and
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateStatus(null, 0.0, this);
    }
}
