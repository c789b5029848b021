package weatherforecast;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.weather.forecast.WeatherForecastContentKt;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer;
import com.patrykandpatrick.vico.core.common.data.ExtraStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.data.model.UnitTemperature;
import nu.veldezo.event_core.feature.weather.WeatherForecastOption;
import nu.veldezo.event_core.feature.weather.WeatherForecastSport;

/**
 * The weather forecast sheet's content (app.tracking.ContentLambda kind 8) in the compiled composable form (Composer,
 * changed flags). Declared nowhere in the sources; written from its caller over app.weather.forecast's
 * WeatherForecastContent, wired as WeatherForecastBottomSheet wires it: the selected index is the performance
 * position, the sports are the performance items, the hourly points feed the chart, "performance" holds the
 * condition items; the day click, alerts click and attribution link are handed on.
 */
public final class WeatherForecastScreen {
    private static final ExtraStore.Key<Object> TEMPERATURE_KEY = new ExtraStore.Key<>();

    private WeatherForecastScreen() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void content(Object scrollState, ZonedDateTime time, String locationName, List<ZonedDateTime> days,
            int selectedIndex, List sports, Function1 onSportSelected, Function1 onOptionSelected,
            WeatherForecastSport sport, WeatherForecastOption option, List hourly, List performance,
            CartesianChartModelProducer modelProducer, UnitTemperature temperature, Function0 onMoreInfo,
            Function1 onDaySelected, Function1 onAlertsClick, boolean isPlus, List alerts, Composer composer,
            int changed) {
        WeatherForecastContentKt.WeatherForecastContent(modelProducer, time, "", days, selectedIndex,
                alerts == null ? Collections.emptyList() : alerts, onDaySelected, onAlertsClick, sport, option,
                sports, hourly, TEMPERATURE_KEY, temperature, onMoreInfo, onSportSelected, onOptionSelected, false,
                performance, composer, 0, 0);
    }
}
