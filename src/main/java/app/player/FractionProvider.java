/*
 * Supplies one of two floats computed from a SliderState, chosen by type; SliderState uses type 1
 * to derive its adjusted distance.
 */
package app.player;

public final class FractionProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SliderState state;

    public FractionProvider(SliderState sliderState, int type) {
        this.type = type;
        this.state = sliderState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SliderState sliderState = this.state;
                // Example: adjusted 40 over threshold 80 gives 0.5, so 0.3 is returned; a zero
                // threshold with a positive distance gives infinity, which returns 1.0.
                if (sliderState.getAdjustedDistance() / sliderState.threshold.h() >= 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(0.3f);
            default:
                // Type 1 halves the raw distance, so 120 becomes 60.
                return Float.valueOf(this.state.distance.h() * 0.5f);
        }
    }
}
