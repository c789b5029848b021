package weatheralert

import app.explore.WeatherAlertUiState

/** The weather-alert sheet's state (ContentLambda kind 11) under the decompiler's name: the alerts screen's ui state. */
typealias WeatherAlertState = WeatherAlertUiState

/** The alerts shown on the sheet. */
val WeatherAlertUiState.alerts
    get() = weatherAlerts
