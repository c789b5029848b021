/*
 * Frame for ReleaseCallback.refreshToken: resuming stores the result, sets the top bit of label,
 * and re-calls refreshToken with a null token and itself.
 */
package app.auth.session;

import continuation.SuspendContinuation;

public final class TokenRefreshContinuation extends SuspendContinuation {
    /**
     * refreshToken is never assigned in this class.
     */
    public String refreshToken;
    public final ReleaseCallback client;
    public Object result;
    public int label;

    public TokenRefreshContinuation(ReleaseCallback client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return client.refreshToken(null, this);
    }
}
