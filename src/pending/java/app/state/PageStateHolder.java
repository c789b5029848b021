/*
 * Runs mutations under a PriorityMutex and renders through a stored composable lambda once a
 * ScopeHolder is current. mutate wraps the source in a fresh ScopeHolder and runs a body under the
 * mutex at default priority. Content reads current, and if a holder is present it invokes state
 * with that holder and its source.
 */
package app.state;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.material.k_2;
import androidx.compose.material.q2_2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import app.generated.MutableValue;
import app.generated.RestartScope;
import app.mutation.PriorityMutex;

import app.layout.ComposableLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PageStateHolder implements StateMutator {
    public final ComposableLambda state;

    public final PriorityMutex mutex;

    /**
     * Starts as null; while it stays null, Content opens and closes its restart group without
     * emitting anything else.
     */
    public final MutableValue current;

    public PageStateHolder(ComposableLambda state) {
        this.state = state;
        this.mutex = new PriorityMutex();
        this.current = ComposeUtilsKt.mutableValueOf(null);
    }

    @Override // app.state.StateMutator
    public final Object mutate(StateSource source, SuspendLambda block) {
        ScopeHolder scopeHolder = new ScopeHolder(source);
        k_2 body = new k_2(21, this, scopeHolder, null);

        PriorityMutex mutex = this.mutex;
        mutex.getClass();
        Object result =
                BuildersKt.coroutineScope(
                        new q2_2(MutatePriority.Default, mutex, body, null), block);

        // coroutineScope returns the COROUTINE_SUSPENDED marker when it suspends, and that marker
        // must be passed back so the caller suspends. Any completed result is reported as Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }

        return result;
    }

    public final void Content(Function0 function0, Composer composer, int changed) {
        int dirty;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(723898654);

        // Bit 32 marks this holder as a different instance from the last composition and 16 as the
        // same one; the caller's flags are OR'd in.
        dirty = (composer2.changedInstance(this) ? 32 : 16) | changed;

        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ScopeHolder scopeHolder = (ScopeHolder) this.current.getValue();
            // The restart group has to end before this early return so starts and ends stay
            // paired, and the registered block lets recomposition re-run Content.
            if (scopeHolder == null) {
                RestartScope scope = composer2.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ComposeLambdaWrapper(this, function0, changed, 0);
                    return;
                }

                return;
            }

            StateSource stateSource1 = scopeHolder.source;
            Integer flags = 384;
            ComposableLambda lambda = this.state;
            lambda.invoke(scopeHolder, stateSource1, function0, composer2, flags);
        } else {
            composer2.skipToGroupEnd();
        }

        RestartScope scope2 = composer2.endRestartGroup();
        if (scope2 != null) {
            scope2.updateBlock = new ComposeLambdaWrapper(this, function0, changed, 1);
        }
    }
}
