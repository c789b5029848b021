/*
 * Holds the suspended state of ProfileRepository.saveProfile (the profile, a forced flag and the
 * last result) and re-enters saveProfile with itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nu.veldezo.event_core.data.model.Profile;

public final class ProfileSyncContinuation extends ContinuationImpl {
    public Profile profile;

    public boolean forced;

    public Object result;

    public int label;

    /**
     * The parent receiver.
     */
    public final ProfileRepository owner;

    public ProfileSyncContinuation(ProfileRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set first, flagging the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.saveProfile(null, false, this);
    }
}
