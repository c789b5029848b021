/*
 * Keeps a modifier and a latitude/longitude pair and replays them into
 * ElevationChart.drawElevationLabel each time Compose invokes this function. The incoming flags
 * are unboxed but not used; updateChangedFlags(1) is passed in their place.
 */
package app.elevation.chart;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TimetableCameraLambda implements Function2 {

    public final Modifier modifier;

    public final double latitude;

    public final double longitude;

    /**
     * The trailing int is not stored or read.
     */
    public TimetableCameraLambda(Modifier modifier, double latitude, double longitude, int ignored) {
        this.modifier = modifier;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        Composer composer = (Composer) p0;
        ((java.lang.Integer) p1).intValue();
        ElevationChart.drawElevationLabel(this.modifier, this.latitude, this.longitude, composer, ComposeUtilsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
