/*
 * Frame resuming MultiRoleHolder.loadSession: it keeps the delivered result, ORs Integer.MIN_VALUE
 * into label, and passes itself back to loadSession.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import app.sport.holder.MultiRoleHolder;

public final class UserSessionContinuation extends SuspendContinuation {
    public final MultiRoleHolder holder;
    public Object result;
    public int label;

    public UserSessionContinuation(MultiRoleHolder holder, SuspendContinuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: label 5 becomes -2147483643.
        label |= Integer.MIN_VALUE;
        return holder.loadSession(this);
    }
}
