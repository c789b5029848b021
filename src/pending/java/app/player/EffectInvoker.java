/*
 * Repeats an IndicatorContent.showIndicator call with the arguments captured at construction,
 * taking only the Composer from invoke.
 */
package app.player;

import androidx.compose.runtime.Composer;
import app.generated.u_2;

import kotlin.y_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class EffectInvoker implements Function2 {
    public final boolean enabled;
    public final SliderState state;
    public final Modifier modifier;
    public final long primaryValue;
    public final long secondaryValue;
    public final int changedFlags;

    public EffectInvoker(boolean enabled, SliderState sliderState, Modifier modifier, long primaryValue, long secondaryValue, int changedFlags) {
        this.enabled = enabled;
        this.state = sliderState;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the captured changedFlags is set before u_2.J is applied, so flags 6 become 7;
        // invoke's second argument is ignored.
        int flags = u_2.J(this.changedFlags | 1);
        IndicatorContent.showIndicator(this.enabled, this.state, this.modifier, this.primaryValue, this.secondaryValue, composer, flags);
        return y_2.a;
    }
}
