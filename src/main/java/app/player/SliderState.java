package app.player;

import app.generated.c1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.generated.u_2;
import androidx.compose.foundation.MutatorMutex;

import kotlinx.coroutines.CoroutineScope;

public final class SliderState {
    public final CoroutineScope scope;
    public final State callbackState;
    public final State adjustedDistance;
    public final MutableState active;
    public final c1_2 position;
    public final c1_2 distance;
    public final c1_2 threshold;
    public final c1_2 targetOffset;
    public final MutatorMutex mutex;

    public SliderState(CoroutineScope scope, State x0_2Var, float f10, float f11) {
        this.scope = scope;
        this.callbackState = x0_2Var;
        // Computed by FractionProvider type 1, so it is half of distance.
        this.adjustedDistance = u_2.r(new FractionProvider(this, 1));
        this.active = u_2.y(Boolean.FALSE);
        this.position = new c1_2(0.0f);
        this.distance = new c1_2(0.0f);
        // The parameters are stored crosswise: f11 becomes threshold and f10 becomes targetOffset.
        // position and distance start at 0, and active starts false.
        this.threshold = new c1_2(f11);
        this.targetOffset = new c1_2(f10);
        this.mutex = new MutatorMutex();
    }

    public final float getAdjustedDistance() {
        // Throws ClassCastException if the stored value is not a Number.
        return ((Number) this.adjustedDistance.getValue()).floatValue();
    }

    public final boolean isActive() {
        return ((Boolean) this.active.getValue()).booleanValue();
    }

    // This is the pull-to-refresh state (material PullRefreshState); the names below are the ones its drag handler
    // (DispatchFunctionReference kind 1, onPull) reads.

    /** Refreshing: a pull is then not consumed. */
    public final boolean getExpanded() {
        return isActive();
    }

    /** The distance pulled so far. */
    public final c1_2 getOffsetEnd() {
        return distance;
    }

    /** The refresh threshold. */
    public final c1_2 getMinOffset() {
        return threshold;
    }

    /** The adjusted (halved) distance pulled. */
    public final float getFraction() {
        return getAdjustedDistance();
    }

    /** The indicator's position. */
    public final c1_2 getOffsetStart() {
        return position;
    }
}
