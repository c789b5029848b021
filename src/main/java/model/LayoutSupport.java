package model;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Layout helper as the decompiled alert calls it (WeatherForecastLambda tag 2): a spacer of the given size, then the
 * fill-width modifier for what follows; the same as StringHelpers.spacerThenFillWidth.
 */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static Modifier spacerThenFill(Modifier spacerModifier, float space, Composer composer, Modifier fillModifier,
            float fraction) {
        return app.event.model.StringHelpers.spacerThenFillWidth(spacerModifier, (int) space, composer, fillModifier, fraction);
    }
}
