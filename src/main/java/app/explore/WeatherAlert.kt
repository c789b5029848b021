package app.explore

import androidx.compose.runtime.Composable
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

/**
 * The alert shown on the weather-alerts screen: the stored alert (WeatherRepository.refreshWeatherAlerts
 * returns these), so the view model hands its list straight to the state.
 */
typealias WeatherAlert = app.event.model.WeatherAlert2

/** The card's heading: the alert's event source, when the service gave one. */
val WeatherAlert.title: String?
    get() = eventSource

/** When the alert was issued, as given by the service. */
val WeatherAlert.time: String?
    get() = issuedTime?.toString()

/** The card for a stored alert, whose severity is the enum: shown by its name. */
@Composable
fun WeatherAlertCard(
    description: String,
    severity: WeatherAlertSeverity,
    source: String,
    title: String?,
    time: String?,
    onMoreDetailsClicked: () -> Unit
) = WeatherAlertCard(description, severity.name, source, title, time, onMoreDetailsClicked)
