/*
 * Frame for ReleaseCallback.fetchUser; on resumption it saves the result, flags label with the
 * sign bit, and calls fetchUser with null and itself.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import kotlin.coroutines.Continuation;

import users.UserInfo;

public final class UserFetchContinuation extends SuspendContinuation {
    public final ReleaseCallback client;
    /**
     * userInfo is a public slot this class never writes.
     */
    public UserInfo userInfo;
    public Object result;
    public int label;

    public UserFetchContinuation(ReleaseCallback client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return client.fetchUser(null, this);
    }
}
