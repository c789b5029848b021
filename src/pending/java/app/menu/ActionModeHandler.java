/*
 * Links a View to its current ActionMode and holds the helpers that refresh it. A
 * SnapshotStateObserver has its change callbacks run through ViewActionHandler case 0 on the
 * view's thread, and ViewActionHandler cases 1 and 2 invalidate the action mode or its content
 * rect. mutate runs a block built from this handler and a StateSource inside a coroutineScope,
 * passing Default priority and the handler's MutatorMutex.
 */
package app.menu;

import android.view.ActionMode;
import android.view.View;

import androidx.camera.core.f0_2;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.material.k_2;
import androidx.compose.material.q2_2;

import builders.BuildersKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.MutatorMutex;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import app.state.StateMutator;
import app.state.StateSource;

public final class ActionModeHandler implements StateMutator {
    /**
     * Null until something assigns it; the invalidate handlers check for null and then do nothing.
     */
    public ActionMode actionMode;
    /**
     * May be null; rememberActionModeHandler passes null here.
     */
    public final Function1 callback;
    public final Function0 listener;
    public final MutatorMutex recomposeScope;
    public f0_2 clipboardCallback;
    public final SnapshotStateObserver contentQueue;
    public Runnable pendingAction;
    public final ViewActionHandler showAction;
    public final ViewActionHandler hideAction;
    public final View view;

    public ActionModeHandler(View view, Function1 function1, Function0 function0) {
        this.view = view;
        this.callback = function1;
        this.listener = function0;
        this.recomposeScope = new MutatorMutex();
        this.contentQueue = new SnapshotStateObserver(new ViewActionHandler(this, 0));
        this.showAction = new ViewActionHandler(this, 1);
        this.hideAction = new ViewActionHandler(this, 2);
    }

    @Override
    public final Object mutate(StateSource stateSource, SuspendLambda continuation) {
        k_2 mutationBlock = new k_2(20, this, stateSource, null);
        MutatePriority priority = MutatePriority.Default;
        MutatorMutex mutex = this.recomposeScope;
        Object scopeResult = BuildersKt.coroutineScope(new q2_2(priority, mutex, mutationBlock, null), continuation);
        // Passes the suspension marker through unchanged; any other result becomes Unit.
        return scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : Unit.INSTANCE;
    }
}
