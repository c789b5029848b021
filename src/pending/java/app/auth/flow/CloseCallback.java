/*
 * Completion handler for a FlowController that reacts only to failure: given a non-null Throwable
 * it closes either the flow's source or its state, depending on which constructor built it, and it
 * always returns Unit.
 */
package app.auth.flow;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import status.CloseReason;

import users.UserInfo;

public final class CloseCallback implements Function1 {
    // 0 closes the source, 1 closes the state
    public final int kind;
    public final FlowController flow;

    public CloseCallback(FlowController flow) {
        kind = 0;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Throwable th = (Throwable) obj;
        // Any kind other than 0 takes the default branch; the constructors only set 0 or 1.
        switch (kind) {
            case 0:
                // A null argument means normal completion, so nothing is closed.
                if (th != null) {
                    BuildersKt.closeSession(this.flow.source, null);
                }
                return Unit.INSTANCE;
            default:
                if (th != null) {
                    this.flow.state.close(CloseReason.ERROR);
                }
                return Unit.INSTANCE;
        }
    }

    public CloseCallback(FlowController flow, UserInfo userInfo) {
        kind = 1;
        this.flow = flow;
    }
}
