/*
 * No-argument action that steps a ListenerSet. When strict mode is off, it either shows highlight
 * 0, or runs the listeners callback, clears the released flag and passes false to the task-queue
 * callback. Both kind branches run the same steps on the shared queue.
 */
package app.tracking;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.dispatch3.ListenerSet;
import kotlin.Unit;

public final class PollingAction implements Function0 {
    public final int kind;
    public final ListenerSet queue;

    public PollingAction(ListenerSet dispatchQueue, int kind) {
        this.kind = kind;
        this.queue = dispatchQueue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ListenerSet dispatchQueue = queue;
                // With strict mode on, neither path runs and only Unit is returned.
                if (!dispatchQueue.getStrictMode()) {
                    // The highlight is chosen only when the lock list is non-empty, released is
                    // true and strict mode is still off. For example, an empty list, or released
                    // false, falls through to the listener branch.
                    if (!((ArrayList) dispatchQueue.getLock()).isEmpty() && dispatchQueue.getReleased() && !dispatchQueue.getStrictMode()) {

                        dispatchQueue.showHighlight(0);
                    } else {
                        ((Function0) dispatchQueue.getListeners()).invoke();
                        // Released is cleared after the listeners run, so the next call with a
                        // non-empty list still takes this branch unless released is set true again
                        // first.
                        dispatchQueue.setReleased(false);
                        ((Function1) dispatchQueue.getTaskQueue()).invoke(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                ListenerSet dispatchQueue2 = queue;
                if (!dispatchQueue2.getStrictMode()) {
                    if (!((ArrayList) dispatchQueue2.getLock()).isEmpty() && dispatchQueue2.getReleased() && !dispatchQueue2.getStrictMode()) {

                        dispatchQueue2.showHighlight(0);
                    } else {
                        ((Function0) dispatchQueue2.getListeners()).invoke();
                        dispatchQueue2.setReleased(false);
                        ((Function1) dispatchQueue2.getTaskQueue()).invoke(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
