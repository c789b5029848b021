/*
 * Supplies a value from the stored Transition each time it is invoked, so callers see the state at
 * call time. Ids 0 and 2 return currentState's value; 1 and any other id return getSegment().
 */
package app.mibenix;

import animation.Transition;

import kotlin.jvm.functions.Function0;

public final class MibenixStateProvider implements Function0 {
    public final int $r8$classId;
    public final Transition transition;

    public MibenixStateProvider(Transition transition2, int i) {
        this.$r8$classId = i;
        this.transition = transition2;
    }

    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.transition.currentState.getValue();
            case 1:
                return this.transition.getSegment();
            case 2:
                return this.transition.currentState.getValue();
            default:
                return this.transition.getSegment();
        }
    }
}
