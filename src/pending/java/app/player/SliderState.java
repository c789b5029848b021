package app.player;

import app.generated.c1_2;
import app.generated.g0_2;
import app.generated.g1_2;
import app.generated.u_2;
import app.generated.x0_2;

import kotlinx.coroutines.CoroutineScope;

public final class SliderState {
    public final CoroutineScope scope;
    public final x0_2 callbackState;
    public final g0_2 adjustedDistance;
    public final g1_2 active;
    public final c1_2 position;
    public final c1_2 distance;
    public final c1_2 threshold;
    public final c1_2 targetOffset;
    public final z1.g1_2 mutex;

    public SliderState(CoroutineScope scope, x0_2 x0_2Var, float f10, float f11) {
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
        this.mutex = new z1.g1_2();
    }

    public final float getAdjustedDistance() {
        // Throws ClassCastException if the stored value is not a Number.
        return ((Number) this.adjustedDistance.getValue()).floatValue();
    }

    public final boolean isActive() {
        return ((Boolean) this.active.getValue()).booleanValue();
    }
}
