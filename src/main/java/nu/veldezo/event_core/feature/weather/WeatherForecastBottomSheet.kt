package nu.veldezo.event_core.feature.weather

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compare.DispatchFunctionReference
import app.screen.ActionDispatcher
import app.settings.currentTemperatureUnit
import app.ui.DispatchingThunk
import app.weather.forecast.WeatherDetailViewModel
import app.weather.forecast.WeatherForecastBottomSheetArgs
import app.weather.forecast.WeatherForecastContent
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Forecast of one day ("day", or the current weather with "isNow") at the event's location.
 * Written from its callers: WeatherForecastBottomSheetArgs and WeatherDetailViewModel (the view
 * model the DI graph gives this screen), DispatchFunctionReference kinds 18 to 20 (its sport,
 * option and day handlers), ActionDispatcher kind 4 (alerts of a day through
 * navigatorLazy), DispatchingThunk kind 14 (the data attribution link) and the view model and
 * arguments owners (SupplierFactory kind 15, DispatchingCallable kind 9).
 */
@AndroidEntryPoint
class WeatherForecastBottomSheet : Hilt_WeatherForecastBottomSheet() {

    val forecastArgs = navArgs<WeatherForecastBottomSheetArgs>()

    val forecastViewModel = viewModels<WeatherDetailViewModel>()

    val navigatorLazy = lazy { findNavController() }

    // Extra-store key under which the chart keeps the temperature unit of its values.
    private val temperatureKey = ExtraStore.Key<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            val uiState by forecastViewModel.value.uiState.collectAsState()
            val chartModelProducer = remember { CartesianChartModelProducer() }
            // The sheet's handlers, the view model's function references (kinds 18 to 20).
            val viewModel = forecastViewModel.value
            val selectSport = remember(viewModel) { DispatchFunctionReference(1, viewModel, WeatherDetailViewModel::class.java, "updateSelectedPerformanceForecastSport", "updateSelectedPerformanceForecastSport(Lnu/veldezo/event_core/feature/weather/WeatherForecastSport;)V", 0, 18) }
            val selectOption = remember(viewModel) { DispatchFunctionReference(1, viewModel, WeatherDetailViewModel::class.java, "updateHourlyForecastSelection", "updateHourlyForecastSelection(Lnu/veldezo/event_core/feature/weather/WeatherForecastOption;)V", 0, 19) }
            val selectDay = remember(viewModel) { DispatchFunctionReference(1, viewModel, WeatherDetailViewModel::class.java, "updateSelectedDay", "updateSelectedDay(Ljava/time/ZonedDateTime;)V", 0, 20) }
            // The content's scroll takes part in the sheet's nested scrolling (as WeatherAlertsContent's does), so a
            // drag up on it expands the sheet, then scrolls the content.
            Box(Modifier.nestedScroll(rememberNestedScrollInteropConnection())) { WeatherForecastContent(
                chartModelProducer = chartModelProducer,
                day = ZonedDateTime.parse(uiState.day, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                summary = uiState.summary,
                days = uiState.dailyDays,
                performance = uiState.selectedIndex,
                alerts = uiState.alerts,
                onDayClick = { selectDay(it) },
                onAlertsClick = { ActionDispatcher(4, this@WeatherForecastBottomSheet)(it) },
                sport = uiState.sport,
                option = uiState.option,
                performanceItems = uiState.sportOptions,
                hourlyItems = uiState.chartEntries,
                temperatureKey = temperatureKey,
                unitTemperature = currentTemperatureUnit(),
                onMoreInfoClick = { DispatchingThunk(14, this@WeatherForecastBottomSheet)() },
                onSportSelected = { selectSport(it) },
                onOptionSelected = { selectOption(it) },
                isNow = forecastArgs.value.isNow,
                conditions = uiState.currentConditions,
            ) }
        }
    }
}
