/*
 * Holds the suspended state of ProfileRepository.updateNewsletter (a force flag, a LinkedHashMap
 * cache and the last result) and re-enters that method with itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class MapSyncContinuation extends ContinuationImpl {
    public boolean force;

    public LinkedHashMap cache;

    public Object result;

    public int label;

    /**
     * The parent receiver.
     */
    public final ProfileRepository owner;

    public MapSyncContinuation(ProfileRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.updateNewsletter(false, this);
    }
}
