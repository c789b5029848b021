/*
 * Carries ProfileRepository.syncProfile's label and last result between suspensions; it has no
 * other saved fields.
 */
package app.repository;

import continuations.Continuation;

// Suspension state of ProfileRepository.syncProfile.
public final class LoadContinuation extends Continuation {
    public final ProfileRepository owner;
    public Object result;
    public int labelIndex;

    public LoadContinuation(ProfileRepository profileRepository, Continuation continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call below as a resume of this continuation.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.syncProfile(this);
    }
}
