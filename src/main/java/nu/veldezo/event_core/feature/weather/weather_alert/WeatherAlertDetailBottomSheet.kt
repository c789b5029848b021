package nu.veldezo.event_core.feature.weather.weather_alert

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.explore.WeatherAlertsContent
import app.explore.WeatherViewModel
import app.screen.ActionDispatcher
import app.ui.DispatchingThunk
import dagger.hilt.android.AndroidEntryPoint

/**
 * The active weather alerts of the event's location (opened from the forecast with the day in
 * "date"). Written from its callers: WeatherViewModel (the "date" argument, the alert list),
 * WeatherAlertsContent, ActionDispatcher kind 10 (an alert's details link) and DispatchingThunk
 * kind 21 (the data attribution link).
 */
@AndroidEntryPoint
class WeatherAlertDetailBottomSheet : Hilt_WeatherAlertDetailBottomSheet() {

    private val viewModel: WeatherViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            val uiState by viewModel.uiState.collectAsState()
            WeatherAlertsContent(
                weatherAlerts = uiState.weatherAlerts,
                onMoreDetailsClicked = { ActionDispatcher(10, this)(it.detailsUrl) },
                onDataAttributionUrlClicked = { DispatchingThunk(21, this)() },
            )
        }
    }
}
