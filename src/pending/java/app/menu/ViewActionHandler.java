/*
 * One Function1 class for four ActionModeHandler callbacks, picked by $r8$classId. Id 0 runs a
 * task on the view's thread, ids 1 and 2 invalidate the current action mode or its content rect,
 * and any other id acts as a disposable-effect body that starts the handler's state observer.
 * Cases 1 and 2 do nothing while no action mode is set.
 */
package app.menu;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.material3.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.DisposableEffectScope;

public final class ViewActionHandler implements Function1 {
    public final int $r8$classId;
    public final ActionModeHandler this$0;

    public ViewActionHandler(ActionModeHandler actionModeHandler, int i) {
        this.$r8$classId = i;
        this.this$0 = actionModeHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        ActionModeHandler actionModeHandler = this.this$0;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                View view = actionModeHandler.view;
                Handler handler = view.getHandler();
                // Run directly on the view's thread, otherwise hand it to the view's handler.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                    break;
                } else {
                    Handler handler2 = view.getHandler();
                    // If the view has no handler, the check above compares null with
                    // Looper.myLooper(). A thread without a looper then runs the task inline,
                    // while a thread with a looper drops it, because nothing can be posted.
                    if (handler2 != null) {
                        handler2.post(new androidx.constraintlayout.compose.j_2(4, function0));
                        break;
                    }
                }
                break;
            case 1:
                ActionMode actionMode = actionModeHandler.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                    break;
                }
                break;
            case 2:
                ActionMode actionMode2 = actionModeHandler.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                    break;
                }
                break;
            default:
                DisposableEffectScope composeScope = (DisposableEffectScope) obj;
                ActionModeHandler actionModeHandler2 = this.this$0;
                actionModeHandler2.contentQueue.start();
                // The returned object is the effect's dispose result, built from the same handler.
                return new t1_2(10, actionModeHandler2);
        }
        return Unit.INSTANCE;
    }
}
