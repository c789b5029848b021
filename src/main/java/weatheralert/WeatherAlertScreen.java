package weatheralert;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.event.model.WeatherAlert2;
import app.explore.WeatherAlertsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The weather-alert sheet's content (app.tracking.ContentLambda kind 11) in the compiled composable form (Composer,
 * changed flags). Declared nowhere in the sources; written from its caller: the alerts content of
 * app.explore.WeatherAlerts.kt, with the alert's details url handed to onMoreDetails (as the sheet does).
 */
public final class WeatherAlertScreen {
    private WeatherAlertScreen() {
    }

    public static void content(List<WeatherAlert2> alerts, Function1 onMoreDetails, Function0 onAttribution,
            Composer composer, int changed) {
        WeatherAlertsKt.WeatherAlertsContent(alerts, alert -> {
            onMoreDetails.invoke(alert.detailsUrl);
            return Unit.INSTANCE;
        }, () -> {
            onAttribution.invoke();
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
