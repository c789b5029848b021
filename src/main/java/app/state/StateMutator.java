/*
 * Contract for running a suspending mutation against a StateSource; PageStateHolder passes the
 * SuspendLambda on as the continuation.
 */
package app.state;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface StateMutator {
    Object mutate(StateSource stateSource, SuspendLambda suspendLambda);
}
