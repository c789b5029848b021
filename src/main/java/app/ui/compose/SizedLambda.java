/*
 * Captures one SharedComposables.animatedPulse call with its item count, width, height, index,
 * shimmer switch, shimmer shape and a second flag word. It replays that call with the composer
 * passed to invoke.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.layout.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SizedLambda implements Function2 {
    public final int $itemCount;
    public final float $width;
    public final float $height;
    public final long $index;
    public final boolean $shimmerEnabled;
    public final ComposableLambda $shimmerShape;
    public final int $changed1;

    public SizedLambda(int itemCount, float width, float height, long index, boolean shimmerEnabled, ComposableLambda shimmerShape, int changed, int changed1) {
        this.$itemCount = itemCount;
        this.$width = width;
        this.$height = height;
        this.$index = index;
        this.$shimmerEnabled = shimmerEnabled;
        this.$shimmerShape = shimmerShape;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed mask comes from the constant 196609 through updateChangedFlags, not from a
        // stored field, while $changed1 is forwarded as captured.
        SharedComposables.animatedPulse(this.$itemCount, this.$width, this.$height, this.$index, this.$shimmerEnabled, this.$shimmerShape, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(196609), this.$changed1);
        return Unit.INSTANCE;
    }
}
